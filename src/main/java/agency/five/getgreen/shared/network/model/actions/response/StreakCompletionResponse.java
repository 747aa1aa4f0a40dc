/*
 * Maps the two streak completion states to and from their serial names through an enum descriptor,
 * pairing constants and names purely by position: serialize writes the constant's ordinal, and
 * deserialize indexes values() with the decoded ordinal.
 */
package agency.five.getgreen.shared.network.model.actions.response;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

@Serializable
public enum StreakCompletionResponse {
    COMPLETED,
    NOT_COMPLETED;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<StreakCompletionResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final EnumDescriptor descriptor;

        static {
            // Serial names of the constants, in declaration order
            EnumDescriptor enumDescriptor = new EnumDescriptor("agency.five.getgreen.shared.network.model.actions.response.StreakCompletionResponse", 2);
            // Position 0 pairs with COMPLETED and position 1 with NOT_COMPLETED, so reordering
            // either the constants or these calls swaps their meaning.
            enumDescriptor.addElement("Complete", false);
            enumDescriptor.addElement("New", false);
            descriptor = enumDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            StreakCompletionResponse streakCompletionResponse = (StreakCompletionResponse) value;
            // The ordinal is used as the element index; for example, NOT_COMPLETED has ordinal 1
            // and is written under the name "New".
            encoder.encodeEnum(descriptor, streakCompletionResponse.ordinal());
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            // Example: the name "Complete" decodes to index 0, and values()[0] is COMPLETED.
            return StreakCompletionResponse.values()[decoder.decodeEnum(descriptor)];
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // An enum has no child elements that need their own serializers.
            return new KSerializer[0];
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
