/*
 * Holds one entry of three required strings, id, question and answer, and carries its serializer.
 * The descriptor declares them as elements 0, 1 and 2. deserialize reads whichever indices the
 * format reports and sets bits 1, 2 and 4 of a bitmask, and the constructor throws unless all
 * three bits are set. serialize writes the three strings in index order. equals, hashCode and
 * toString all use the same three fields.
 */
package agency.five.getgreen.shared.network.model;

import app.domain.StringBuilders;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.domain.HashCombiner;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class FaqResponse {
    public static final Companion Companion = new Companion();

    public final String id;
    public final String question;
    public final String answer;

    /**
     * Requires seen & 7 == 7, meaning every field is present. For example, an entry without answer
     * gives seen = 1 | 2 = 3, and 3 & 7 = 3, so it throws and reports the element whose bit is
     * clear.
     */
    public FaqResponse(int seen, String id, String question, String answer) {
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, FaqResponseSerializer.descriptor);
            // Only ends the path for Java's final-field rule; the call above throws.
            throw null;
        }
        this.id = id;
        this.question = question;
        this.answer = answer;
    }

    public final int hashCode() {
        // Uses the three fields that equals compares, so equal entries hash alike. The id hash is
        // multiplied by 31 and passed with question to HashCombiner.combineHash, and the answer
        // hash is added to the result.
        return this.answer.hashCode() + HashCombiner.combineHash(this.question, this.id.hashCode() * 31, 31);
    }

    /**
     * Shows the form FaqResponse(id=..., question=..., answer=...).
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("FaqResponse(id=");
        sb.append(this.id);
        sb.append(", question=");
        sb.append(this.question);
        sb.append(", answer=");
        return StringBuilders.appendSuffixed(sb, this.answer, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaqResponse)) {
            return false;
        }
        FaqResponse faqResponse = (FaqResponse) obj;
        // Compares id, then question, then answer, stopping at the first mismatch; each comparison
        // tolerates null.
        if (Intrinsics.areEqual(this.id, faqResponse.id) && Intrinsics.areEqual(this.question, faqResponse.question)) {
            return Intrinsics.areEqual(this.answer, faqResponse.answer);
        }
        return false;
    }

    public static final class Companion {
        public final KSerializer<FaqResponse> serializer() {
            return FaqResponseSerializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer whose only fields are the static INSTANCE and descriptor.
     */
    public static final class FaqResponseSerializer implements GeneratedSerializer {

        public static final FaqResponseSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            FaqResponseSerializer faqResponseSerializer = new FaqResponseSerializer();
            INSTANCE = faqResponseSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.FaqResponse", faqResponseSerializer, 3);
            // Indices come from this order: id is 0, question is 1 and answer is 2, all required.
            // Reordering changes which bit each field sets and which element each string is
            // written to.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("question", false);
            pluginGeneratedSerialDescriptor.addElement("answer", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One StringSerializer instance serves all three elements, listed in index order.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            compositeDecoder.decodeSequentially();
            String id = null;
            String question = null;
            String answer = null;
            boolean decoding = true;
            // One bit per element: 1 for id, 2 for question and 4 for answer.
            int seen = 0;
            while (decoding) {
                // Elements are taken in whatever order the format reports, and the loop stops at
                // -1.
                int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    id = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    question = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    seen |= 2;
                } else {
                    if (index != 2) {
                        // Index 3 or higher is not declared by the descriptor.
                        throw new UnknownFieldException(index);
                    }
                    answer = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                    seen |= 4;
                }
            }
            compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
            // Strings left null by absent elements never reach the fields, because the
            // constructor's bit check throws first.
            return new FaqResponse(seen, id, question, answer);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            FaqResponse value = (FaqResponse) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = FaqResponse.Companion;
            Intrinsics.checkNotNullParameter(compositeEncoder, "output");
            Intrinsics.checkNotNullParameter(pluginGeneratedSerialDescriptor, "serialDesc");
            // All three are written with no condition, in index order, because none has a default
            // to skip.
            compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 0, value.id);
            compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 1, value.question);
            compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 2, value.answer);
            compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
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
