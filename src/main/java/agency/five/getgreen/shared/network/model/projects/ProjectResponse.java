/*
 * Bundles one project's info, data, supporter list, tier, active flag and two leaf counters, and
 * converts them through a singleton serializer that hands each nested element to that type's own
 * serializer. Decoding collects elements into a bitmask and passes it to the bitmask constructor,
 * which demands the five required elements and falls back to 0 for either counter that was absent.
 * Encoding writes the required elements in index order and skips a counter whose value is 0 unless
 * the format encodes defaults. Nested objects are decoded inside the same loop, so a failure in
 * ProjectInfoResponse or ProjectTierResponse aborts the whole ProjectResponse decode.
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

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * One project with its data, supporters and the user's tier in it. Elements 0 to 4 are required;
 * currentLeaves and targetLeaves are only sent for the active project and default to 0.
 */
@Serializable
public final class ProjectResponse {
    public static final Companion Companion = new Companion();

    /**
     * Nested objects are stored as the instances their serializers return.
     */
    public final ProjectInfoResponse projectInfo;
    public final ProjectDataResponse projectData;
    public final List<SupporterResponse> supporters;
    public final ProjectTierResponse tier;
    /**
     * Primitive, so an absent value cannot be represented as null; the element is required
     * instead.
     */
    public final boolean isActive;
    /**
     * After decoding, 0 stands both for a counter the input sent as 0 and for one it left out; the
     * two cannot be told apart.
     */
    public final int currentLeaves;
    public final int targetLeaves;

    public static final class Companion {
        public final KSerializer<ProjectResponse> serializer() {
            return ProjectResponseSerializer.INSTANCE;
        }
    }

    public static final class ProjectResponseSerializer implements GeneratedSerializer<ProjectResponse> {
        public static final ProjectResponseSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            ProjectResponseSerializer serializer = new ProjectResponseSerializer();
            INSTANCE = serializer;
            // Seven elements; the true flags on indexes 5 and 6 mark the two counters optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.projects.ProjectResponse", serializer, 7);
            pluginGeneratedSerialDescriptor.addElement("projectInfo", false);
            pluginGeneratedSerialDescriptor.addElement("projectData", false);
            pluginGeneratedSerialDescriptor.addElement("supporters", false);
            pluginGeneratedSerialDescriptor.addElement("tier", false);
            pluginGeneratedSerialDescriptor.addElement("isActive", false);
            pluginGeneratedSerialDescriptor.addElement("currentLeaves", true);
            pluginGeneratedSerialDescriptor.addElement("targetLeaves", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Entries follow element index order and use the same nested singletons that
            // deserialize and serialize use.
            return new KSerializer[]{ProjectInfoResponse.ProjectInfoResponseSerializer.INSTANCE, ProjectDataResponse.Serializer.INSTANCE, new ArrayListSerializer<>(SupporterResponse.SupporterResponseSerializer.INSTANCE), ProjectTierResponse.ProjectTierResponseSerializer.INSTANCE, BooleanSerializer.INSTANCE, intSerializer, intSerializer};
        }

        @Override
        public final ProjectResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            boolean reading = true;
            int seen = 0;
            Object projectInfo = null;
            Object projectData = null;
            Object supporters = null;
            Object tier = null;
            // Primitive locals start at their defaults; they reach the fields only if the
            // constructor finds the matching bit set.
            boolean isActive = false;
            int currentLeaves = 0;
            int targetLeaves = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // An exception inside the nested decode, such as a missing required field
                        // of ProjectInfoResponse, propagates out of this loop and aborts the whole
                        // decode.
                        projectInfo = input.decodeSerializableElement(serialDescriptor, 0, ProjectInfoResponse.ProjectInfoResponseSerializer.INSTANCE, projectInfo);
                        seen |= 1;
                        break;
                    case 1:
                        projectData = input.decodeSerializableElement(serialDescriptor, 1, ProjectDataResponse.Serializer.INSTANCE, projectData);
                        seen |= 2;
                        break;
                    case 2:
                        // Each supporter goes through SupporterResponse's serializer; an empty
                        // array decodes to an empty list and still sets bit 4.
                        supporters = input.decodeSerializableElement(serialDescriptor, 2, new ArrayListSerializer<>(SupporterResponse.SupporterResponseSerializer.INSTANCE), supporters);
                        seen |= 4;
                        break;
                    case 3:
                        tier = input.decodeSerializableElement(serialDescriptor, 3, ProjectTierResponse.ProjectTierResponseSerializer.INSTANCE, tier);
                        seen |= 8;
                        break;
                    case 4:
                        isActive = input.decodeBooleanElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        currentLeaves = input.decodeIntElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        targetLeaves = input.decodeIntElement(serialDescriptor, 6);
                        seen |= 64;
                        break;
                    default:
                        // Any index other than -1 and 0 to 6 aborts the decode.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // References never read are still null here; the constructor's mask check rejects them
            // before any field is set.
            return new ProjectResponse(seen, (ProjectInfoResponse) projectInfo, (ProjectDataResponse) projectData, (List) supporters, (ProjectTierResponse) tier, isActive, currentLeaves, targetLeaves);
        }

