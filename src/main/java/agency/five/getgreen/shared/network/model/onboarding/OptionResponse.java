/*
 * Holds an option's id, text and image URL, and converts them with kotlinx.serialization through a
 * nested generated serializer singleton. id and text are required elements, while imageUrl is
 * optional and defaults to the empty string. Decoding builds a three-bit mask of the elements
 * seen. The mask constructor throws unless the id and text bits are set, and stores "" for
 * imageUrl when its bit is clear. Encoding leaves imageUrl out when it is "" and defaults are not
 * forced. equals, hashCode and toString cover all three fields.
 */
package agency.five.getgreen.shared.network.model.onboarding;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.domain.HashCombiner;

import app.domain.StringBuilders;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class OptionResponse {
    public static final Companion Companion = new Companion();
    public final String id;
    /**
     * Holds the empty string when the element was absent from the input.
     */
    public final String imageUrl;
    public final String text;

    public static final class OptionResponseSerializer implements GeneratedSerializer {
        public static final OptionResponseSerializer INSTANCE = new OptionResponseSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.onboarding.OptionResponse", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("text", false);
            // Passing true makes imageUrl the only optional element; id and text are required.
            pluginGeneratedSerialDescriptor.addElement("imageUrl", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return (SerialDescriptor) descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Returns one string serializer per element, in index order: id, text, imageUrl.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            input.decodeSequentially();
            int fieldsRead = 0;
            boolean reading = true;
            String id = null;
            String text = null;
            String imageUrl = null;
            while (reading) {
                // Gives the next element's index, or -1 when the structure has been read fully.
                int index = input.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = input.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    fieldsRead |= 1;
                } else if (index == 1) {
                    text = input.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    fieldsRead |= 2;
                } else if (index != 2) {
                    // Indices 0 and 1 are handled above, so only 2 reaches the else branch; any
                    // larger index is rejected.
                    throw new UnknownFieldException(index);
                } else {
                    imageUrl = input.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                    // Bit 4 marks imageUrl, which the constructor checks separately from the
                    // required bits.
                    fieldsRead |= 4;
                }
            }
            input.endStructure(pluginGeneratedSerialDescriptor);
            // The mask, not null checks on the locals, decides which fields count as present.
            return new OptionResponse(fieldsRead, id, text, imageUrl);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            OptionResponse optionResponse = (OptionResponse) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(optionResponse, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = OptionResponse.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(pluginGeneratedSerialDescriptor, "serialDesc");
            output.encodeStringElement(pluginGeneratedSerialDescriptor, 0, optionResponse.id);
            output.encodeStringElement(pluginGeneratedSerialDescriptor, 1, optionResponse.text);
            // Skipped when imageUrl equals "" and the format does not encode defaults, so decoding
            // restores "" through the constructor default; any other value, such as a URL, is
            // written.
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || !Intrinsics.areEqual(optionResponse.imageUrl, "")) {
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 2, optionResponse.imageUrl);
            }
            output.endStructure(pluginGeneratedSerialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer<OptionResponse> serializer() {
            return OptionResponseSerializer.INSTANCE;
        }
    }

    // Used by the serializer; each bit of seen0 marks a field that was read.
    public OptionResponse(int seen0, String id, String text, String imageUrl) {
        // 3 covers the id and text bits and leaves out imageUrl's bit 4. seen0 3 passes with
        // imageUrl set to "", while seen0 5 (text missing) gives 5 & 3 = 1 and throws.
        if (3 != (seen0 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, OptionResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.text = text;
        // With bit 4 clear, the same "" default that serialize omits is stored, so the value
        // survives an encode and decode unchanged.
        if ((seen0 & 4) == 0) {
            this.imageUrl = "";
        } else {
            this.imageUrl = imageUrl;
        }
    }

    public int hashCode() {
        // Folds id and text through HashCombiner, then adds the imageUrl hash; these are the same
        // three fields equals compares.
        return this.imageUrl.hashCode() + HashCombiner.combineHash(this.text, this.id.hashCode() * 31, 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("OptionResponse(id=");
        sb.append(this.id);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", imageUrl=");
        return StringBuilders.appendSuffixed(sb, this.imageUrl, ')');
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OptionResponse)) {
            return false;
        }
        OptionResponse optionResponse = (OptionResponse) obj;
        return Intrinsics.areEqual(this.id, optionResponse.id) && Intrinsics.areEqual(this.text, optionResponse.text) && Intrinsics.areEqual(this.imageUrl, optionResponse.imageUrl);
    }
}
