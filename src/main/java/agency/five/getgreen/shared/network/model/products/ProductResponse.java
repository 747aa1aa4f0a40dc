/*
 * Holds one product record decoded from a network payload and converts it to and from that payload
 * with kotlinx.serialization. The nested Serializer fixes seven wire elements at indices 0 to 6:
 * id, name, description, image, productLink, getGreenFeatured and priceLevel. deserialize reads
 * elements in any order into locals and sets bit 1<<index for each one it reads. It then hands
 * that bitmask to the constructor, which rejects missing required elements and fills in the one
 * optional flag. serialize writes the elements back in index order and may omit the flag when it
 * holds its default.
 */
package agency.five.getgreen.shared.network.model.products;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import app.util.TextFormatter;

@Serializable
public final class ProductResponse {

    public static final Companion Companion = new Companion();
    public final String productId;
    public final String productName;
    public final String productDescription;
    public final String productImageUrl;
    public final String productUrl;
    public final boolean isFeatured;
    public final int priceLevel;

    /**
     * The seen mask has bit 1<<i set when element i was decoded. 95 is 1+2+4+8+16+64, which covers
     * every element except index 5 (getGreenFeatured). Example: a payload without priceLevel gives
     * seen = 63, and 63 & 95 = 31, which is not 95, so construction fails with a missing-field
     * error. That error names the elements whose bits are absent.
     */
    public ProductResponse(int seen, String id, String name, String description, String imageUrl, String url, boolean featured, int level) {
        if (95 != (seen & 95)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 95, Serializer.descriptor);
            // The helper above throws. This line only tells the compiler that the branch ends, so
            // the final fields need no assignment on this path.
            throw null;
        }
        this.productId = id;
        this.productName = name;
        this.productDescription = description;
        this.productImageUrl = imageUrl;
        this.productUrl = url;
        // Bit 32 is index 5, the optional getGreenFeatured element. When it is absent, the
        // featured argument holds the decoder's initial false and is ignored, so the field falls
        // back to false explicitly.
        if ((seen & 32) == 0) {
            this.isFeatured = false;
        } else {
            this.isFeatured = featured;
        }
        this.priceLevel = level;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the usual multiply-by-31 chain. isFeatured
        // counts as 1 or 0, and priceLevel is added last without a multiplier. Every field used by
        // equals takes part, so equal objects hash alike.
        return Integer.hashCode(this.priceLevel) + ((((this.productUrl.hashCode() + ((this.productImageUrl.hashCode() + ((this.productDescription.hashCode() + ((this.productName.hashCode() + (this.productId.hashCode() * 31)) * 31)) * 31)) * 31)) * 31) + (this.isFeatured ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        // The labels here (id, name, imageUrl and so on) differ from both the field names and the
        // wire names. Log output therefore cannot be matched to the JSON keys by string search.
        StringBuilder sb = new StringBuilder("ProductResponse(id=");
        sb.append(this.productId);
        sb.append(", name=");
        sb.append(this.productName);
        sb.append(", description=");
        sb.append(this.productDescription);
        sb.append(", imageUrl=");
        sb.append(this.productImageUrl);
        sb.append(", productUrl=");
        sb.append(this.productUrl);
        sb.append(", isFeatured=");
        sb.append(this.isFeatured);
        sb.append(", priceLevel=");
        // The builder, the price level and the closing ')' go to the helper, whose returned string
        // is the result.
        return TextFormatter.appendIntAndChar(sb, this.priceLevel, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductResponse)) {
            return false;
        }
        ProductResponse productResponse = (ProductResponse) obj;
        // All seven fields must match. Intrinsics.areEqual compares the references by equals and
        // also tolerates nulls.
        return Intrinsics.areEqual(this.productId, productResponse.productId) && Intrinsics.areEqual(this.productName, productResponse.productName) && Intrinsics.areEqual(this.productDescription, productResponse.productDescription) && Intrinsics.areEqual(this.productImageUrl, productResponse.productImageUrl) && Intrinsics.areEqual(this.productUrl, productResponse.productUrl) && this.isFeatured == productResponse.isFeatured && this.priceLevel == productResponse.priceLevel;
    }

    public static final class Companion {
        /**
         * Returns the one shared Serializer instance, which kotlinx.serialization looks up for
         * this type.
         */
        public final KSerializer<ProductResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Maps ProductResponse to and from a structured encoding. The descriptor and childSerializers
     * define the element layout, and deserialize and serialize must use the same indices.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The element count of 7 and the order of the addElement calls below fix each
            // element's index. The decode switch, the seen bits and the encode calls all rely on
            // that order.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.products.ProductResponse", serializer, 7);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("description", false);
            pluginGeneratedSerialDescriptor.addElement("image", false);
            pluginGeneratedSerialDescriptor.addElement("productLink", false);
            // The second argument marks the element optional. Only getGreenFeatured is optional,
            // which matches its absence from the required mask 95.
            pluginGeneratedSerialDescriptor.addElement("getGreenFeatured", true);
            pluginGeneratedSerialDescriptor.addElement("priceLevel", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entries must line up with descriptor indices 0 to 6: five strings, then the boolean
            // at index 5, then the int at index 6.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            // Its result is not used, so every element is read through the index loop below
            // whatever mode the decoder supports.
            compositeDecoder.decodeSequentially();
            // Missing elements leave these initial values in place. The constructor then decides
            // from the seen bits whether that is an error or a default.
            boolean featured = false;
            String id = null;
            boolean reading = true;
            int seen = 0;
            String name = null;
            String description = null;
            String imageUrl = null;
            String url = null;
            int level = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                switch (index) {
                    // -1 is the decoder's end-of-structure signal and the only way out of the
                    // loop.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        // Each case sets the bit for its own index: 1, 2, 4, 8, 16, 32, 64 for
                        // indices 0 to 6. An element read twice simply overwrites the local and
                        // sets the same bit again.
                        seen |= 1;
                        break;
                    case 1:
                        name = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        description = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        imageUrl = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        url = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        featured = compositeDecoder.decodeBooleanElement(pluginGeneratedSerialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        level = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 6);
                        seen |= 64;
                        break;
                    default:
                        // Any index outside 0 to 6 means the decoder reported an element this
                        // descriptor does not list.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before construction. A missing-field error from the
            // constructor therefore arises after the whole input object has been consumed.
            compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
            return new ProductResponse(seen, id, name, description, imageUrl, url, featured, level);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            ProductResponse productResponse = (ProductResponse) obj;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = ProductResponse.Companion;
            output.encodeStringElement(pluginGeneratedSerialDescriptor, 0, productResponse.productId);
            output.encodeStringElement(pluginGeneratedSerialDescriptor, 1, productResponse.productName);
            output.encodeStringElement(pluginGeneratedSerialDescriptor, 2, productResponse.productDescription);
            output.encodeStringElement(pluginGeneratedSerialDescriptor, 3, productResponse.productImageUrl);
            output.encodeStringElement(pluginGeneratedSerialDescriptor, 4, productResponse.productUrl);
            // The flag is written when it is true, or when the encoder is configured to emit
            // default values. A false flag is otherwise left out, and decoding restores it to
            // false through the bit-32 branch in the constructor.
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5) || productResponse.isFeatured) {
                output.encodeBooleanElement(pluginGeneratedSerialDescriptor, 5, productResponse.isFeatured);
            }
            // priceLevel is required, so it is always written. Decoding a payload without it
            // fails.
            output.encodeIntElement(pluginGeneratedSerialDescriptor, 6, productResponse.priceLevel);
            output.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The type has no generic parameters, so there are no parameter serializers.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
