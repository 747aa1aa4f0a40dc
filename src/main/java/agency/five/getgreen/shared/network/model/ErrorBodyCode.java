/*
 * Lists the error codes an ErrorBody can carry and supplies the serializer that maps each constant
 * to and from an enum index. The descriptor holds the constant names in declaration order, which
 * lets a format write each constant by name. deserialize turns the decoded index back into a
 * constant through values(), and serialize writes the constant's ordinal.
 */
package agency.five.getgreen.shared.network.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public enum ErrorBodyCode {
    INVALID_USER_NAME,
    USER_NAME_EXISTS,
    INVALID_EMAIL,
    EMAIL_EXISTS,
    USER_NAME_EMAIL_EXISTS,
    INVALID_PASSWORD,
    INVALID_CREDENTIALS,
    DEVICE_ALREADY_REGISTERED,
    PRIVACY_NOT_ALLOWED,
    AUTH_TYPE_NOT_SUPPORTED,
    INVALID_USER_NAME_EMAIL,
    ALLOWED_COUNT_EXCEEDED;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Returns the single ErrorBodyCodeSerializer.
         */
        public final KSerializer<ErrorBodyCode> serializer() {
            return ErrorBodyCodeSerializer.INSTANCE;
        }
    }

    public static final class ErrorBodyCodeSerializer implements GeneratedSerializer {

        public static final ErrorBodyCodeSerializer INSTANCE = new ErrorBodyCodeSerializer();
        public static final EnumDescriptor descriptor;

        static {
            // The count 12 and the addElement calls must match the constants one-to-one and in the
            // same order, because descriptor index i is taken to be ordinal i. Adding or
            // reordering a constant without updating this block maps names to the wrong constants.
            EnumDescriptor enumDescriptor = new EnumDescriptor("agency.five.getgreen.shared.network.model.ErrorBodyCode", 12);
            enumDescriptor.addElement("INVALID_USER_NAME", false);
            enumDescriptor.addElement("USER_NAME_EXISTS", false);
            enumDescriptor.addElement("INVALID_EMAIL", false);
            enumDescriptor.addElement("EMAIL_EXISTS", false);
            enumDescriptor.addElement("USER_NAME_EMAIL_EXISTS", false);
            enumDescriptor.addElement("INVALID_PASSWORD", false);
            enumDescriptor.addElement("INVALID_CREDENTIALS", false);
            enumDescriptor.addElement("DEVICE_ALREADY_REGISTERED", false);
            enumDescriptor.addElement("PRIVACY_NOT_ALLOWED", false);
            enumDescriptor.addElement("AUTH_TYPE_NOT_SUPPORTED", false);
            enumDescriptor.addElement("INVALID_USER_NAME_EMAIL", false);
            enumDescriptor.addElement("ALLOWED_COUNT_EXCEEDED", false);
            descriptor = enumDescriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // decodeEnum yields the descriptor index, which is used directly as the position in
            // values(). For example, a decoded "EMAIL_EXISTS" gives index 3 and so EMAIL_EXISTS.
            return ErrorBodyCode.values()[decoder.decodeEnum(descriptor)];
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            ErrorBodyCode value = (ErrorBodyCode) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // Writes the ordinal as the index. For INVALID_PASSWORD that is 5, which the
            // descriptor maps to the name "INVALID_PASSWORD".
            encoder.encodeEnum(descriptor, value.ordinal());
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Enum constants have no elements of their own, so there are no child serializers.
            return new KSerializer[0];
        }
    }
}