        @Override
        public final void serialize(Encoder encoder, ProjectResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeSerializableElement(serialDescriptor, 0, ProjectInfoResponse.ProjectInfoResponseSerializer.INSTANCE, value.projectInfo);
            output.encodeSerializableElement(serialDescriptor, 1, ProjectDataResponse.Serializer.INSTANCE, value.projectData);
            output.encodeSerializableElement(serialDescriptor, 2, new ArrayListSerializer<>(SupporterResponse.SupporterResponseSerializer.INSTANCE), value.supporters);
            output.encodeSerializableElement(serialDescriptor, 3, ProjectTierResponse.ProjectTierResponseSerializer.INSTANCE, value.tier);
            // isActive is always written, false included, because it is required.
            output.encodeBooleanElement(serialDescriptor, 4, value.isActive);
            // A counter equal to 0 is skipped unless the format asks for defaults; for example,
            // currentLeaves 0 and targetLeaves 500 write only targetLeaves, and decoding that
            // gives seen = 31 + 64 = 95 and currentLeaves 0 again.
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || value.currentLeaves != 0) {
                output.encodeIntElement(serialDescriptor, 5, value.currentLeaves);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 6) || value.targetLeaves != 0) {
                output.encodeIntElement(serialDescriptor, 6, value.targetLeaves);
            }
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

    // 31 covers the required bits 0 to 4; bits 32 and 64 decide whether the defaults apply.
    public ProjectResponse(int seen, ProjectInfoResponse projectInfo, ProjectDataResponse projectData, List<SupporterResponse> supporters, ProjectTierResponse tier, boolean isActive, int currentLeaves, int targetLeaves) {
        // Example: an input without tier lacks bit 8, so seen & 31 = 23, which is not 31, and the
        // exception names tier.
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, ProjectResponseSerializer.descriptor);
            throw null;
        }
        this.projectInfo = projectInfo;
        this.projectData = projectData;
        this.supporters = supporters;
        this.tier = tier;
        this.isActive = isActive;
        // With seen = 95, bit 32 is clear, so currentLeaves becomes 0 whatever value was passed,
        // while bit 64 keeps targetLeaves.
        this.currentLeaves = (seen & 32) == 0 ? 0 : currentLeaves;
        this.targetLeaves = (seen & 64) == 0 ? 0 : targetLeaves;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProjectResponse)) {
            return false;
        }
        ProjectResponse that = (ProjectResponse) other;
        // Nested objects compare through their own equals, and primitives compare with ==.
        return Intrinsics.areEqual(this.projectInfo, that.projectInfo)
                && Intrinsics.areEqual(this.projectData, that.projectData)
                && Intrinsics.areEqual(this.supporters, that.supporters)
                && Intrinsics.areEqual(this.tier, that.tier)
                && this.isActive == that.isActive
                && this.currentLeaves == that.currentLeaves
                && this.targetLeaves == that.targetLeaves;
    }

    @Override
    public final int hashCode() {
        // Nested hashes come from each type's hashCode; Boolean.hashCode yields 1231 for true and
        // 1237 for false, and Integer.hashCode is the value itself, all combined with multiplier
        // 31.
        int result = this.projectInfo.hashCode();
        result = result * 31 + this.projectData.hashCode();
        result = result * 31 + this.supporters.hashCode();
        result = result * 31 + this.tier.hashCode();
        result = result * 31 + Boolean.hashCode(this.isActive);
        result = result * 31 + Integer.hashCode(this.currentLeaves);
        return result * 31 + Integer.hashCode(this.targetLeaves);
    }

    @Override
    public final String toString() {
        // Nested objects and the supporter list print through their own toString.
        return "ProjectResponse(projectInfo=" + this.projectInfo + ", projectData=" + this.projectData + ", supporters=" + this.supporters
                + ", tier=" + this.tier + ", isActive=" + this.isActive + ", currentLeaves=" + this.currentLeaves
                + ", targetLeaves=" + this.targetLeaves + ')';
    }
}
