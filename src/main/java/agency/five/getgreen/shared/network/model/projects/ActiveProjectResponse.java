/*
 * Wraps one nested ProjectResponse under the key projectInfo and reads or writes it through
 * kotlinx.serialization. In both directions the nested object is handed to
 * ProjectResponse.ProjectResponseSerializer. Serializer itself only tracks whether projectInfo
 * appeared and rejects any other element index. The class overrides none of equals, hashCode or
 * toString, so two instances are equal only if they are the same object.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class ActiveProjectResponse {
    /**
     * Returns the shared Serializer.INSTANCE to callers asking for a KSerializer.
     */
    public static final Companion Companion = new Companion();
    public final ProjectResponse projectInfo;

    // Used by the serializer; each bit of seenMask marks a decoded field.
    public ActiveProjectResponse(int seenMask, ProjectResponse projectInfo) {
        // Bit 0 is projectInfo. An input without that key leaves the mask at 0, and the
        // constructor throws through the call below.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, Serializer.descriptor);
            // Never runs, because the call above throws; it ends the branch so that a partly
            // filled object is never built.
            throw null;
        }
        this.projectInfo = projectInfo;
    }

    public static final class Companion {
        public final KSerializer<ActiveProjectResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<ActiveProjectResponse> {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // The descriptor has one element and is named by this class's qualified name.
            // deserialize, serialize and the constructor's missing-field report all share it.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.projects.ActiveProjectResponse", INSTANCE, 1);
            // The false flag marks projectInfo as required, which is why bit 0 must be set.
            pluginGeneratedSerialDescriptor.addElement("projectInfo", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // The nested object's own serializer, reported for element 0 so the format can inspect
            // the child structure.
            return new KSerializer[]{ProjectResponse.ProjectResponseSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public ActiveProjectResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            // The result is not used; elements are always read by index.
            beginStructure.decodeSequentially();
            boolean decoding = true;
            ProjectResponse projectResponse = null;
            int seenMask = 0;
            while (decoding) {
                int index = beginStructure.decodeElementIndex(serialDesc);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    // The value decoded so far is passed as the previous value: null on the first
                    // read, and the earlier result if the key appears twice.
                    projectResponse = (ProjectResponse) beginStructure.decodeSerializableElement(serialDesc, 0, ProjectResponse.ProjectResponseSerializer.INSTANCE, projectResponse);
                    seenMask |= 1;
                } else {
                    // Only index 0 exists in this structure.
                    throw new UnknownFieldException(index);
                }
            }
            beginStructure.endStructure(serialDesc);
            return new ActiveProjectResponse(seenMask, projectResponse);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, ActiveProjectResponse value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
            // Delegates the whole nested object to ProjectResponseSerializer at index 0, between
            // the structure's begin and end calls.
            beginStructure.encodeSerializableElement(serialDesc, 0, ProjectResponse.ProjectResponseSerializer.INSTANCE, value.projectInfo);
            beginStructure.endStructure(serialDesc);
        }
    }
}
