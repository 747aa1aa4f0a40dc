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
 * The user's tier in a project and the leaves counted in it, read by app.domain.ProjectState.
 * Every element is required.
 */
@Serializable
public final class ProjectTierResponse {
    public static final Companion Companion = new Companion();

    public final int level;
    public final String imageUrl;
    public final int minLeaves;
    public final String name;
    public final int leafCount;

    public static final class Companion {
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
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.projects.ProjectTierResponse", serializer, 5);
            pluginGeneratedSerialDescriptor.addElement("level", false);
            pluginGeneratedSerialDescriptor.addElement("imageUrl", false);
            pluginGeneratedSerialDescriptor.addElement("minLeaves", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("leafCount", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{intSerializer, stringSerializer, intSerializer, stringSerializer, intSerializer};
        }

        @Override
        public final ProjectTierResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            boolean reading = true;
            int seen = 0;
            int level = 0;
            String imageUrl = null;
            int minLeaves = 0;
            String name = null;
            int leafCount = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        level = input.decodeIntElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        imageUrl = input.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        minLeaves = input.decodeIntElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        name = input.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        leafCount = input.decodeIntElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            return new ProjectTierResponse(seen, level, imageUrl, minLeaves, name, leafCount);
        }

        @Override
        public final void serialize(Encoder encoder, ProjectTierResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeIntElement(serialDescriptor, 0, value.level);
            output.encodeStringElement(serialDescriptor, 1, value.imageUrl);
            output.encodeIntElement(serialDescriptor, 2, value.minLeaves);
            output.encodeStringElement(serialDescriptor, 3, value.name);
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

    public ProjectTierResponse(int seen, int level, String imageUrl, int minLeaves, String name, int leafCount) {
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, ProjectTierResponseSerializer.descriptor);
            throw null;
        }
        this.level = level;
        this.imageUrl = imageUrl;
        this.minLeaves = minLeaves;
        this.name = name;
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
        return this.level == that.level
                && Intrinsics.areEqual(this.imageUrl, that.imageUrl)
                && this.minLeaves == that.minLeaves
                && Intrinsics.areEqual(this.name, that.name)
                && this.leafCount == that.leafCount;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.level);
        result = result * 31 + this.imageUrl.hashCode();
        result = result * 31 + Integer.hashCode(this.minLeaves);
        result = result * 31 + this.name.hashCode();
        return result * 31 + Integer.hashCode(this.leafCount);
    }

    @Override
    public final String toString() {
        return "ProjectTierResponse(level=" + this.level + ", imageUrl=" + this.imageUrl + ", minLeaves=" + this.minLeaves
                + ", name=" + this.name + ", leafCount=" + this.leafCount + ')';
    }
}
