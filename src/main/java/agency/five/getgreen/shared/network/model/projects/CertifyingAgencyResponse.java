/*
 * Describes one certifying agency by five required text fields: code, name, url, description and
 * image. It converts them through kotlinx.serialization. Indices 0 to 4 follow that order in the
 * descriptor, the mask constructor, deserialize and serialize, so bit n of the mask belongs to
 * element n whatever order the fields are declared in. Decoding accepts elements in whatever order
 * the decoder reports them and sets one bit per element. The constructor refuses any mask that
 * lacks one of the five bits. Equality, hashing and toString cover all five fields.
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
public final class CertifyingAgencyResponse {
    public static final Companion Companion = new Companion();
    public final String code;
    public final String description;
    public final String image;
    public final String name;
    public final String url;

    // Used by the serializer; each bit of seenMask marks a decoded field.
    public CertifyingAgencyResponse(int seenMask, String code, String name, String url, String description, String image) {
        // 0x1f is 31, the five low bits. An input with every field except image gives 1 + 2 + 4 +
        // 8 = 15, and 15 & 31 = 15 is not 31, so the call below throws.
        if (31 != (seenMask & 0x1f)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 31, Serializer.descriptor);
            // Never reached, because the call above throws; it keeps partly filled objects from
            // being built.
            throw null;
        }
        this.code = code;
        this.name = name;
        this.url = url;
        this.description = description;
        this.image = image;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines the hashes with the usual multiply-by-31 scheme in index order, and int
        // overflow wraps around. Every field must be non-null, or the call throws
        // NullPointerException.
        return ((((this.code.hashCode() * 31 + this.name.hashCode()) * 31 + this.url.hashCode()) * 31 + this.description.hashCode()) * 31) + this.image.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "CertifyingAgencyResponse(code=" + this.code + ", name=" + this.name + ", url=" + this.url + ", description=" + this.description + ", image=" + this.image + ')';
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CertifyingAgencyResponse)) {
            return false;
        }
        CertifyingAgencyResponse certifyingAgencyResponse = (CertifyingAgencyResponse) other;
        // Compares the fields in index order with the null-tolerant Intrinsics.areEqual and stops
        // at the first difference.
        return Intrinsics.areEqual(this.code, certifyingAgencyResponse.code) && Intrinsics.areEqual(this.name, certifyingAgencyResponse.name) && Intrinsics.areEqual(this.url, certifyingAgencyResponse.url) && Intrinsics.areEqual(this.description, certifyingAgencyResponse.description) && Intrinsics.areEqual(this.image, certifyingAgencyResponse.image);
    }

    public static final class Companion {
        public final KSerializer<CertifyingAgencyResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<CertifyingAgencyResponse> {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // Five elements, named by this class's qualified name; the same descriptor feeds the
            // missing-field report in the constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.projects.CertifyingAgencyResponse", INSTANCE, 5);
            // Each addElement call takes the next index, so this line makes code index 0.
            // Reordering these lines would shift every index and mask bit used below.
            pluginGeneratedSerialDescriptor.addElement("code", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("url", false);
            pluginGeneratedSerialDescriptor.addElement("description", false);
            pluginGeneratedSerialDescriptor.addElement("image", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One StringSerializer per element, in index order 0 to 4.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public CertifyingAgencyResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            // The result is not used; elements are always read by index.
            beginStructure.decodeSequentially();
            String code = null;
            String name = null;
            String url = null;
            String description = null;
            String image = null;
            boolean decoding = true;
            int seenMask = 0;
            while (decoding) {
                // Indices arrive as the decoder finds them, not necessarily 0 to 4 in order, and
                // -1 marks the end. A repeated key overwrites the earlier value.
                int index = beginStructure.decodeElementIndex(serialDesc);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    code = beginStructure.decodeStringElement(serialDesc, 0);
                    // Each branch sets the bit 1 shifted left by its index, so the five branches
                    // set 1, 2, 4, 8 and 16.
                    seenMask |= 1;
                } else if (index == 1) {
                    name = beginStructure.decodeStringElement(serialDesc, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    url = beginStructure.decodeStringElement(serialDesc, 2);
                    seenMask |= 4;
                } else if (index == 3) {
                    description = beginStructure.decodeStringElement(serialDesc, 3);
                    seenMask |= 8;
                } else if (index == 4) {
                    image = beginStructure.decodeStringElement(serialDesc, 4);
                    seenMask |= 16;
                } else {
                    // Indices above 4 are rejected.
                    throw new UnknownFieldException(index);
                }
            }
            beginStructure.endStructure(serialDesc);
            // The arguments follow index order, which is also the constructor's parameter order.
            return new CertifyingAgencyResponse(seenMask, code, name, url, description, image);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, CertifyingAgencyResponse value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
            // Writes the elements strictly in index order 0 to 4, matching the descriptor.
            beginStructure.encodeStringElement(serialDesc, 0, value.code);
            beginStructure.encodeStringElement(serialDesc, 1, value.name);
            beginStructure.encodeStringElement(serialDesc, 2, value.url);
            beginStructure.encodeStringElement(serialDesc, 3, value.description);
            beginStructure.encodeStringElement(serialDesc, 4, value.image);
            beginStructure.endStructure(serialDesc);
        }
    }
}
