/*
 * Converts one category, made of a text and an image string, between object form and a structured
 * encoding with kotlinx.serialization. The Serializer singleton declares both as required
 * elements, text at index 0 and image at index 1. serialize writes them in that order. deserialize
 * reads them in whatever order the input gives, recording bit 1 for text and bit 2 for image. The
 * constructor taking that mask builds the object only when both bits are set.
 */
package agency.five.getgreen.shared.network.model.categories;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class CategoryResponse {
    public static final Companion Companion = new Companion();
    /**
     * Encoded as element 1, after text, even though it is declared first here.
     */
    public final String image;
    public final String text;

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // INSTANCE is assigned before this block runs, so the descriptor links back to a
            // non-null serializer; 2 matches the two addElement calls.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.categories.CategoryResponse", INSTANCE, 2);
            // The order of these calls fixes the indexes that serialize, deserialize and
            // childSerializers use: text is 0 and image is 1.
            pluginGeneratedSerialDescriptor.addElement("text", false);
            pluginGeneratedSerialDescriptor.addElement("image", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            CategoryResponse categoryResponse = (CategoryResponse) value;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeStringElement(serialDescriptor, 0, categoryResponse.text);
            composite.encodeStringElement(serialDescriptor, 1, categoryResponse.image);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            composite.decodeSequentially();
            String text = null;
            String image = null;
            // Bit 1 marks text and bit 2 marks image; the constructor requires both.
            int seenMask = 0;
            boolean decoding = true;
            while (decoding) {
                int index = composite.decodeElementIndex(serialDescriptor);
                // Any index other than -1 is an element to read; -1 ends the loop.
                if (index != -1) {
                    if (index == 0) {
                        text = composite.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                    } else if (index == 1) {
                        image = composite.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                    } else {
                        // Only indexes 0 and 1 exist in the descriptor, so anything else aborts
                        // decoding.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    decoding = false;
                }
            }
            composite.endStructure(serialDescriptor);
            return new CategoryResponse(seenMask, text, image);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Two entries, one per element in descriptor order, from which the library builds the
            // element descriptors.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer<CategoryResponse> serializer() {
            return CategoryResponse.Serializer.INSTANCE;
        }
    }

    // seenMask has one bit per decoded field; both fields are required.
    public CategoryResponse(int seenMask, String text, String image) {
        // Example: both fields present gives 3, and 3 & 3 equals 3, so the fields are set and the
        // method returns; only text gives 1, 1 & 3 is 1, and the helper throws, using the
        // descriptor to report image as missing.
        if (3 == (seenMask & 3)) {
            this.text = text;
            this.image = image;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(seenMask, 3, CategoryResponse.Serializer.INSTANCE.getDescriptor());
        // The helper always throws, so this statement is never reached.
        throw null;
    }
}
