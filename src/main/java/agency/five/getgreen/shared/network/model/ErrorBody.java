/*
 * Holds an error reply made of a required ErrorBodyCode and an optional message string, and
 * carries its own kotlinx.serialization serializer. Companion.serializer() returns the single
 * ErrorBodySerializer, whose static descriptor declares the elements "code" and "message" in index
 * order. Decoding walks the element indices the format reports, keeps the values and a bitmask of
 * which elements arrived, and passes both to the constructor. The constructor rejects a missing
 * code and puts an empty string in place of a missing message. Encoding writes code first, and
 * writes message only when it differs from that default or the format asks for defaults.
 */
package agency.five.getgreen.shared.network.model;

import app.domain.StringBuilders;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ErrorBody {
    /**
     * Its serializer() returns the one ErrorBodySerializer instance.
     */
    public static final Companion Companion = new Companion();

    /**
     * Element 0 in the descriptor, declared not optional, so decoding fails when it is absent.
     */
    public final ErrorBodyCode code;
    public final String message;

    /**
     * Builds an instance from decoded parts: bit 0 of seen means code was read and bit 1 means
     * message was read. With seen = 1, the code is kept and message becomes "". With seen = 3,
     * both arguments are kept. With seen = 2, bit 0 is clear, so the missing code makes it throw.
     */
    public ErrorBody(int seen, ErrorBodyCode code, String message) {
        if (1 != (seen & 1)) {
            // throwMissingFieldException always throws, reporting the required mask 1 that seen
            // lacks against the descriptor's element names. The throw null after it only ends the
            // path, so Java accepts the final fields as assigned.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ErrorBodySerializer.descriptor);
            throw null;
        }
        this.code = code;
        // When bit 1 is clear the message element was absent, so the declared default replaces the
        // null passed in.
        if ((seen & 2) == 0) {
            this.message = "";
        } else {
            this.message = message;
        }
    }

    public final String toString() {
        // Renders as ErrorBody(code=..., message=...), with the closing parenthesis added by the
        // StringBuilders helper.
        StringBuilder sb = new StringBuilder("ErrorBody(code=");
        sb.append(this.code);
        sb.append(", message=");
        return StringBuilders.appendSuffixed(sb, this.message, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorBody)) {
            return false;
        }
        ErrorBody errorBody = (ErrorBody) obj;
        // Identity comparison is enough here because code is an enum constant.
        if (this.code != errorBody.code) {
            return false;
        }
        // Null-tolerant string equality.
        return Intrinsics.areEqual(this.message, errorBody.message);
    }

    public final int hashCode() {
        // Combines the same two fields that equals compares, so equal bodies hash alike.
        // code.hashCode() is the enum's identity hash, so the result is not stable between JVM
        // runs.
        return this.message.hashCode() + (this.code.hashCode() * 31);
    }

    public static final class Companion {
        public final KSerializer<ErrorBody> serializer() {
            return ErrorBodySerializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer whose only fields are the static INSTANCE and descriptor, both set once
     * in the static block.
     */
    public static final class ErrorBodySerializer implements GeneratedSerializer {

        public static final ErrorBodySerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            ErrorBodySerializer errorBodySerializer = new ErrorBodySerializer();
            INSTANCE = errorBodySerializer;
            // The descriptor is handed the serializer itself, so INSTANCE is created first and
            // both refer to each other.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.ErrorBody", errorBodySerializer, 2);
            // Indices follow the addElement order: code is 0 and required (false means not
            // optional), and message is 1 and optional. deserialize, serialize and the
            // constructor's bit tests all depend on this order.
            pluginGeneratedSerialDescriptor.addElement("code", false);
            pluginGeneratedSerialDescriptor.addElement("message", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Child serializers listed in element order: the enum serializer for index 0 and the
            // string serializer for index 1.
            return new KSerializer[]{ErrorBodyCode.ErrorBodyCodeSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            compositeDecoder.decodeSequentially();
            Object code = null;
            String message = null;
            boolean decoding = true;
            // seen collects one bit per element read: 1 for code and 2 for message.
            int seen = 0;
            while (decoding) {
                // The format reports which element comes next, and -1 marks the end of the
                // structure, so the loop assumes no fixed order.
                int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        code = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, ErrorBodyCode.ErrorBodyCodeSerializer.INSTANCE, code);
                        seen |= 1;
                    } else {
                        if (index != 1) {
                            // Any index other than 0 or 1 is not declared by the descriptor.
                            throw new UnknownFieldException(index);
                        }
                        message = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                        seen |= 2;
                    }
                } else {
                    decoding = false;
                }
            }
            // The structure opened by beginStructure is closed before the object is built, so a
            // missing-field error comes only after the whole input element was consumed.
            compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
            // The cast may pass null when code never arrived. The constructor then throws because
            // bit 0 of seen is clear.
            return new ErrorBody(seen, (ErrorBodyCode) code, message);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            ErrorBody value = (ErrorBody) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = ErrorBody.Companion;
            Intrinsics.checkNotNullParameter(compositeEncoder, "output");
            Intrinsics.checkNotNullParameter(pluginGeneratedSerialDescriptor, "serialDesc");
            compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, ErrorBodyCode.ErrorBodyCodeSerializer.INSTANCE, value.code);
            // Asks the format whether defaulted element 1 must still be written. If not, and
            // message equals "", the element is left out, and decoding later restores "" through
            // the constructor's bit test.
            boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1);
            String message = value.message;
            boolean shouldEncode = true;
            // the message is skipped when it still holds its default value
            if (!encodeDefaults && Intrinsics.areEqual(message, "")) {
                shouldEncode = false;
            }
            if (shouldEncode) {
                compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 1, message);
            }
            compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
