/*
 * Lists the three states an action can be in and converts them to and from the serial names
 * "inactive", "active" and "complete". The serializer works purely by position: decoding turns the
 * decoder's element index into values()[index], and encoding writes the constant's ordinal. For
 * that reason, the declaration order of the constants and the order of the addElement calls must
 * match.
 */
package agency.five.getgreen.shared.network.model.goals;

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
public enum GoalActionStatusResponse {
    INACTIVE,
    ACTIVE,
    COMPLETE;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<GoalActionStatusResponse> serializer() {
            return GoalActionStatusResponseSerializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton used by GoalActionResponse for its "status" element.
     */
    public static final class GoalActionStatusResponseSerializer implements GeneratedSerializer<GoalActionStatusResponse> {
        public static final GoalActionStatusResponseSerializer INSTANCE;
        public static final EnumDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            // An enum has no child elements to serialize, hence the empty array.
            return new KSerializer[0];
        }

        @Override
        public final GoalActionStatusResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // Example: the name "complete" is element 2 of the descriptor, and values()[2] is
            // COMPLETE; reordering the constants would swap meanings without any error.
            return GoalActionStatusResponse.values()[decoder.decodeEnum(descriptor)];
        }

        @Override
        public final void serialize(Encoder encoder, GoalActionStatusResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // ordinal() is the inverse of the values() lookup above: ACTIVE gives 1, which the
            // encoder writes as "active".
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

        static {
            GoalActionStatusResponseSerializer goalActionStatusResponseSerializer = new GoalActionStatusResponseSerializer();
            INSTANCE = goalActionStatusResponseSerializer;
            // The count 3 must equal the number of constants and the number of addElement calls.
            EnumDescriptor enumDescriptor = new EnumDescriptor("agency.five.getgreen.shared.network.model.goals.GoalActionStatusResponse", 3);
            enumDescriptor.addElement("inactive", false);
            enumDescriptor.addElement("active", false);
            enumDescriptor.addElement("complete", false);
            descriptor = enumDescriptor;
        }
    }
}
