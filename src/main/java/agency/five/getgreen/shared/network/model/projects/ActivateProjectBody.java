/*
 * Carries a single project id as a request body and converts it to and from a
 * kotlinx.serialization format as a structure with one required element, projectId. When reading,
 * Serializer records in a bit mask each element it sees, and the mask-taking constructor checks
 * that mask before it builds the object. Companion hands out the one shared Serializer. Equality,
 * hashing and the text form depend on projectId alone.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ActivateProjectBody {
    /**
     * Entry point for callers that need a KSerializer; it returns the same Serializer.INSTANCE on
     * every call.
     */
    public static final Companion Companion = new Companion();
    public final String projectId;

    // Used by the serializer; each bit of seenMask marks a decoded field.
    public ActivateProjectBody(int seenMask, String projectId) {
        // Bit 0 stands for projectId. An input with no projectId leaves the mask at 0, which fails
        // this test, so the constructor throws instead of building an object with a null id.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, Serializer.descriptor);
            // Not reached, since the call above throws; it keeps the assignment below out of the
            // failing path.
            throw null;
        }
        this.projectId = projectId;
    }

    @Override // java.lang.Object
    public String toString() {
        return "ActivateProjectBody(projectId=" + this.projectId + ')';
    }

    /**
     * Direct constructor for callers. It does no null check, and hashCode needs a non-null
     * projectId.
     */
    public ActivateProjectBody(String projectId) {
        this.projectId = projectId;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.projectId.hashCode();
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Intrinsics.areEqual compares with equals but treats two nulls as equal.
        return (other instanceof ActivateProjectBody) && Intrinsics.areEqual(this.projectId, ((ActivateProjectBody) other).projectId);
    }

    public static final class Companion {
        public final KSerializer<ActivateProjectBody> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<ActivateProjectBody> {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.projects.ActivateProjectBody", INSTANCE, 1);
            // The false flag marks the element as not optional, which matches the mask check in
            // the constructor.
            pluginGeneratedSerialDescriptor.addElement("projectId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public ActivateProjectBody deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            // The result is not used; elements are always read by index.
            beginStructure.decodeSequentially();
            String projectId = null;
            boolean decoding = true;
            int seenMask = 0;
            while (decoding) {
                // The decoder reports which element comes next, or -1 once the structure has no
                // more. A repeated projectId overwrites the earlier value.
                int index = beginStructure.decodeElementIndex(serialDesc);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    projectId = beginStructure.decodeStringElement(serialDesc, 0);
                    seenMask |= 1;
                } else {
                    // Index 0 is the only known element, so any other index stops decoding.
                    throw new UnknownFieldException(index);
                }
            }
            beginStructure.endStructure(serialDesc);
            return new ActivateProjectBody(seenMask, projectId);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, ActivateProjectBody value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
            // Writes the id at index 0. The beginStructure and endStructure calls around it let
            // the format open and close the object.
            beginStructure.encodeStringElement(serialDesc, 0, value.projectId);
            beginStructure.endStructure(serialDesc);
        }
    }
}
