/*
 * Models one action inside a goal: its identifier, an activity status, a completion count and an
 * optional last completion time, mapped to the serial elements "actionId", "status",
 * "completeCount" and "lastCompleteTime". GoalActionResponseSerializer decodes the four elements
 * in any order, sets one bit per element read and passes that mask to the constructor. The
 * constructor throws when actionId or status is absent and substitutes 0 and null for a missing
 * count or time. The status element is delegated to GoalActionStatusResponse's serializer. On
 * output, the two optional elements are skipped while they hold their defaults, unless the encoder
 * asks for defaults.
 */
package agency.five.getgreen.shared.network.model.goals;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import app.items.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class GoalActionResponse {
    public static final Companion Companion = new Companion();

    public final String actionId;
    /**
     * 0 when "completeCount" was absent from the input.
     */
    public final int completedCount;
    /**
     * Nullable both on the wire and here; null when "lastCompleteTime" was absent or given as
     * null.
     */
    public final String completedTime;
    /**
     * Decoded through GoalActionStatusResponse's serializer, which maps the element's serial names
     * to constants by position.
     */
    public final GoalActionStatusResponse status;

    public static final class Companion {
        public final KSerializer<GoalActionResponse> serializer() {
            return GoalActionResponseSerializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton shared by Companion.serializer() and by GoalResponse, which wraps it in
     * a list serializer for its action elements.
     */
    public static final class GoalActionResponseSerializer implements GeneratedSerializer<GoalActionResponse> {
        public static final GoalActionResponseSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order follows descriptor indices: 0 string, 1 status enum, 2 int, 3 nullable
            // string; only index 3 accepts a null value.
            return new KSerializer[]{stringSerializer, GoalActionStatusResponse.GoalActionStatusResponseSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final GoalActionResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            compositeDecoderBeginStructure.decodeSequentially();
            boolean reading = true;
            Object status = null;
            Object actionId = null;
            Object completedTime = null;
            // bit n is set once element n has been read
            int seenMask = 0;
            // Starts at 0, so an absent count leaves the same value the constructor would default
            // to anyway.
            int completedCount = 0;
            while (reading) {
                int index = compositeDecoderBeginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                // -1 ends the loop; each other branch decodes one element by its index and sets
                // the matching mask bit, 1, 2, 4 or 8 for indices 0 to 3.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    actionId = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    seenMask |= 1;
                } else if (index != 1) {
                    if (index == 2) {
                        completedCount = compositeDecoderBeginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 2);
                        seenMask |= 4;
                    } else {
                        if (index != 3) {
                            // Indices above 3 are not in the descriptor and abort decoding.
                            throw new UnknownFieldException(index);
                        }
                        // The nullable variant accepts an explicit null for "lastCompleteTime" and
                        // still sets bit 8, which the constructor then treats as present with a
                        // null value.
                        completedTime = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, completedTime);
                        seenMask |= 8;
                    }
                } else {
                    status = compositeDecoderBeginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, GoalActionStatusResponse.GoalActionStatusResponseSerializer.INSTANCE, status);
                    seenMask |= 2;
                }
            }
            compositeDecoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
            // Example: input with only actionId and status gives seenMask 3, so the constructor
            // keeps completedCount at 0 and completedTime at null; input lacking status gives at
            // most 1|4|8 = 13, and 13 & 3 = 1, which fails the required check.
            return new GoalActionResponse(seenMask, (String) actionId, (GoalActionStatusResponse) status, completedCount, (String) completedTime);
        }

        @Override
        public final void serialize(Encoder encoder, GoalActionResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = GoalActionResponse.Companion;
            Intrinsics.checkNotNullParameter(compositeEncoderBeginStructure, "output");
            Intrinsics.checkNotNullParameter(pluginGeneratedSerialDescriptor, "serialDesc");
            // The two required elements are written every time, in index order, before the
            // optional ones.
            compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, value.actionId);
            compositeEncoderBeginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, GoalActionStatusResponse.GoalActionStatusResponseSerializer.INSTANCE, value.status);
            // optional elements are written only when not at their default
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || value.completedCount != 0) {
                compositeEncoderBeginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 2, value.completedCount);
            }
            // A null time is omitted unless the encoder requests defaults, in which case an
            // explicit null is written.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || value.completedTime != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, value.completedTime);
            }
            compositeEncoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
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
            GoalActionResponseSerializer goalActionResponseSerializer = new GoalActionResponseSerializer();
            INSTANCE = goalActionResponseSerializer;
            // Four elements; their indices come from the order of the addElement calls and must
            // stay aligned with childSerializers, deserialize and serialize.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.goals.GoalActionResponse", goalActionResponseSerializer, 4);
            pluginGeneratedSerialDescriptor.addElement("actionId", false);
            pluginGeneratedSerialDescriptor.addElement("status", false);
            // true marks the last two elements optional, matching the defaults the constructor
            // applies when their bits are missing.
            pluginGeneratedSerialDescriptor.addElement("completeCount", true);
            pluginGeneratedSerialDescriptor.addElement("lastCompleteTime", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    /**
     * Bits 4 and 8 decide whether the count and time arguments are used at all; a direct call such
     * as new GoalActionResponse(3, id, status, 5, "t") ignores both and yields 0 and null, so pass
     * 15 to keep them.
     */
    public GoalActionResponse(int seenMask, String actionId, GoalActionStatusResponse status, int completedCount, String completedTime) {
        // actionId and status are required
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, GoalActionResponseSerializer.descriptor);
            throw null;
        }
        this.actionId = actionId;
        this.status = status;
        if ((seenMask & 4) == 0) {
            this.completedCount = 0;
        } else {
            this.completedCount = completedCount;
        }
        if ((seenMask & 8) == 0) {
            this.completedTime = null;
        } else {
            this.completedTime = completedTime;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoalActionResponse)) {
            return false;
        }
        GoalActionResponse goalActionResponse = (GoalActionResponse) other;
        if (!Intrinsics.areEqual(this.actionId, goalActionResponse.actionId)) {
            return false;
        }
        // Enum constants are singletons, so an identity comparison decides equality.
        if (this.status != goalActionResponse.status) {
            return false;
        }
        if (this.completedCount != goalActionResponse.completedCount) {
            return false;
        }
        return Intrinsics.areEqual(this.completedTime, goalActionResponse.completedTime);
    }

    @Override
    public final int hashCode() {
        // Folds actionId and then status with multiplier 31.
        int result = (this.status.hashCode() + (this.actionId.hashCode() * 31)) * 31;
        // Passes completedCount, the running result and 31 to HashUtils.combineHash, then adds the
        // hash of completedTime, or 0 when it is null, so the hash draws on the same four fields
        // that equals compares.
        return HashUtils.combineHash(this.completedCount, result, 31) + (this.completedTime == null ? 0 : this.completedTime.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GoalActionResponse(actionId=");
        sb.append(this.actionId);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", completedCount=");
        sb.append(this.completedCount);
        sb.append(", completedTime=");
        sb.append(this.completedTime);
        sb.append(")");
        return sb.toString();
    }
}
