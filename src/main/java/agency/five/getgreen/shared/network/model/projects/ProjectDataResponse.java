/*
 * Reports a project id together with counts of contributed leaves and of users, and converts them
 * through kotlinx.serialization. The descriptor lists projectId, totalContributedLeaves and
 * totalUsers as required elements 0, 1 and 2. deserialize reads them in whatever order the decoder
 * reports and records each in a three-bit mask. The mask constructor throws unless all three bits
 * are set. The counts are plain ints, so a missing count cannot be told from zero by its value,
 * and only the mask detects it.
 */
package agency.five.getgreen.shared.network.model.projects;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ProjectDataResponse {
    public static final Companion Companion = new Companion();
    public final String projectId;
    public final int totalContributedLeaves;
    public final int totalUsers;

    // Used by the serializer; each bit of seenMask marks a decoded field.
    public ProjectDataResponse(int seenMask, String projectId, int totalContributedLeaves, int totalUsers) {
        // 7 covers bits 0 to 2. An input with projectId and totalUsers but no
        // totalContributedLeaves gives 1 | 4 = 5, and 5 & 7 = 5 differs from 7, so the call below
        // throws.
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, Serializer.descriptor);
            // Not reached, since the call above throws.
            throw null;
        }
        this.projectId = projectId;
        this.totalContributedLeaves = totalContributedLeaves;
        this.totalUsers = totalUsers;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Integer.hashCode(n) is n itself. With h as the id's hash and counts 5 and 2, the result
        // is (h * 31 + 5) * 31 + 2, which wraps on int overflow.
        return ((this.projectId.hashCode() * 31 + Integer.hashCode(this.totalContributedLeaves)) * 31) + Integer.hashCode(this.totalUsers);
    }

    @Override // java.lang.Object
    public String toString() {
        return "ProjectDataResponse(projectId=" + this.projectId + ", totalContributedLeaves=" + this.totalContributedLeaves + ", totalUsers=" + this.totalUsers + ')';
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProjectDataResponse)) {
            return false;
        }
        ProjectDataResponse projectDataResponse = (ProjectDataResponse) other;
        // The id is compared with the null-tolerant Intrinsics.areEqual, and the counts with plain
        // int comparison.
        return Intrinsics.areEqual(this.projectId, projectDataResponse.projectId) && this.totalContributedLeaves == projectDataResponse.totalContributedLeaves && this.totalUsers == projectDataResponse.totalUsers;
    }

    public static final class Companion {
        public final KSerializer<ProjectDataResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<ProjectDataResponse> {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // Three required elements; the index order set here fixes which mask bit each field
            // uses.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.projects.ProjectDataResponse", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("projectId", false);
            pluginGeneratedSerialDescriptor.addElement("totalContributedLeaves", false);
            pluginGeneratedSerialDescriptor.addElement("totalUsers", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // In index order: a string serializer for the id, then two int serializers for the
            // counts.
            return new KSerializer[]{StringSerializer.INSTANCE, intSerializer, intSerializer};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public ProjectDataResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            // The result is not used; elements are always read by index.
            beginStructure.decodeSequentially();
            String projectId = null;
            boolean decoding = true;
            // These zero starting values never reach a built object unless the matching bit is
            // set, because the constructor checks the mask first.
            int totalContributedLeaves = 0;
            int seenMask = 0;
            int totalUsers = 0;
            while (decoding) {
                int index = beginStructure.decodeElementIndex(serialDesc);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    projectId = beginStructure.decodeStringElement(serialDesc, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    totalContributedLeaves = beginStructure.decodeIntElement(serialDesc, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    totalUsers = beginStructure.decodeIntElement(serialDesc, 2);
                    seenMask |= 4;
                } else {
                    // Indices above 2 are unknown here and stop decoding.
                    throw new UnknownFieldException(index);
                }
            }
            beginStructure.endStructure(serialDesc);
            // Builds through the mask constructor, so a missing element is reported instead of
            // leaving a zero count or a null id.
            return new ProjectDataResponse(seenMask, projectId, totalContributedLeaves, totalUsers);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, ProjectDataResponse value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
            beginStructure.encodeStringElement(serialDesc, 0, value.projectId);
            // The counts are written as ints at indices 1 and 2, after the id at index 0.
            beginStructure.encodeIntElement(serialDesc, 1, value.totalContributedLeaves);
            beginStructure.encodeIntElement(serialDesc, 2, value.totalUsers);
            beginStructure.endStructure(serialDesc);
        }
    }
}
