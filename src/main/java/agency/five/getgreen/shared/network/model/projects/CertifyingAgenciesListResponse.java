/*
 * Holds the list of certifying agencies returned under the key items and moves it to and from
 * kotlinx.serialization formats. Each list element goes through
 * CertifyingAgencyResponse.Serializer, wrapped in an ArrayListSerializer that is built anew at
 * each use. Serializer tracks in a bit mask whether items appeared, and the mask constructor
 * refuses to build the object without it. An empty list counts as a present value and passes the
 * check; only a missing key fails. Equality and hashing follow the list's own equals and hashCode.
 */
package agency.five.getgreen.shared.network.model.projects;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class CertifyingAgenciesListResponse {
    public static final Companion Companion = new Companion();
    /**
     * Keeps the agencies in decoded order. List equality is ordered, so the same agencies in a
     * different order make two responses unequal.
     */
    public final List<CertifyingAgencyResponse> items;

    // Used by the serializer; each bit of seenMask marks a decoded field.
    public CertifyingAgenciesListResponse(int seenMask, List items) {
        // Bit 0 is items. An input without items leaves seenMask at 0, and 0 & 1 is not 1, so the
        // constructor throws.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, Serializer.descriptor);
            // Not reached, since the call above throws.
            throw null;
        }
        this.items = items;
    }

    @Override // java.lang.Object
    public String toString() {
        return "CertifyingAgenciesListResponse(items=" + this.items + ')';
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Delegates to the list, so two responses whose lists are equal in the same order hash
        // alike. The list must not be null here.
        return this.items.hashCode();
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The null-tolerant comparison is applied to the whole list, which in turn compares each
        // CertifyingAgencyResponse by its own equals.
        return (other instanceof CertifyingAgenciesListResponse) && Intrinsics.areEqual(this.items, ((CertifyingAgenciesListResponse) other).items);
    }

    public static final class Companion {
        public final KSerializer<CertifyingAgenciesListResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<CertifyingAgenciesListResponse> {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.projects.CertifyingAgenciesListResponse", INSTANCE, 1);
            // Not optional, so the key must be present even when the list is empty.
            pluginGeneratedSerialDescriptor.addElement("items", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // Reports the list serializer for element 0 so formats can see the child structure;
            // each call creates a new wrapper around the element serializer.
            return new KSerializer[]{new ArrayListSerializer(CertifyingAgencyResponse.Serializer.INSTANCE)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public CertifyingAgenciesListResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            // The result is not used; elements are always read by index.
            beginStructure.decodeSequentially();
            boolean decoding = true;
            List list = null;
            int seenMask = 0;
            while (decoding) {
                int index = beginStructure.decodeElementIndex(serialDesc);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    // Passes the list read so far as the previous value, which is null on the
                    // first read. The result is cast back to List.
                    list = (List) beginStructure.decodeSerializableElement(serialDesc, 0, new ArrayListSerializer(CertifyingAgencyResponse.Serializer.INSTANCE), list);
                    seenMask |= 1;
                } else {
                    // Any index but 0 is unknown to this class and ends decoding with an
                    // exception.
                    throw new UnknownFieldException(index);
                }
            }
            beginStructure.endStructure(serialDesc);
            return new CertifyingAgenciesListResponse(seenMask, list);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, CertifyingAgenciesListResponse value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
            // Writes the whole list as element 0, with each agency going through
            // CertifyingAgencyResponse.Serializer.
            beginStructure.encodeSerializableElement(serialDesc, 0, new ArrayListSerializer(CertifyingAgencyResponse.Serializer.INSTANCE), value.items);
            beginStructure.endStructure(serialDesc);
        }
    }
}
