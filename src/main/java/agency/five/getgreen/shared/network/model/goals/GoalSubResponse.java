/*
 * Holds the descriptive part of a goal: identifier, name, description, image address and a bonus
 * leaf count, each mapped to a serial element of the same name. The serializer decodes the five
 * elements in any order and records a bit per element in a mask, and the constructor throws unless
 * all five bits are present. There are no defaults, so every element must appear in the input and
 * every element is written on output. GoalResponse reaches this type through
 * GoalSubResponseSerializer.INSTANCE for its "goal" element.
 */
package agency.five.getgreen.shared.network.model.goals;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.domain.HashCombiner;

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

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class GoalSubResponse {
    public static final Companion Companion = new Companion();

    /**
     * An int element with no default: input lacking "bonusLeaves" fails, even though the local in
     * deserialize starts at 0.
     */
    public final int bonusLeaves;
    public final String description;
    public final String id;
    public final String imageUrl;
    public final String name;

    public static final class Companion {
        public final KSerializer<GoalSubResponse> serializer() {
            return GoalSubResponseSerializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton returned by Companion.serializer() and used by GoalResponse for its
     * "goal" element.
     */
    public static final class GoalSubResponseSerializer implements GeneratedSerializer<GoalSubResponse> {
        public static final GoalSubResponseSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Four string serializers and then an int serializer, matching indices 0 to 4 in the
            // descriptor.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE};
        }

        @Override
        public final GoalSubResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            compositeDecoderBeginStructure.decodeSequentially();
            boolean reading = true;
            // bit n is set once element n has been read
            int seenMask = 0;
            Object id = null;
            Object name = null;
            Object description = null;
            Object imageUrl = null;
            // The start value of 0 is never used as a default: if index 4 never arrives, bit 16
            // stays clear and the constructor throws.
            int bonusLeaves = 0;
            while (reading) {
                int index = compositeDecoderBeginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                // -1 ends the loop; indices 0 to 4 set bits 1, 2, 4, 8 and 16 in turn, and a
                // repeated element overwrites the earlier value while setting the same bit again.
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        name = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        description = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        imageUrl = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        bonusLeaves = compositeDecoderBeginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 4);
                        seenMask |= 16;
                        break;
                    default:
                        // Indices outside 0 to 4 are not in the descriptor and abort decoding.
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
            // Example: input with id, name, description and imageUrl but no bonusLeaves gives
            // seenMask 15, and 15 & 31 = 15, not 31, so construction fails.
            return new GoalSubResponse(seenMask, (String) id, (String) name, (String) description, (String) imageUrl, bonusLeaves);
        }

        @Override
        public final void serialize(Encoder encoder, GoalSubResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = GoalSubResponse.Companion;
            Intrinsics.checkNotNullParameter(compositeEncoderBeginStructure, "output");
            Intrinsics.checkNotNullParameter(pluginGeneratedSerialDescriptor, "serialDesc");
            // Nothing is skipped on output: every element is required, so all five are written in
            // index order.
            compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, value.id);
            compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, value.name);
            compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 2, value.description);
            compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 3, value.imageUrl);
            compositeEncoderBeginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 4, value.bonusLeaves);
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
            GoalSubResponseSerializer goalSubResponseSerializer = new GoalSubResponseSerializer();
            INSTANCE = goalSubResponseSerializer;
            // The count 5 must equal the number of addElement calls; each element is marked
            // non-optional with false.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.goals.GoalSubResponse", goalSubResponseSerializer, 5);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("description", false);
            pluginGeneratedSerialDescriptor.addElement("imageUrl", false);
            pluginGeneratedSerialDescriptor.addElement("bonusLeaves", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    /**
     * Direct callers must pass seenMask 31; any mask missing one of the five low bits makes the
     * constructor throw MissingFieldException for the missing elements.
     */
    public GoalSubResponse(int seenMask, String id, String name, String description, String imageUrl, int bonusLeaves) {
        // all five elements are required
        if (31 != (seenMask & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 31, GoalSubResponseSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.name = name;
        this.description = description;
        this.imageUrl = imageUrl;
        // No bit check guards this assignment because bit 16 was already required above.
        this.bonusLeaves = bonusLeaves;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoalSubResponse)) {
            return false;
        }
        GoalSubResponse goalSubResponse = (GoalSubResponse) other;
        if (!Intrinsics.areEqual(this.id, goalSubResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, goalSubResponse.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, goalSubResponse.description)) {
            return false;
        }
        // The last two comparisons are folded: a matching imageUrl leads on to the bonusLeaves
        // check, and any mismatch returns false.
        if (Intrinsics.areEqual(this.imageUrl, goalSubResponse.imageUrl)) {
            return this.bonusLeaves == goalSubResponse.bonusLeaves;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        // Starts from id times 31, then nests HashCombiner.combineHash over name, description and
        // imageUrl with multiplier 31 each, innermost first, so the fields enter in declaration
        // order.
        int combined = HashCombiner.combineHash(this.imageUrl, HashCombiner.combineHash(this.description, HashCombiner.combineHash(this.name, result, 31), 31), 31);
        int leaves = this.bonusLeaves;
        // bonusLeaves joins last through Integer.hashCode, which for an int is the value itself.
        return Integer.hashCode(leaves) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GoalSubResponse(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", bonusLeaves=");
        sb.append(this.bonusLeaves);
        sb.append(')');
        return sb.toString();
    }
}
