/*
 * Models an answer as an abstract base with two concrete variants: one holds a question id and a
 * list of chosen option ids, the other a question id and free text. Each variant has its own
 * nested generated serializer whose descriptor uses a short serial name, "OPTIONS" or "TEXT", and
 * maps the question id to the element "id". The base Companion returns a polymorphic serializer
 * that AnswerSerializerProvider builds on first use and a Lazy caches; it picks the variant
 * serializer by serial name. Both variants decode into a two-bit mask and require both bits.
 */
package agency.five.getgreen.shared.network.model.onboarding;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import app.domain.StringBuilders;

import java.util.List;

import kotlin.Lazy;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public abstract class Answer {
    public static final Companion Companion = new Companion();
    /**
     * PUBLICATION mode lets concurrent first calls each run the provider but publishes only one
     * result, so later getValue calls all see the same serializer instance.
     */
    public static final Lazy<KSerializer<Object>> cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, AnswerSerializerProvider.INSTANCE);

    /**
     * Options variant; its serial name "OPTIONS" is the key the polymorphic serializer uses to
     * select this class.
     */
    @Serializable
    public static final class WithOptions extends Answer {
        public static final Companion Companion = new Companion();
        /**
         * Encoded under the element name "items", not under the field name.
         */
        public final List<String> optionIds;
        /**
         * Encoded under the element name "id".
         */
        public final String questionId;

        public static final class WithOptionsSerializer implements GeneratedSerializer {
            public static final WithOptionsSerializer INSTANCE = new WithOptionsSerializer();
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // The serial name here is "OPTIONS" rather than the class name.
                // SealedClassSerializer keys subclasses by this name, so changing it changes which
                // encoded type tag decodes to this variant.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("OPTIONS", INSTANCE, 2);
                // Both elements are required: index 0 is id (bit 1) and index 1 is items (bit 2).
                pluginGeneratedSerialDescriptor.addElement("id", false);
                pluginGeneratedSerialDescriptor.addElement("items", false);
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
                // Entries follow descriptor order: a string for id, then a list of strings for
                // items.
                return new KSerializer[]{stringSerializer, new ArrayListSerializer(stringSerializer)};
            }

            @Override
            public Object deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                PluginGeneratedSerialDescriptor desc = descriptor;
                CompositeDecoder endStructure = decoder.beginStructure(desc);
                endStructure.decodeSequentially();
                boolean decodeSequentially = true;
                String questionId = null;
                Object items = null;
                int fieldsRead = 0;
                while (decodeSequentially) {
                    // Gives the next element's index, or -1 when the structure is finished.
                    int index = endStructure.decodeElementIndex(desc);
                    if (index == -1) {
                        decodeSequentially = false;
                    } else if (index == 0) {
                        questionId = endStructure.decodeStringElement(desc, 0);
                        fieldsRead |= 1;
                    } else if (index != 1) {
                        throw new UnknownFieldException(index);
                    } else {
                        items = endStructure.decodeSerializableElement(desc, 1, new ArrayListSerializer(StringSerializer.INSTANCE), items);
                        // Bit 2 marks items. Input holding only id leaves fieldsRead at 1.
                        fieldsRead |= 2;
                    }
                }
                endStructure.endStructure(desc);
                // The constructor checks the mask before any field is stored.
                return new WithOptions(fieldsRead, questionId, (List) items);
            }

            @Override
            public final void serialize(Encoder encoder, Object o) {
                WithOptions value = (WithOptions) o;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                PluginGeneratedSerialDescriptor desc = descriptor;
                CompositeEncoder output = encoder.beginStructure(desc);
                Companion companion = WithOptions.Companion;
                Intrinsics.checkNotNullParameter(output, "output");
                Intrinsics.checkNotNullParameter(desc, "serialDesc");
                output.encodeStringElement(desc, 0, value.questionId);
                // The option id list goes to index 1 through a string-list serializer, with no
                // default check, so it is always written.
                output.encodeSerializableElement(desc, 1, new ArrayListSerializer(StringSerializer.INSTANCE), value.optionIds);
                output.endStructure(desc);
            }
        }

        // Used by the serializer; each bit of seen0 marks a field that was read.
        public WithOptions(int seen0, String questionId, List optionIds) {
            // The base declares no serialized elements, so it receives a zero mask and stores
            // nothing.
            super(0);
            // 3 covers the id and items bits. seen0 1 (items missing) fails this test and falls
            // through to the missing-field error.
            if (3 == (seen0 & 3)) {
                this.questionId = questionId;
                this.optionIds = optionIds;
                return;
            }
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, WithOptionsSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        /**
         * Builds an answer directly in code, with no mask check.
         */
        public WithOptions(String questionId, List<String> optionsIds) {
            super();
            Intrinsics.checkNotNullParameter(questionId, "questionId");
            this.questionId = questionId;
            this.optionIds = optionsIds;
        }

        @Override
        public String getQuestionId() {
            return this.questionId;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("WithOptions(questionId=");
            sb.append(this.questionId);
            sb.append(", optionsIds=");
            return StringBuilders.appendSuffixed(sb, this.optionIds, ')');
        }

        public int hashCode() {
            // Weights the questionId hash by 31 and adds the optionIds hash; these are the same
            // two fields equals compares.
            return this.optionIds.hashCode() + (this.questionId.hashCode() * 31);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WithOptions)) {
                return false;
            }
            WithOptions withOptions = (WithOptions) obj;
            return Intrinsics.areEqual(this.questionId, withOptions.questionId) && Intrinsics.areEqual(this.optionIds, withOptions.optionIds);
        }

        public static final class Companion {
            public final KSerializer<WithOptions> serializer() {
                return WithOptionsSerializer.INSTANCE;
            }
        }
    }

    /**
     * Free-text variant, selected by the polymorphic serializer through its serial name "TEXT".
     */
    @Serializable
    public static final class WithText extends Answer {
        public static final Companion Companion = new Companion();
        public final String questionId;
        public final String text;

        public static final class WithTextSerializer implements GeneratedSerializer {
            public static final WithTextSerializer INSTANCE = new WithTextSerializer();
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // Serial name "TEXT" is the tag that maps encoded data to this variant, and it
                // must stay distinct from "OPTIONS".
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("TEXT", INSTANCE, 2);
                // Both elements are required: index 0 is id (bit 1) and index 1 is text (bit 2).
                pluginGeneratedSerialDescriptor.addElement("id", false);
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
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{stringSerializer, stringSerializer};
            }

            @Override
            public Object deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                PluginGeneratedSerialDescriptor desc = descriptor;
                CompositeDecoder endStructure = decoder.beginStructure(desc);
                endStructure.decodeSequentially();
                boolean decodeSequentially = true;
                String questionId = null;
                String text = null;
                int fieldsRead = 0;
                while (decodeSequentially) {
                    // Gives the next element's index, or -1 at the end of the structure.
                    int index = endStructure.decodeElementIndex(desc);
                    if (index == -1) {
                        decodeSequentially = false;
                    } else if (index == 0) {
                        questionId = endStructure.decodeStringElement(desc, 0);
                        fieldsRead |= 1;
                    } else if (index != 1) {
                        throw new UnknownFieldException(index);
                    } else {
                        text = endStructure.decodeStringElement(desc, 1);
                        // Bit 2 marks text. Input holding only text leaves fieldsRead at 2.
                        fieldsRead |= 2;
                    }
                }
                endStructure.endStructure(desc);
                return new WithText(fieldsRead, questionId, text);
            }

            @Override
            public final void serialize(Encoder encoder, Object o) {
                WithText value = (WithText) o;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                PluginGeneratedSerialDescriptor desc = descriptor;
                CompositeEncoder output = encoder.beginStructure(desc);
                Companion companion = WithText.Companion;
                Intrinsics.checkNotNullParameter(output, "output");
                Intrinsics.checkNotNullParameter(desc, "serialDesc");
                output.encodeStringElement(desc, 0, value.questionId);
                output.encodeStringElement(desc, 1, value.text);
                output.endStructure(desc);
            }
        }

        // Used by the serializer; each bit of seen0 marks a field that was read.
        public WithText(int seen0, String questionId, String text) {
            super(0);
            // 3 requires both bits. seen0 2 (id missing) gives 2 & 3 = 2 ≠ 3 and reaches the
            // missing-field error.
            if (3 == (seen0 & 3)) {
                this.questionId = questionId;
                this.text = text;
                return;
            }
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, WithTextSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        /**
         * Builds a text answer directly in code; both arguments are null-checked.
         */
        public WithText(String questionId, String text) {
            super();
            Intrinsics.checkNotNullParameter(questionId, "questionId");
            Intrinsics.checkNotNullParameter(text, "text");
            this.questionId = questionId;
            this.text = text;
        }

        @Override
        public String getQuestionId() {
            return this.questionId;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("WithText(questionId=");
            sb.append(this.questionId);
            sb.append(", text=");
            return StringBuilders.appendSuffixed(sb, this.text, ')');
        }

        public int hashCode() {
            // Weights the questionId hash by 31 and adds the text hash, using the same fields as
            // equals.
            return this.text.hashCode() + (this.questionId.hashCode() * 31);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WithText)) {
                return false;
            }
            WithText withText = (WithText) obj;
            return Intrinsics.areEqual(this.questionId, withText.questionId) && Intrinsics.areEqual(this.text, withText.text);
        }

        public static final class Companion {
            public final KSerializer<WithText> serializer() {
                return WithTextSerializer.INSTANCE;
            }
        }
    }

    /**
     * Used by the code-side variant constructors.
     */
    public Answer() {
    }

    /**
     * Used by the variants' mask constructors; the mask is ignored because the base has no
     * elements of its own.
     */
    public Answer(int seen0) {
    }

    /**
     * Both variants implement this, so code holding a plain Answer can still reach its question
     * id.
     */
    public abstract String getQuestionId();

    public static final class Companion {
        public final KSerializer<Answer> serializer() {
            // The first call makes the Lazy run AnswerSerializerProvider, and later calls reuse
            // the cached polymorphic serializer.
            return (KSerializer) Answer.cachedSerializer.getValue();
        }
    }
}
