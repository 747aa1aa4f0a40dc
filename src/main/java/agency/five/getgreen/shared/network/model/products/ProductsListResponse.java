/*
 * Wraps a list of products received under a single required "items" element. The nested Serializer
 * decodes that element as an ArrayList of ProductResponse values, delegating each entry to
 * ProductResponse.Serializer. It records with bit 1 whether the element appeared, and the
 * constructor rejects the payload when it did not. Serializing writes the same single element
 * back.
 */
package agency.five.getgreen.shared.network.model.products;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class ProductsListResponse {

    public static final Companion Companion = new Companion();
    public final List<ProductResponse> items;

    /**
     * Only bit 1 (element 0, "items") is required. A payload without it sets no bit, so the
     * missing-field error fires. An empty JSON array still sets the bit and yields an empty list.
     */
    public ProductsListResponse(int seen, List list) {
        if (1 == (seen & 1)) {
            this.items = list;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, Serializer.descriptor);
            throw null;
        }
    }

    public static final class Companion {
        public final KSerializer<ProductsListResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.products.ProductsListResponse", serializer, 1);
            // Marked required (false), consistent with the constructor's mask of 1.
            pluginGeneratedSerialDescriptor.addElement("items", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The element is a list whose entries use ProductResponse's own serializer, so each
            // item goes through that class's required-field checks.
            return new KSerializer[]{new ArrayListSerializer<>(ProductResponse.Serializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            compositeDecoder.decodeSequentially();
            boolean reading = true;
            Object list = null;
            int seen = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                // A -1 index ends the loop. Index 0 is the only known element, and any other index
                // is rejected as unknown.
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // The previously decoded list is passed in as the old value. If "items"
                    // repeats, the decoder receives what was already read instead of starting from
                    // null.
                    list = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, new ArrayListSerializer<>(ProductResponse.Serializer.INSTANCE), list);
                    seen |= 1;
                } else {
                    reading = false;
                }
            }
            compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
            // list stays null only when bit 1 is unset, and in that case the constructor throws
            // before the cast value is used.
            return new ProductsListResponse(seen, (List) list);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            ProductsListResponse productsListResponse = (ProductsListResponse) obj;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = ProductsListResponse.Companion;
            // The list is always written, because the element has no default.
            output.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, new ArrayListSerializer<>(ProductResponse.Serializer.INSTANCE), productsListResponse.items);
            output.endStructure(pluginGeneratedSerialDescriptor);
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
}
