/*
 * Wraps a single required text string and converts it with kotlinx.serialization through a nested
 * generated serializer singleton. The serializer's descriptor declares one non-optional element,
 * "text". deserialize walks the element indices, records in a bit mask whether text arrived, and
 * passes the mask to a constructor that raises a missing-field error when the bit is absent.
 * serialize always writes the text, since there is no default to leave out. Equality and hashing
 * use text alone.
 */
package agency.five.getgreen.shared.network.model.impact;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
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
public final class ImpactMessageResponse {
    public static final Companion Companion = new Companion();
    /**
     * Assigned only after the mask constructor confirms bit 0, so an instance built from decoding
     * carries the decoded string.
     */
    public final String text;

    public static final class ImpactMessageResponseSerializer implements GeneratedSerializer {
        public static final ImpactMessageResponseSerializer INSTANCE = new ImpactMessageResponseSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.impact.ImpactMessageResponse", INSTANCE, 1);
            // Passing false makes text required, so input lacking it fails in the constructor
            // instead of producing an instance.
            pluginGeneratedSerialDescriptor.addElement("text", false);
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
            // The single entry lines up with element index 0, the text string.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final void serialize(Encoder encoder, Object o) {
            ImpactMessageResponse value = (ImpactMessageResponse) o;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            Companion companion = ImpactMessageResponse.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            // Written with no default check, so every encoded message contains the text element.
            output.encodeStringElement(desc, 0, value.text);
            output.endStructure(desc);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();
            boolean readAllFields = true;
            String text = null;
            int fieldsRead = 0;
            while (readAllFields) {
                // Yields the next element's descriptor index, or -1 when the structure ends and
                // the loop should stop.
                int readField = input.decodeElementIndex(desc);
                if (readField == -1) {
                    readAllFields = false;
                } else if (readField != 0) {
                    // Only index 0 is declared, so any other index aborts with
                    // UnknownFieldException.
                    throw new UnknownFieldException(readField);
                } else {
                    text = input.decodeStringElement(desc, 0);
                    // Sets bit 0 so the constructor can tell the text was present.
                    fieldsRead |= 1;
                }
            }
            input.endStructure(desc);
            return new ImpactMessageResponse(fieldsRead, text);
        }
    }

    public static final class Companion {
        public final KSerializer<ImpactMessageResponse> serializer() {
            return ImpactMessageResponseSerializer.INSTANCE;
        }
    }

    // Used by the serializer; each bit of seen0 marks a field that was read.
    public ImpactMessageResponse(int seen0, String text) {
        // Bit 0 set means text was decoded: seen0 1 keeps the value, while seen0 0 (text missing)
        // goes to the error branch.
        if ((seen0 & 1) == 1) {
            this.text = text;
        } else {
            // Passes the required mask 1 and the descriptor so the library can name the element
            // whose bit is missing from seen0 in the MissingFieldException it throws.
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, ImpactMessageResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public String toString() {
        return StringBuilders.appendSuffixed(new StringBuilder("ImpactMessageResponse(text="), this.text, ')');
    }

    public int hashCode() {
        // Hash depends only on text, consistent with equals comparing only text.
        return this.text.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImpactMessageResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, ((ImpactMessageResponse) obj).text);
    }
}
