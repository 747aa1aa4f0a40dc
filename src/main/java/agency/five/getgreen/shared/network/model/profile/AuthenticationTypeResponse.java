/*
 * Enumerates the account sign-in kinds a profile payload can report, serialized as an enum through
 * an EnumDescriptor. Decoding turns the encoder's element index back into a constant via values(),
 * and encoding writes the constant's ordinal. The descriptor's element order and the constant
 * declaration order must therefore stay identical.
 */
package agency.five.getgreen.shared.network.model.profile;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

@Serializable
public enum AuthenticationTypeResponse {
    PASSWORD,
    GOOGLE,
    FACEBOOK,
    APPLE;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<AuthenticationTypeResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final EnumDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Element names match the constant names, and their order matches declaration order. A
            // format that writes names resolves them to indices through this descriptor.
            EnumDescriptor enumDescriptor = new EnumDescriptor("agency.five.getgreen.shared.network.model.profile.AuthenticationTypeResponse", 4);
            enumDescriptor.addElement("PASSWORD", false);
            enumDescriptor.addElement("GOOGLE", false);
            enumDescriptor.addElement("FACEBOOK", false);
            enumDescriptor.addElement("APPLE", false);
            descriptor = enumDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Enum values have no nested elements, so there are no child serializers.
            return new KSerializer[0];
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            // decodeEnum yields the descriptor index, which is used directly as an index into
            // values(). Example: "FACEBOOK" decodes to index 2, which is values()[2], FACEBOOK.
            // Reordering the constants without reordering the descriptor would map names to the
            // wrong constants.
            return AuthenticationTypeResponse.values()[decoder.decodeEnum(descriptor)];
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            AuthenticationTypeResponse authenticationTypeResponse = (AuthenticationTypeResponse) obj;
            // The ordinal is the same index the descriptor assigns to this constant's name.
            encoder.encodeEnum(descriptor, authenticationTypeResponse.ordinal());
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
