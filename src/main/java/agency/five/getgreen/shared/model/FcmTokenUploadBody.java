/*
 * Serializable request body that pairs a push token with a platform string, with a nested
 * kotlinx.serialization serializer. serialize writes the token as element 0 and the platform as
 * element 1. deserialize accepts elements in any order, records each one in a bitmask and passes
 * the mask to a constructor that rejects input lacking either field. The public constructor
 * null-checks both values, and equals and hashCode use the same two fields.
 */
package agency.five.getgreen.shared.model;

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

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class FcmTokenUploadBody {
    /**
     * Its serializer() method returns the single Serializer instance.
     */
    public static final Companion Companion = new Companion();
    public final String token;
    public final String platform;

    // Both fields are required: bit 0 marks the token, bit 1 the platform.
    public FcmTokenUploadBody(int seen, String token, String platform) {
        // Example: a payload with only the platform gives seen = 2, and 2 & 3 = 2 differs from 3,
        // so the missing-field exception is raised with the descriptor's element names.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.descriptor);
            // throwMissingFieldException always throws; this statement only tells the compiler
            // that control cannot fall through.
            throw null;
        }
        this.token = token;
        this.platform = platform;
    }

    @Override
    public final String toString() {
        // With token abc and platform android, the text begins FcmTokenUploadBody(token=abc,
        // platform=, followed by the platform and a closing parenthesis.
        return StringBuilders.appendSuffixed(new StringBuilder("FcmTokenUploadBody(token=")
                .append(token).append(", platform="), platform, ')');
    }

    public FcmTokenUploadBody(String token, String platform) {
        // Rejects null for either argument with an exception naming the parameter.
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(platform, "platform");
        this.token = token;
        this.platform = platform;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FcmTokenUploadBody)) {
            return false;
        }
        FcmTokenUploadBody body = (FcmTokenUploadBody) o;
        String otherToken = body.token;
        if (!Intrinsics.areEqual(token, otherToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(platform, body.platform)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a token hash of 10 and a platform hash of 5 give 10 * 31 + 5 = 315; larger
        // values wrap around under int arithmetic.
        int result = token.hashCode() * 31;
        return platform.hashCode() + result;
    }

    public static final class Companion {
        public final KSerializer<FcmTokenUploadBody> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The serial name is the fully qualified class name, and the element count of 2 must
            // match the two addElement calls below.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.model.FcmTokenUploadBody", INSTANCE, 2);
            // The token is serialized under the name "deviceId".
            serialDescriptor.addElement("deviceId", false);
            // Element index 1, and like the token it is marked as not optional.
            serialDescriptor.addElement("platform", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[2];
            // Both slots share StringSerializer, one per descriptor element in index order.
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            String platform = null;
            boolean reading = true;
            String token = null;
            int seen = 0;
            while (reading) {
                // decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE) when no elements
                // remain, which ends the loop. An index other than 0, 1 or -1 throws
                // UnknownFieldException, and a repeated field overwrites the value read earlier.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        platform = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    token = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = false;
            }
            // The structure is closed before the object is built, so the decoder finishes reading
            // even when the constructor later throws for a missing field.
            input.endStructure(descriptor);
            // The mask alone decides validity: each field that was decoded has set its bit,
            // whatever string it carried.
            return new FcmTokenUploadBody(seen, token, platform);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            FcmTokenUploadBody body = (FcmTokenUploadBody) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(body, "value");
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // Written in descriptor order, so the token goes out under the name deviceId, followed
            // by the platform.
            output.encodeStringElement(descriptor, 0, body.token);
            output.encodeStringElement(descriptor, 1, body.platform);
            output.endStructure(descriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The type has no generic parameters, so the shared empty serializer array is
            // returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
