/*
 * Holds a list of RenraRioEntryResponse entries that a profile payload delivers under the single
 * required element "items". The nested Serializer decodes that element as an ArrayList whose
 * entries use the serializer returned by RenraRioEntryResponse.Companion. It records the element's
 * presence in bit 1 and passes that to the constructor, which rejects payloads lacking it. equals
 * and hashCode depend only on the list.
 */
package agency.five.getgreen.shared.network.model.profile;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.domain.StringBuilders;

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
public final class EarnedRenraRioResponse {

    public static final Companion Companion = new Companion();
    public final List<RenraRioEntryResponse> items;

    /**
     * Bit 1 is the only required bit. A missing "items" element throws, while an empty array is
     * accepted as an empty list.
     */
    public EarnedRenraRioResponse(int seen, List list) {
        if (1 == (seen & 1)) {
            this.items = list;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, Serializer.descriptor);
            throw null;
        }
    }

    @Override
    public final String toString() {
        // The helper receives the builder holding the prefix, the list and the closing ')' and
        // produces the returned string.
        return StringBuilders.appendSuffixed(new StringBuilder("EarnedRenraRioResponse(items="), this.items, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EarnedRenraRioResponse)) {
            return false;
        }
        // Two responses are equal exactly when their lists are equal in order and element by
        // element.
        return Intrinsics.areEqual(this.items, ((EarnedRenraRioResponse) obj).items);
    }

    @Override
    public final int hashCode() {
        // Delegates to the list's hash, consistent with equals.
        return this.items.hashCode();
    }

    public static final class Companion {
        public final KSerializer<EarnedRenraRioResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.profile.EarnedRenraRioResponse", serializer, 1);
            // Marked required, matching the constructor's mask of 1.
            pluginGeneratedSerialDescriptor.addElement("items", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Entries are obtained through RenraRioEntryResponse.Companion.serializer() rather
            // than a Serializer field.
            return new KSerializer[]{new ArrayListSerializer<>(RenraRioEntryResponse.Companion.serializer())};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            compositeDecoder.decodeSequentially();
            boolean reading = true;
            int seen = 0;
            Object list = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                // -1 ends decoding, index 0 reads the list, and any other index is an unknown
                // element.
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // The companion lookup happens again on every read. The earlier list is passed
                    // as the old value if "items" appears more than once.
                    list = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, new ArrayListSerializer<>(RenraRioEntryResponse.Companion.serializer()), list);
                    seen |= 1;
                } else {
                    reading = false;
                }
            }
            compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
            // A null list can reach here only with bit 1 unset, and the constructor throws in that
            // case.
            return new EarnedRenraRioResponse(seen, (List) list);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            EarnedRenraRioResponse earnedRenraRioResponse = (EarnedRenraRioResponse) obj;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = EarnedRenraRioResponse.Companion;
            // The list is always encoded, using the same entry serializer as decoding so the round
            // trip matches.
            output.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, new ArrayListSerializer<>(RenraRioEntryResponse.Companion.serializer()), earnedRenraRioResponse.items);
            output.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The type is not generic, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
