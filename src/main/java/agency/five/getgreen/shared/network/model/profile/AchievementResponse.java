/*
 * Pairs a goal with a badge, both required, for a profile achievement payload. The nested
 * Serializer decodes element 0 ("goal") through GoalSubResponse.GoalSubResponseSerializer and
 * element 1 ("badge") through BadgeSubResponse.Serializer. It tracks them with bits 1 and 2, and
 * the constructor checks both before assigning. equals, hashCode and toString all delegate to the
 * two nested values.
 */
package agency.five.getgreen.shared.network.model.profile;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class AchievementResponse {

    public static final Companion Companion = new Companion();
    public final GoalSubResponse goal;
    public final BadgeSubResponse badge;

    /**
     * 3 means both bits 1 and 2 are required. Example: a payload with only "goal" gives seen = 1,
     * and 1 & 3 = 1, which is not 3, so it fails naming "badge" as missing.
     */
    public AchievementResponse(int seen, GoalSubResponse goalSubResponse, BadgeSubResponse badgeSubResponse) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.descriptor);
            throw null;
        }
        this.goal = goalSubResponse;
        this.badge = badgeSubResponse;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AchievementResponse)) {
            return false;
        }
        AchievementResponse achievementResponse = (AchievementResponse) obj;
        return Intrinsics.areEqual(this.goal, achievementResponse.goal) && Intrinsics.areEqual(this.badge, achievementResponse.badge);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination: the goal hash times 31, plus the badge hash. It
        // relies on the nested types' own hashCode.
        return this.badge.hashCode() + (this.goal.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The nested objects supply their own text through string concatenation.
        return "AchievementResponse(goal=" + this.goal + ", badge=" + this.badge + ")";
    }

    public static final class Companion {
        public final KSerializer<AchievementResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.profile.AchievementResponse", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("goal", false);
            pluginGeneratedSerialDescriptor.addElement("badge", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Order must match the descriptor: the goal serializer at index 0, the badge
            // serializer at index 1.
            return new KSerializer[]{GoalSubResponse.GoalSubResponseSerializer.INSTANCE, BadgeSubResponse.Serializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            compositeDecoder.decodeSequentially();
            int seen = 0;
            boolean reading = true;
            Object goalSubResponse = null;
            Object badgeSubResponse = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                // The nested checks route index 0 to goal and index 1 to badge. -1 ends decoding,
                // and anything else is an unknown element.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        // Passing the previous badge value lets a repeated "badge" element be
                        // decoded with the earlier value available to the decoder.
                        badgeSubResponse = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, BadgeSubResponse.Serializer.INSTANCE, badgeSubResponse);
                        seen |= 2;
                    } else {
                        goalSubResponse = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, GoalSubResponse.GoalSubResponseSerializer.INSTANCE, goalSubResponse);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
            // The casts are safe only in combination with the seen check. A null local here means
            // its bit is unset, so the constructor throws.
            return new AchievementResponse(seen, (GoalSubResponse) goalSubResponse, (BadgeSubResponse) badgeSubResponse);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            AchievementResponse achievementResponse = (AchievementResponse) obj;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = AchievementResponse.Companion;
            // Both elements are always encoded, in index order, with the same serializers used for
            // decoding.
            output.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, GoalSubResponse.GoalSubResponseSerializer.INSTANCE, achievementResponse.goal);
            output.encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, BadgeSubResponse.Serializer.INSTANCE, achievementResponse.badge);
            output.endStructure(pluginGeneratedSerialDescriptor);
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
