/*
 * Moves one action's completion record between the wire format and objects through
 * kotlinx.serialization: the nested action, a completion count and a time string. The single
 * ActionActivityResponseSerializer, reached through Companion.serializer(), reads elements in
 * whatever order the decoder reports and records each one in a bit set. The constructor throws
 * unless all three bits are set. Encoding writes the three elements in index order, and equals,
 * hashCode and toString cover the same three fields.
 */
package agency.five.getgreen.shared.network.model.actions.response;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

/**
 * One completed action with how often and when it was last completed; the source of
 * app.domain.CompletedAction(action, completionCount, completionDate). Every element is required.
 */
@Serializable
public final class ActionActivityResponse {
    public static final Companion Companion = new Companion();

    public final ActionResponse action;
    public final int completeCount;
    public final String lastCompleteTime;

    public static final class Companion {
        public final KSerializer<ActionActivityResponse> serializer() {
            return ActionActivityResponseSerializer.INSTANCE;
        }
    }

    /**
     * Holds one shared instance and one descriptor. INSTANCE is set before the descriptor is built
     * because the descriptor takes the serializer as an argument.
     */
    public static final class ActionActivityResponseSerializer implements GeneratedSerializer<ActionActivityResponse> {
        public static final ActionActivityResponseSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            ActionActivityResponseSerializer serializer = new ActionActivityResponseSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.actions.response.ActionActivityResponse", serializer, 3);
            // Each element is added with isOptional false, which is why the constructor requires
            // all three seen bits.
            pluginGeneratedSerialDescriptor.addElement("action", false);
            pluginGeneratedSerialDescriptor.addElement("completeCount", false);
            pluginGeneratedSerialDescriptor.addElement("lastCompleteTime", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Serializers are listed in element index order, so their positions must stay aligned
            // with the addElement calls above.
            return new KSerializer[]{ActionResponse.ActionResponseSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final ActionActivityResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // Its result is ignored, so elements are always read through the index loop below.
            input.decodeSequentially();
            boolean reading = true;
            // Bit 1 << index is set for each element read; action and lastCompleteTime alone give
            // 1 | 4 = 5.
            int seen = 0;
            Object action = null;
            int completeCount = 0;
            String lastCompleteTime = null;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The action read so far, null at first, is handed to the decoder as the
                    // previous value.
                    action = input.decodeSerializableElement(serialDescriptor, 0, ActionResponse.ActionResponseSerializer.INSTANCE, action);
                    seen |= 1;
                } else if (index == 1) {
                    completeCount = input.decodeIntElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    lastCompleteTime = input.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                } else {
                    // An index outside 0 to 2 means the decoder reported an element this
                    // descriptor does not declare.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // Missing elements keep their defaults here, null or 0; the constructor turns a
            // missing bit into an exception instead of using them.
            return new ActionActivityResponse(seen, (ActionResponse) action, completeCount, lastCompleteTime);
        }

        @Override
        public final void serialize(Encoder encoder, ActionActivityResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // All three elements are always written, in index order, matching the decoder's rule
            // that none is optional.
            output.encodeSerializableElement(serialDescriptor, 0, ActionResponse.ActionResponseSerializer.INSTANCE, value.action);
            output.encodeIntElement(serialDescriptor, 1, value.completeCount);
            output.encodeStringElement(serialDescriptor, 2, value.lastCompleteTime);
            output.endStructure(serialDescriptor);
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

    public ActionActivityResponse(int seen, ActionResponse action, int completeCount, String lastCompleteTime) {
        // 7 masks all three bits. Without completeCount, seen is 5, and 5 & 7 = 5 is not 7, so the
        // call throws a MissingFieldException naming that element.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, ActionActivityResponseSerializer.descriptor);
            throw null;
        }
        this.action = action;
        this.completeCount = completeCount;
        this.lastCompleteTime = lastCompleteTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionActivityResponse)) {
            return false;
        }
        ActionActivityResponse that = (ActionActivityResponse) other;
        // The action and the time are compared with the null-safe Intrinsics.areEqual and the
        // count with ==. hashCode below combines the same three fields, so equal objects hash
        // alike.
        return Intrinsics.areEqual(this.action, that.action)
                && this.completeCount == that.completeCount
                && Intrinsics.areEqual(this.lastCompleteTime, that.lastCompleteTime);
    }

    @Override
    public final int hashCode() {
        int result = this.action.hashCode();
        result = result * 31 + Integer.hashCode(this.completeCount);
        return result * 31 + this.lastCompleteTime.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionActivityResponse(action=" + this.action + ", completeCount=" + this.completeCount + ", lastCompleteTime=" + this.lastCompleteTime + ')';
    }
}
