/*
 * Lists the four states a goal can be in and converts them to and from the serial names "new",
 * "inactive", "active" and "complete". The serializer maps by position only: a decoded element
 * index selects values()[index], and encoding writes ordinal(). For that reason, the order of the
 * constants and the order of the addElement calls must stay identical.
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
public enum GoalStatusResponse {
    NEW,
    INACTIVE,
    ACTIVE,
    COMPLETED;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<GoalStatusResponse> serializer() {
            return GoalStatusResponseSerializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton used by GoalResponse for its "status" element.
     */
    public static final class GoalStatusResponseSerializer implements GeneratedSerializer<GoalStatusResponse> {
        public static final GoalStatusResponseSerializer INSTANCE;
        public static final EnumDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            // An enum has no child elements to serialize, hence the empty array.
            return new KSerializer[0];
        }

        @Override
        public final GoalStatusResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // Example: "complete" is element 3, and values()[3] is COMPLETED, so this constant is
            // read from and written as "complete" rather than under its own name.
            return GoalStatusResponse.values()[decoder.decodeEnum(descriptor)];
        }

        @Override
        public final void serialize(Encoder encoder, GoalStatusResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // NEW has ordinal 0 and is written as "new"; the encoder gets only the index and looks
            // up the name in descriptor.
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
            GoalStatusResponseSerializer goalStatusResponseSerializer = new GoalStatusResponseSerializer();
            INSTANCE = goalStatusResponseSerializer;
            // The count 4 matches the four constants and the four addElement calls below.
            EnumDescriptor enumDescriptor = new EnumDescriptor("agency.five.getgreen.shared.network.model.goals.GoalStatusResponse", 4);
            enumDescriptor.addElement("new", false);
            enumDescriptor.addElement("inactive", false);
            enumDescriptor.addElement("active", false);
            enumDescriptor.addElement("complete", false);
            descriptor = enumDescriptor;
        }
    }
}
