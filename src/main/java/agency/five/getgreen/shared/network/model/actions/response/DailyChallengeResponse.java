/*
 * Describes a daily challenge: a required ActionResponse plus a completion count and a completion
 * flag, both optional in the payload. deserialize gathers up to three elements into locals and a
 * bitmask. The constructor then requires bit 0 for action and replaces an absent count and flag
 * with 0 and false. serialize always writes action, but writes the other two only when they differ
 * from those defaults or the encoder asks for defaults. As a result, an explicit 0 or false
 * decodes the same as an omitted field. equals compares all three fields, and hashCode folds them
 * in the same order.
 */
package agency.five.getgreen.shared.network.model.actions.response;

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

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.items.HashUtils;
import app.domain.StringBuilders;

import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class DailyChallengeResponse {
    public final ActionResponse action;
    public final int statsCompleteCount;
    public final boolean completeOnDate;

    /**
     * Mask bits: 1 for action, 2 for statsCompleteCount, 4 for completeOnDate. For example, seen =
     * 3 keeps the passed count and sets completeOnDate to false. seen = 6 lacks bit 0 and throws
     * before any field is assigned.
     */
    public DailyChallengeResponse(int seen, ActionResponse action, int statsCompleteCount, boolean completeOnDate) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, Serializer.descriptor);
            throw null;
        }
        this.action = action;
        // With bit 1 clear the argument is ignored. deserialize passes its local count, which is
        // still 0 in that case.
        if ((seen & 2) == 0) {
            this.statsCompleteCount = 0;
        } else {
            this.statsCompleteCount = statsCompleteCount;
        }
        if ((seen & 4) == 0) {
            this.completeOnDate = false;
        } else {
            this.completeOnDate = completeOnDate;
        }
    }

    @Override
    public final int hashCode() {
        int hashCode = this.action.hashCode();
        // HashUtils.combineHash receives the count, action's hash times 31, and 31. The flag is
        // added afterwards, so every field that equals compares feeds into the hash.
        int combineHash = HashUtils.combineHash(this.statsCompleteCount, hashCode * 31, 31);
        boolean completed = this.completeOnDate;
        // The flag contributes 1 when true and 0 when false.
        int i = completed ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        return combineHash + i;
    }

    @Override
    public final String toString() {
        // The text form labels statsCompleteCount as completedCount, so logged output shows that
        // label, not the serial name.
        return StringBuilders.appendSuffixed(new StringBuilder("DailyChallengeResponse(action=").append(this.action)
                .append(", completedCount=").append(this.statsCompleteCount)
                .append(", completeOnDate="), this.completeOnDate, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyChallengeResponse)) {
            return false;
        }
        DailyChallengeResponse dailyChallengeResponse = (DailyChallengeResponse) obj;
        if (!Intrinsics.areEqual(this.action, dailyChallengeResponse.action)) {
            return false;
        }
        if (this.statsCompleteCount != dailyChallengeResponse.statsCompleteCount) {
            return false;
        }
        return this.completeOnDate == dailyChallengeResponse.completeOnDate;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<DailyChallengeResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE;

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Three elements in index order. Only "action" is required, which matches the
            // constructor checking the mask against 1.
            PluginGeneratedSerialDescriptor pluginClassDesc = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.actions.response.DailyChallengeResponse", serializer, 3);
            pluginClassDesc.addElement("action", false);
            pluginClassDesc.addElement("statsCompleteCount", true);
            pluginClassDesc.addElement("completeOnDate", true);
            descriptor = pluginClassDesc;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Serializers line up with indexes 0, 1 and 2: action, the int count and the boolean
            // flag.
            return new KSerializer[]{ActionResponse.ActionResponseSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            beginStructure.decodeSequentially();
            Object decoded = null;
            boolean reading = true;
            int i = 0;
            // The locals start at the same values the constructor substitutes for absent fields, 0
            // and false.
            int count = 0;
            boolean completed = false;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != -1) {
                    // Index 0 reads action and sets bit 1, index 1 reads the count and sets bit 2,
                    // and index 2 reads the flag and sets bit 4. Any other index throws
                    // UnknownFieldException.
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex == 2) {
                                completed = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                                i |= 4;
                            } else {
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                        } else {
                            count = beginStructure.decodeIntElement(serialDescriptor, 1);
                            i |= 2;
                        }
                    } else {
                        decoded = beginStructure.decodeSerializableElement(serialDescriptor, 0, ActionResponse.ActionResponseSerializer.INSTANCE, decoded);
                        i |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The raw mask goes to the constructor, which enforces that action was present and
            // applies the defaults.
            return new DailyChallengeResponse(i, (ActionResponse) decoded, count, completed);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            DailyChallengeResponse response = (DailyChallengeResponse) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(response, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            DailyChallengeResponse.Companion companion = DailyChallengeResponse.Companion;
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            // action has no default, so it is always written first.
            beginStructure.encodeSerializableElement(serialDescriptor, 0, ActionResponse.ActionResponseSerializer.INSTANCE, response.action);
            // A count of 0 equals the default and is dropped unless the encoder encodes defaults.
            // For example, a count of 5 is written, while 0 normally is not.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || response.statsCompleteCount != 0) {
                beginStructure.encodeIntElement(serialDescriptor, 1, response.statsCompleteCount);
            }
            // Only true is written by default. false is the default value and is written only when
            // the encoder asks for defaults.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || response.completeOnDate) {
                beginStructure.encodeBooleanElement(serialDescriptor, 2, response.completeOnDate);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
