/*
 * Converts a list of categories between object form and a structured encoding with
 * kotlinx.serialization, under the single required element "items". The Serializer singleton
 * writes the list through a list serializer of CategoryResponse. It reads the list back in a loop
 * over element indexes, marking each one seen in a bit mask. The constructor that takes the mask
 * then rejects input without the list. Companion.serializer returns that singleton.
 */
package agency.five.getgreen.shared.network.model.categories;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import java.util.List;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class CategoriesListResponse {
    public static final Companion Companion = new Companion();
    public final List<CategoryResponse> items;

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // This needs INSTANCE already assigned, which the field order above guarantees; 1 is
            // the element count and must match the single addElement call.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.categories.CategoriesListResponse", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("items", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            CategoriesListResponse categoriesListResponse = (CategoriesListResponse) value;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // Index 0 and the CategoryResponse list serializer must agree with deserialize and
            // childSerializers, or written and read data would not line up.
            composite.encodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer(CategoryResponse.Serializer.INSTANCE), categoriesListResponse.items);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            composite.decodeSequentially();
            boolean decoding = true;
            Object items = null;
            int seenMask = 0;
            while (decoding) {
                // decodeElementIndex yields the next element index present in the input, or -1
                // when there are none left.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    // Passing the current items as the old value lets the list serializer build on
                    // an earlier value if the key recurs.
                    items = composite.decodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer(CategoryResponse.Serializer.INSTANCE), items);
                    seenMask |= 1;
                } else {
                    // The descriptor has only index 0, so any other index aborts decoding.
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            return new CategoriesListResponse(seenMask, (List) items);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One entry per element, in descriptor order, from which the library builds the
            // element descriptors.
            return new KSerializer[]{new ArrayListSerializer(CategoryResponse.Serializer.INSTANCE)};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer<CategoriesListResponse> serializer() {
            return CategoriesListResponse.Serializer.INSTANCE;
        }
    }

    // seenMask has one bit per decoded field; the single field is required.
    public CategoriesListResponse(int seenMask, List list) {
        // Example: a decoded list gives seenMask 1 and passes; with no list the mask stays 0, 0 &
        // 1 differs from 1, and the helper throws MissingFieldException, naming "items" from the
        // descriptor.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, CategoriesListResponse.Serializer.INSTANCE.getDescriptor());
            // The helper always throws, so this statement is never reached.
            throw null;
        }
        this.items = list;
    }
}
