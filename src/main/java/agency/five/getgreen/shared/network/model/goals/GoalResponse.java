/*
 * Aggregates one goal entry: the goal's details, its badge, a list of actions, a goal status and a
 * completion count, read from the serial elements "goal", "badge", "userActions", "status" and
 * "completeCount". GoalResponseSerializer delegates each nested element to the serializer of
 * GoalSubResponse, BadgeSubResponse, GoalActionResponse (wrapped in an ArrayListSerializer) or
 * GoalStatusResponse, so decoding one GoalResponse drives the whole tree of types in this package.
 * Decoded elements set bits in a mask that the constructor checks: the first four elements must be
 * present, while completeCount falls back to 0. equals, hashCode and toString cover all five
 * fields.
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

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.domain.HashCombiner;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class GoalResponse {
    public static final Companion Companion = new Companion();

    /**
     * Read from "userActions" as a list of GoalActionResponse, each decoded with that type's own
     * required-field checks.
     */
    public final List<GoalActionResponse> actions;

    public final BadgeSubResponse badge;
    /**
     * 0 when "completeCount" was absent from the input.
     */
    public final int completedCount;

    /**
     * Read from "goal" through GoalSubResponse's serializer, which requires all five of its own
     * elements.
     */
    public final GoalSubResponse goal;

    public final GoalStatusResponse status;

    public static final class Companion {
        public final KSerializer<GoalResponse> serializer() {
            return GoalResponseSerializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton returned by Companion.serializer(); INSTANCE and descriptor are set once
     * in the static block.
     */
    public static final class GoalResponseSerializer implements GeneratedSerializer<GoalResponse> {
        public static final GoalResponseSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Index order is goal, badge, action list, status, count; the list entry is a fresh
            // ArrayListSerializer that wraps GoalActionResponse's serializer.
            return new KSerializer[]{GoalSubResponse.GoalSubResponseSerializer.INSTANCE, BadgeSubResponse.BadgeSubResponseSerializer.INSTANCE, new ArrayListSerializer<>(GoalActionResponse.GoalActionResponseSerializer.INSTANCE), GoalStatusResponse.GoalStatusResponseSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public final GoalResponse deserialize(Decoder decoder) {
            // Holds the mask bit of the element decoded in the current pass, so the OR into
            // seenMask happens once after the branches.
            int seenBit;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            compositeDecoderBeginStructure.decodeSequentially();
            boolean reading = true;
            // bit n is set once element n has been read
            int seenMask = 0;
            int completedCount = 0;
            Object goal = null;
            Object badge = null;
            Object actions = null;
            Object status = null;
            while (reading) {
                int index = compositeDecoderBeginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        // Indices outside 0 to 4 are not in the descriptor and
                                        // abort decoding.
                                        throw new UnknownFieldException(index);
                                    }
                                    completedCount = compositeDecoderBeginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 4);
                                    seenBit = 16;
                                } else {
                                    status = compositeDecoderBeginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 3, GoalStatusResponse.GoalStatusResponseSerializer.INSTANCE, status);
                                    seenBit = 8;
                                }
                            } else {
                                // A new ArrayListSerializer is built each time this element is
                                // decoded; an empty list still counts as present and sets bit 4.
                                actions = compositeDecoderBeginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 2, new ArrayListSerializer<>(GoalActionResponse.GoalActionResponseSerializer.INSTANCE), actions);
                                seenBit = 4;
                            }
                        } else {
                            badge = compositeDecoderBeginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, BadgeSubResponse.BadgeSubResponseSerializer.INSTANCE, badge);
                            seenBit = 2;
                        }
                    } else {
                        goal = compositeDecoderBeginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, GoalSubResponse.GoalSubResponseSerializer.INSTANCE, goal);
                        seenBit = 1;
                    }
                    // Example: input with goal, badge, userActions and status but no completeCount
                    // ends with seenMask 1|2|4|8 = 15.
                    seenMask |= seenBit;
                } else {
                    reading = false;
                }
            }
            compositeDecoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
            // An element that never appeared is still null in its Object holder; the cast lets it
            // through, and the constructor's mask check rejects it.
            return new GoalResponse(seenMask, (GoalSubResponse) goal, (BadgeSubResponse) badge, (List) actions, (GoalStatusResponse) status, completedCount);
        }

        @Override
        public final void serialize(Encoder encoder, GoalResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = GoalResponse.Companion;
            Intrinsics.checkNotNullParameter(compositeEncoderBeginStructure, "output");
            Intrinsics.checkNotNullParameter(pluginGeneratedSerialDescriptor, "serialDesc");
            // The required elements are written every time, in index order, each through the same
            // child serializer used for reading.
            compositeEncoderBeginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, GoalSubResponse.GoalSubResponseSerializer.INSTANCE, value.goal);
            compositeEncoderBeginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, BadgeSubResponse.BadgeSubResponseSerializer.INSTANCE, value.badge);
            compositeEncoderBeginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 2, new ArrayListSerializer<>(GoalActionResponse.GoalActionResponseSerializer.INSTANCE), value.actions);
            compositeEncoderBeginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 3, GoalStatusResponse.GoalStatusResponseSerializer.INSTANCE, value.status);
            // the optional count is written only when not at its default
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || value.completedCount != 0) {
                compositeEncoderBeginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 4, value.completedCount);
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
            GoalResponseSerializer goalResponseSerializer = new GoalResponseSerializer();
            INSTANCE = goalResponseSerializer;
            // Five elements whose indices follow the addElement order below; the decode branches,
            // the serialize calls and childSerializers must use the same numbering.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.goals.GoalResponse", goalResponseSerializer, 5);
            pluginGeneratedSerialDescriptor.addElement("goal", false);
            pluginGeneratedSerialDescriptor.addElement("badge", false);
            pluginGeneratedSerialDescriptor.addElement("userActions", false);
            pluginGeneratedSerialDescriptor.addElement("status", false);
            // Only the count is optional, matching the single defaulted field in the constructor.
            pluginGeneratedSerialDescriptor.addElement("completeCount", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    /**
     * Bits 1, 2, 4 and 8 must all be set: a mask of 11 (no action list) fails because 11 & 15 =
     * 11, not 15. Bit 16 chooses between the completedCount argument and 0, so a direct caller
     * that wants to keep a count must pass 31.
     */
    public GoalResponse(int seenMask, GoalSubResponse goal, BadgeSubResponse badge, List<GoalActionResponse> actions, GoalStatusResponse status, int completedCount) {
        // the first four elements are required
        if (15 != (seenMask & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, GoalResponseSerializer.descriptor);
            throw null;
        }
        this.goal = goal;
        this.badge = badge;
        this.actions = actions;
        this.status = status;
        if ((seenMask & 16) == 0) {
            this.completedCount = 0;
        } else {
            this.completedCount = completedCount;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoalResponse)) {
            return false;
        }
        GoalResponse goalResponse = (GoalResponse) other;
        if (!Intrinsics.areEqual(this.goal, goalResponse.goal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badge, goalResponse.badge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actions, goalResponse.actions)) {
            return false;
        }
        // status is an enum, so an identity comparison decides equality.
        if (this.status != goalResponse.status) {
            return false;
        }
        return this.completedCount == goalResponse.completedCount;
    }

    @Override
    public final int hashCode() {
        // Combines goal and badge with multiplier 31, passes actions, that value and 31 to
        // HashCombiner.combineHash, then adds status and completedCount in the same 31-based
        // pattern; goal, badge and status are dereferenced, so this relies on them being non-null.
        return Integer.hashCode(this.completedCount) + ((this.status.hashCode() + HashCombiner.combineHash(this.actions, (this.badge.hashCode() + (this.goal.hashCode() * 31)) * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GoalResponse(goal=");
        sb.append(this.goal);
        sb.append(", badge=");
        sb.append(this.badge);
        sb.append(", actions=");
        sb.append(this.actions);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", completedCount=");
        sb.append(this.completedCount);
        sb.append(')');
        return sb.toString();
    }
}
