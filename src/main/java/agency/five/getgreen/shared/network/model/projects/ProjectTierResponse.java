/*
 * Carries the user's tier in a project as two leaf bounds, a label, a badge colour and a leaf
 * count, and converts them through a singleton serializer. Deserialize reads the five elements in
 * any order into a bitmask, and the bitmask constructor rejects the result unless all five bits
 * are set. Serialize writes all five every time, so an encoded value decodes back without relying
 * on defaults. The bounds and the count are stored as given, with no range check between them.
 */
package agency.five.getgreen.shared.network.model.projects;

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
 * The user's tier in a project (its leaf range, label and badge colour, as in the tier list) and
 * the leaves counted in it, read by app.domain.ProjectState. Every element is required.
 */
@Serializable
public final class ProjectTierResponse {
    public static final Companion Companion = new Companion();

    public final int minLeaves;
    public final int maxLeaves;
    public final String label;
    public final String badgeColor;
    public final int leafCount;

    public static final class Companion {
        /**
         * Returns the one shared serializer instance.
         */
        public final KSerializer<ProjectTierResponse> serializer() {
            return ProjectTierResponseSerializer.INSTANCE;
        }
    }

    public static final class ProjectTierResponseSerializer implements GeneratedSerializer<ProjectTierResponse> {
        public static final ProjectTierResponseSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            ProjectTierResponseSerializer serializer = new ProjectTierResponseSerializer();
            INSTANCE = serializer;
            // Five elements, all added with optional false, which is why the constructor's mask is
            // 31.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.projects.ProjectTierResponse", serializer, 5);
            pluginGeneratedSerialDescriptor.addElement("minLeaves", false);
            pluginGeneratedSerialDescriptor.addElement("maxLeaves", false);
            pluginGeneratedSerialDescriptor.addElement("label", false);
            pluginGeneratedSerialDescriptor.addElement("badgeColor", false);
            pluginGeneratedSerialDescriptor.addElement("leafCount", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Index order: int slots at 0, 1 and 4 and strings at 2 and 3; the descriptor reads
            // element types from this array.
            return new KSerializer[]{intSerializer, intSerializer, stringSerializer, stringSerializer, intSerializer};
        }

        @Override
        public final ProjectTierResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            boolean reading = true;
            int seen = 0;
            // Int locals start at 0 and strings at null; these values reach the object only when
            // all five bits are set, because the constructor throws otherwise.
            int minLeaves = 0;
            int maxLeaves = 0;
            String label = null;
            String badgeColor = null;
            int leafCount = 0;
            // The loop accepts elements in any order; a repeated key overwrites the earlier value.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // -1 is CompositeDecoder.DECODE_DONE.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        minLeaves = input.decodeIntElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        maxLeaves = input.decodeIntElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        label = input.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        badgeColor = input.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        leafCount = input.decodeIntElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    // Any other index aborts the decode.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            return new ProjectTierResponse(seen, minLeaves, maxLeaves, label, badgeColor, leafCount);
        }

        @Override
        public final void serialize(Encoder encoder, ProjectTierResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // No element is optional, so every value is written with no default check.
            output.encodeIntElement(serialDescriptor, 0, value.minLeaves);
            output.encodeIntElement(serialDescriptor, 1, value.maxLeaves);
            output.encodeStringElement(serialDescriptor, 2, value.label);
            output.encodeStringElement(serialDescriptor, 3, value.badgeColor);
            output.encodeIntElement(serialDescriptor, 4, value.leafCount);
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

    /**
     * Example: an input without leafCount sets bits 1, 2, 4 and 8, so seen = 15 and 15 & 31 = 15,
     * not 31, and the exception reports leafCount as missing. The arguments are stored only when
     * all five bits are set.
     */
    public ProjectTierResponse(int seen, int minLeaves, int maxLeaves, String label, String badgeColor, int leafCount) {
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, ProjectTierResponseSerializer.descriptor);
            throw null;
        }
        this.minLeaves = minLeaves;
        this.maxLeaves = maxLeaves;
        this.label = label;
        this.badgeColor = badgeColor;
        this.leafCount = leafCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProjectTierResponse)) {
            return false;
        }
        ProjectTierResponse that = (ProjectTierResponse) other;
        // The ints compare with ==, and the two strings compare through Intrinsics.areEqual.
        return this.minLeaves == that.minLeaves
                && this.maxLeaves == that.maxLeaves
                && Intrinsics.areEqual(this.label, that.label)
                && Intrinsics.areEqual(this.badgeColor, that.badgeColor)
                && this.leafCount == that.leafCount;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode is the int itself, so for minLeaves 10 and maxLeaves 50 the first two
        // steps give 10 * 31 + 50 = 360 before the strings are mixed in.
        int result = Integer.hashCode(this.minLeaves);
        result = result * 31 + Integer.hashCode(this.maxLeaves);
        result = result * 31 + this.label.hashCode();
        result = result * 31 + this.badgeColor.hashCode();
        return result * 31 + Integer.hashCode(this.leafCount);
    }

    @Override
    public final String toString() {
        // Fields print in the same order as the element indexes.
        return "ProjectTierResponse(minLeaves=" + this.minLeaves + ", maxLeaves=" + this.maxLeaves + ", label=" + this.label
                + ", badgeColor=" + this.badgeColor + ", leafCount=" + this.leafCount + ')';
    }
}
