/*
 * Defines the onboarding question types as a closed family of five variants, each with a
 * hand-written kotlinx.serialization serializer. Four variants carry id, text, comment and a list
 * of OptionResponse, while Zip carries only the three strings. Each serializer's deserialize reads
 * elements by index into locals and sets one bit per element seen. It hands that mask to the
 * variant's constructor, which throws if any bit is missing; serialize writes every element in
 * index order. Question.Companion.serializer() returns a polymorphic serializer, built lazily by
 * SerializersFactory, that chooses among the five variant serializers by serial name.
 */
package agency.five.getgreen.shared.network.model.onboarding;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.domain.HashCombiner;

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

/**
 * Common supertype of the variants. getId is the only member they must supply, so code holding a
 * Question can read its id without knowing which variant it is.
 */
@Serializable
public abstract class Question {

    public static final Companion Companion = new Companion();
    /**
     * Holds the polymorphic serializer that SerializersFactory.INSTANCE builds on the first
     * getValue call, not at class load. PUBLICATION mode lets concurrent first callers each run
     * the factory, but only the first result is kept, and every caller then gets that same
     * instance.
     */
    public static final Lazy<KSerializer<Object>> serializers = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SerializersFactory.INSTANCE);

    public Question() {
    }

    // used by the deserializing constructors of the subclasses
    public Question(int seen) {
    }

    /**
     * Each variant implements this by returning its id field, which the variant's constructor only
     * accepts when the id bit is set in the mask.
     */
    public abstract String getId();

    /**
     * Variant tagged "ASPECT" on the wire. AspectSerializer's descriptor carries that serial name,
     * which a polymorphic format writes and reads to pick this class. Renaming the Java class
     * therefore does not change the encoded form, but changing the string does.
     */
    @Serializable
    public static final class Aspects extends Question {

        public static final Companion Companion = new Companion();
        /**
         * Set once by the constructor. After deserialization none is null, because
         * decodeStringElement and the list serializer return values and the mask check rejects
         * input that lacked any of them.
         */
        public final String id;
        public final String text;
        public final String comment;
        public final List<OptionResponse> options;

        /**
         * Stateless serializer for Aspects. Implementing GeneratedSerializer lets the library ask
         * it for childSerializers and typeParametersSerializers as well as encode and decode.
         */
        public static final class AspectSerializer implements GeneratedSerializer {

            /**
             * Declared before descriptor because static initializers run in textual order. The
             * static block passes instance into the descriptor, so placing this field after the
             * block would pass null.
             */
            public static final AspectSerializer instance = new AspectSerializer();
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // The element count 4 must equal the number of addElement calls below. Indices are
                // assigned in call order (id 0, text 1, comment 2, options 3), and every other
                // method here uses those numbers.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ASPECT", instance, 4);
                // false marks the element as not optional, which matches the constructor's
                // requirement that all four were decoded.
                pluginGeneratedSerialDescriptor.addElement("id", false);
                pluginGeneratedSerialDescriptor.addElement("text", false);
                pluginGeneratedSerialDescriptor.addElement("comment", false);
                pluginGeneratedSerialDescriptor.addElement("options", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                // Serializer i in this array must describe element i: three strings, then a list
                // of OptionResponse.
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, new ArrayListSerializer(OptionResponse.OptionResponseSerializer.INSTANCE)};
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
                // Opens the nested structure. Every element read below goes through this
                // CompositeDecoder, and endStructure closes it before the object is built.
                CompositeDecoder input = decoder.beginStructure(pluginGeneratedSerialDescriptor);
                input.decodeSequentially();
                // Locals stay null until their element is read. A null never reaches a field,
                // because the constructor rejects any mask lacking a bit.
                String id = null;
                List options = null;
                String text = null;
                String comment = null;
                boolean decoding = true;
                // Bit mask of elements read: id sets 1, text 2, comment 4 and options 8, so a
                // complete input ends with 15.
                int seen = 0;
                while (decoding) {
                    // The decoder reports elements in the order the input holds them, so options
                    // may arrive before id; the loop accepts any order.
                    int index = input.decodeElementIndex(pluginGeneratedSerialDescriptor);
                    // -1 marks the end of the structure
                    if (index != -1) {
                        if (index == 0) {
                            // If an element appears twice, the later value overwrites the earlier
                            // one and the bit is simply set again.
                            id = input.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                            seen |= 1;
                        } else if (index == 1) {
                            text = input.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                            seen |= 2;
                        } else if (index == 2) {
                            comment = input.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                            seen |= 4;
                        } else {
                            // Any index other than 0 to 3 (and not -1) is rejected rather than
                            // skipped.
                            if (index != 3) {
                                throw new UnknownFieldException(index);
                            }
                            // The list already decoded for this index, or null the first time, is
                            // passed as the previous value the library hands to the list
                            // serializer.
                            options = (List) input.decodeSerializableElement(pluginGeneratedSerialDescriptor, 3, new ArrayListSerializer(OptionResponse.OptionResponseSerializer.INSTANCE), options);
                            seen |= 8;
                        }
                    } else {
                        decoding = false;
                    }
                }
                input.endStructure(pluginGeneratedSerialDescriptor);
                // Passes the mask unchecked, because the constructor does the required-field
                // check. For example, input with id, text and options but no comment gives 1|2|8 =
                // 11, which fails there.
                return new Aspects(seen, id, text, comment, options);
            }

            @Override
            public final void serialize(Encoder encoder, Object obj) {
                // Throws ClassCastException if handed another variant; the sealed serializer picks
                // this serializer by the value's class.
                Aspects aspects = (Aspects) obj;
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
                CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
                Companion companion = Companion;
                // Writes all four elements in index order 0 to 3 with no optional skipping, so the
                // output always contains every field.
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 0, aspects.id);
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 1, aspects.text);
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 2, aspects.comment);
                // A fresh ArrayListSerializer wraps the shared OptionResponse serializer on each
                // call, and the whole list is written as the single element at index 3.
                output.encodeSerializableElement(pluginGeneratedSerialDescriptor, 3, new ArrayListSerializer(OptionResponse.OptionResponseSerializer.INSTANCE), aspects.options);
                output.endStructure(pluginGeneratedSerialDescriptor);
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                // Aspects has no type parameters, so there are no parameter serializers to report.
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }

        /**
         * Static accessor used as Aspects.Companion.serializer(); it returns the single
         * AspectSerializer instance.
         */
        public static final class Companion {
            public final KSerializer<Aspects> serializer() {
                return AspectSerializer.instance;
            }
        }

        /**
         * The only constructor, used both by deserialization and by any direct caller; seen is the
         * element bit mask and must contain all four bits. For example, seen 11 (binary 1011,
         * comment missing) gives 11 & 15 = 11, not 15, so throwMissingFieldException reports the
         * missing element using the descriptor's names. A direct caller must pass 15.
         */
        public Aspects(int seen, String id, String text, String comment, List options) {
            // The int handed to Question is ignored there.
            super(0);
            // every field is required
            if (15 != (seen & 15)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 15, AspectSerializer.descriptor);
                throw null;
            }
            this.id = id;
            this.text = text;
            this.comment = comment;
            this.options = options;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Only another Aspects can be equal. An Activities with identical field values fails
            // this instanceof check.
            if (!(obj instanceof Aspects)) {
                return false;
            }
            Aspects aspects = (Aspects) obj;
            // Intrinsics.areEqual treats two nulls as equal and calls equals otherwise. options is
            // compared through List.equals, element by element in order.
            return Intrinsics.areEqual(this.id, aspects.id) && Intrinsics.areEqual(this.text, aspects.text) && Intrinsics.areEqual(this.comment, aspects.comment) && Intrinsics.areEqual(this.options, aspects.options);
        }

        @Override
        public final String getId() {
            return this.id;
        }

        @Override
        public final int hashCode() {
            // Seeds with id.hashCode() * 31, folds in text and then comment through
            // HashCombiner.combineHash with multiplier 31, and adds options.hashCode() last.
            // Unlike equals, it dereferences id and options directly, so a null in either throws
            // NullPointerException.
            return this.options.hashCode() + HashCombiner.combineHash(this.comment, HashCombiner.combineHash(this.text, this.id.hashCode() * 31, 31), 31);
        }

        @Override
        public final String toString() {
            // Produces Aspects(id=…, text=…, comment=…, options=…). StringBuilders.appendSuffixed
            // receives the last value and the closing ')', and its result is returned.
            StringBuilder sb = new StringBuilder("Aspects(id=");
            sb.append(this.id);
            sb.append(", text=");
            sb.append(this.text);
            sb.append(", comment=");
            sb.append(this.comment);
            sb.append(", options=");
            return StringBuilders.appendSuffixed(sb, this.options, ')');
        }
    }

    /**
     * Same four-field layout and required-field rule as Aspects, but its serial name is
     * "ACTIVITIES", and equals accepts only Activities, so the two never compare equal even with
     * matching fields.
     */
    @Serializable
    public static final class Activities extends Question {

        public static final Companion Companion = new Companion();
        public final String id;
        public final String text;
        public final String comment;
        public final List<OptionResponse> options;

        public static final class ActivitiesSerializer implements GeneratedSerializer {

            /**
             * Must precede descriptor for the same static-order reason: the block below passes
             * instance into the descriptor.
             */
            public static final ActivitiesSerializer instance = new ActivitiesSerializer();
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // Element names and order, and so the indices 0 to 3 used by deserialize and
                // serialize, match Aspects exactly. Keep them in step with childSerializers.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ACTIVITIES", instance, 4);
                pluginGeneratedSerialDescriptor.addElement("id", false);
                pluginGeneratedSerialDescriptor.addElement("text", false);
                pluginGeneratedSerialDescriptor.addElement("comment", false);
                pluginGeneratedSerialDescriptor.addElement("options", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // Entries 0 to 2 are plain strings, and entry 3 pairs the options element with the
                // list serializer.
                return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, new ArrayListSerializer(OptionResponse.OptionResponseSerializer.INSTANCE)};
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
                CompositeDecoder input = decoder.beginStructure(pluginGeneratedSerialDescriptor);
                input.decodeSequentially();
                String id = null;
                List options = null;
                String text = null;
                String comment = null;
                boolean decoding = true;
                // Same bits as Aspects: 1 id, 2 text, 4 comment, 8 options.
                int seen = 0;
                while (decoding) {
                    int index = input.decodeElementIndex(pluginGeneratedSerialDescriptor);
                    // -1 marks the end of the structure
                    if (index != -1) {
                        if (index == 0) {
                            id = input.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                            seen |= 1;
                        } else if (index == 1) {
                            text = input.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                            seen |= 2;
                        } else if (index == 2) {
                            comment = input.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                            seen |= 4;
                        } else {
                            // Indices past 3 throw UnknownFieldException; -1 never reaches here
                            // because it ends the loop.
                            if (index != 3) {
                                throw new UnknownFieldException(index);
                            }
                            // Any list already decoded for index 3 is handed back to the list
                            // serializer as its previous value.
                            options = (List) input.decodeSerializableElement(pluginGeneratedSerialDescriptor, 3, new ArrayListSerializer(OptionResponse.OptionResponseSerializer.INSTANCE), options);
                            seen |= 8;
                        }
                    } else {
                        decoding = false;
                    }
                }
                input.endStructure(pluginGeneratedSerialDescriptor);
                // A missing element is detected by the constructor through the mask, not here.
                return new Activities(seen, id, text, comment, options);
            }

            @Override
            public final void serialize(Encoder encoder, Object obj) {
                Activities activities = (Activities) obj;
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
                CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
                Companion companion = Companion;
                // Every element is written unconditionally, in index order.
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 0, activities.id);
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 1, activities.text);
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 2, activities.comment);
                output.encodeSerializableElement(pluginGeneratedSerialDescriptor, 3, new ArrayListSerializer(OptionResponse.OptionResponseSerializer.INSTANCE), activities.options);
                output.endStructure(pluginGeneratedSerialDescriptor);
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }

        public static final class Companion {
            public final KSerializer<Activities> serializer() {
                return ActivitiesSerializer.instance;
            }
        }

        /**
         * Example: an input giving only id and text leaves seen = 3, and 3 & 15 = 3, so
         * construction fails before any field is assigned.
         */
        public Activities(int seen, String id, String text, String comment, List options) {
            super(0);
            // every field is required
            if (15 != (seen & 15)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 15, ActivitiesSerializer.descriptor);
                throw null;
            }
            this.id = id;
            this.text = text;
            this.comment = comment;
            this.options = options;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Activities)) {
                return false;
            }
            Activities activities = (Activities) obj;
            // Compares field by field in declaration order and stops at the first mismatch.
            return Intrinsics.areEqual(this.id, activities.id) && Intrinsics.areEqual(this.text, activities.text) && Intrinsics.areEqual(this.comment, activities.comment) && Intrinsics.areEqual(this.options, activities.options);
        }

        @Override
        public final String getId() {
            return this.id;
        }

        @Override
        public final int hashCode() {
            // Same formula as Aspects.hashCode, so an Aspects with the same values hashes alike;
            // that is permitted because the two are never equal.
            return this.options.hashCode() + HashCombiner.combineHash(this.comment, HashCombiner.combineHash(this.text, this.id.hashCode() * 31, 31), 31);
        }

        @Override
        public final String toString() {
            // Same shape as Aspects.toString, with the prefix Activities(.
            StringBuilder sb = new StringBuilder("Activities(id=");
            sb.append(this.id);
            sb.append(", text=");
            sb.append(this.text);
            sb.append(", comment=");
            sb.append(this.comment);
            sb.append(", options=");
            return StringBuilders.appendSuffixed(sb, this.options, ')');
        }
    }

    /**
     * Four-field variant identified on the wire as "NEIGHBORHOOD"; decoding and encoding mirror
     * Aspects element for element.
     */
    @Serializable
    public static final class Neighborhood extends Question {

        public static final Companion Companion = new Companion();
        public final String id;
        public final String text;
        public final String comment;
        public final List<OptionResponse> options;

        public static final class NeighborhoodSerializer implements GeneratedSerializer {

            public static final NeighborhoodSerializer instance = new NeighborhoodSerializer();
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // Built once at class initialization with four required elements. Its name is what
                // the sealed serializer matches when reading a tagged Neighborhood.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("NEIGHBORHOOD", instance, 4);
                pluginGeneratedSerialDescriptor.addElement("id", false);
                pluginGeneratedSerialDescriptor.addElement("text", false);
                pluginGeneratedSerialDescriptor.addElement("comment", false);
                pluginGeneratedSerialDescriptor.addElement("options", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, new ArrayListSerializer(OptionResponse.OptionResponseSerializer.INSTANCE)};
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
                CompositeDecoder input = decoder.beginStructure(pluginGeneratedSerialDescriptor);
                input.decodeSequentially();
                String id = null;
                List options = null;
                String text = null;
                String comment = null;
                boolean decoding = true;
                // Bits 1, 2, 4 and 8 mark id, text, comment and options; all four are needed.
                int seen = 0;
                while (decoding) {
                    int index = input.decodeElementIndex(pluginGeneratedSerialDescriptor);
                    // -1 marks the end of the structure
                    if (index != -1) {
                        if (index == 0) {
                            id = input.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                            seen |= 1;
                        } else if (index == 1) {
                            text = input.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                            seen |= 2;
                        } else if (index == 2) {
                            comment = input.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                            seen |= 4;
                        } else {
                            if (index != 3) {
                                throw new UnknownFieldException(index);
                            }
                            // Passes any earlier list for this index as the list serializer's
                            // previous value.
                            options = (List) input.decodeSerializableElement(pluginGeneratedSerialDescriptor, 3, new ArrayListSerializer(OptionResponse.OptionResponseSerializer.INSTANCE), options);
                            seen |= 8;
                        }
                    } else {
                        decoding = false;
                    }
                }
                input.endStructure(pluginGeneratedSerialDescriptor);
                // Hands the mask to the constructor, which throws if any of the four bits is
                // absent.
                return new Neighborhood(seen, id, text, comment, options);
            }

            @Override
            public final void serialize(Encoder encoder, Object obj) {
                Neighborhood neighborhood = (Neighborhood) obj;
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
                CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
                Companion companion = Companion;
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 0, neighborhood.id);
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 1, neighborhood.text);
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 2, neighborhood.comment);
                // The options list is written last, as element 3.
                output.encodeSerializableElement(pluginGeneratedSerialDescriptor, 3, new ArrayListSerializer(OptionResponse.OptionResponseSerializer.INSTANCE), neighborhood.options);
                output.endStructure(pluginGeneratedSerialDescriptor);
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }

        public static final class Companion {
            public final KSerializer<Neighborhood> serializer() {
                return NeighborhoodSerializer.instance;
            }
        }

        /**
         * Requires mask 15. For example, seen 7 (no options) fails because 7 & 15 = 7.
         */
        public Neighborhood(int seen, String id, String text, String comment, List options) {
            super(0);
            // every field is required
            if (15 != (seen & 15)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 15, NeighborhoodSerializer.descriptor);
                throw null;
            }
            this.id = id;
            this.text = text;
            this.comment = comment;
            this.options = options;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Neighborhood)) {
                return false;
            }
            Neighborhood neighborhood = (Neighborhood) obj;
            // Equal only to another Neighborhood whose four fields all match.
            return Intrinsics.areEqual(this.id, neighborhood.id) && Intrinsics.areEqual(this.text, neighborhood.text) && Intrinsics.areEqual(this.comment, neighborhood.comment) && Intrinsics.areEqual(this.options, neighborhood.options);
        }

        @Override
        public final String getId() {
            return this.id;
        }

        @Override
        public final int hashCode() {
            // Same combination as the other four-field variants; a null id or options throws
            // NullPointerException.
            return this.options.hashCode() + HashCombiner.combineHash(this.comment, HashCombiner.combineHash(this.text, this.id.hashCode() * 31, 31), 31);
        }

        @Override
        public final String toString() {
            // Formats as Neighborhood(id=…, text=…, comment=…, options=…).
            StringBuilder sb = new StringBuilder("Neighborhood(id=");
            sb.append(this.id);
            sb.append(", text=");
            sb.append(this.text);
            sb.append(", comment=");
            sb.append(this.comment);
            sb.append(", options=");
            return StringBuilders.appendSuffixed(sb, this.options, ')');
        }
    }

    /**
     * Variant without options, serialized as "ZIP" with three required string elements. Its mask,
     * hash and toString differ from the other variants to match.
     */
    @Serializable
    public static final class Zip extends Question {

        public static final Companion Companion = new Companion();
        public final String id;
        public final String text;
        public final String comment;

        public static final class ZipSerializer implements GeneratedSerializer {

            public static final ZipSerializer instance = new ZipSerializer();
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // Element count is 3 here, so indices run 0 to 2 and the full mask is 7.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ZIP", instance, 3);
                pluginGeneratedSerialDescriptor.addElement("id", false);
                pluginGeneratedSerialDescriptor.addElement("text", false);
                pluginGeneratedSerialDescriptor.addElement("comment", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // Three string serializers, one for each element index.
                return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
                CompositeDecoder input = decoder.beginStructure(pluginGeneratedSerialDescriptor);
                input.decodeSequentially();
                String id = null;
                boolean decoding = true;
                // Bits: 1 id, 2 text, 4 comment; a complete input ends at 7.
                int seen = 0;
                String text = null;
                String comment = null;
                while (decoding) {
                    int index = input.decodeElementIndex(pluginGeneratedSerialDescriptor);
                    // -1 marks the end of the structure
                    if (index != -1) {
                        if (index == 0) {
                            id = input.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                            seen |= 1;
                        } else if (index == 1) {
                            text = input.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                            seen |= 2;
                        } else {
                            // Index 2 is the last valid one, and anything higher throws
                            // UnknownFieldException.
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            comment = input.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                            seen |= 4;
                        }
                    } else {
                        decoding = false;
                    }
                }
                input.endStructure(pluginGeneratedSerialDescriptor);
                // Three-argument constructor; the mask check happens there.
                return new Zip(seen, id, text, comment);
            }

            @Override
            public final void serialize(Encoder encoder, Object obj) {
                Zip zip = (Zip) obj;
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
                CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
                Companion companion = Companion;
                // Writes id, text and comment in index order.
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 0, zip.id);
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 1, zip.text);
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 2, zip.comment);
                output.endStructure(pluginGeneratedSerialDescriptor);
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }

        public static final class Companion {
            public final KSerializer<Zip> serializer() {
                return ZipSerializer.instance;
            }
        }

        /**
         * Requires all three bits. Seen 7 passes (7 & 7 = 7), while seen 5, with text missing,
         * fails with the missing-field exception.
         */
        public Zip(int seen, String id, String text, String comment) {
            super(0);
            // every field is required
            if (7 != (seen & 7)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 7, ZipSerializer.descriptor);
                throw null;
            }
            this.id = id;
            this.text = text;
            this.comment = comment;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Zip)) {
                return false;
            }
            Zip zip = (Zip) obj;
            // Compares the three strings; only another Zip can be equal.
            return Intrinsics.areEqual(this.id, zip.id) && Intrinsics.areEqual(this.text, zip.text) && Intrinsics.areEqual(this.comment, zip.comment);
        }

        @Override
        public final int hashCode() {
            // Seeds with id.hashCode() * 31, folds in text via combineHash and adds
            // comment.hashCode() last, so a null id or comment throws NullPointerException here.
            return this.comment.hashCode() + HashCombiner.combineHash(this.text, this.id.hashCode() * 31, 31);
        }

        @Override
        public final String getId() {
            return this.id;
        }

        @Override
        public final String toString() {
            // Ends with the comment value and ')' through appendSuffixed, since there is no
            // options list to print.
            StringBuilder sb = new StringBuilder("Zip(id=");
            sb.append(this.id);
            sb.append(", text=");
            sb.append(this.text);
            sb.append(", comment=");
            return StringBuilders.appendSuffixed(sb, this.comment, ')');
        }
    }

    /**
     * Four-field variant whose serial name is "HOMEOWNERSHIP", not the class name; polymorphic
     * input must use that exact string to reach this class.
     */
    @Serializable
    public static final class Homeowner extends Question {

        public static final Companion Companion = new Companion();
        public final String id;
        public final String text;
        public final String comment;
        public final List<OptionResponse> options;

        public static final class HomeownerSerializer implements GeneratedSerializer {

            public static final HomeownerSerializer instance = new HomeownerSerializer();
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // Four required elements; indices 0 to 3 must match childSerializers, deserialize
                // and serialize.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("HOMEOWNERSHIP", instance, 4);
                pluginGeneratedSerialDescriptor.addElement("id", false);
                pluginGeneratedSerialDescriptor.addElement("text", false);
                pluginGeneratedSerialDescriptor.addElement("comment", false);
                pluginGeneratedSerialDescriptor.addElement("options", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, new ArrayListSerializer(OptionResponse.OptionResponseSerializer.INSTANCE)};
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
                CompositeDecoder input = decoder.beginStructure(pluginGeneratedSerialDescriptor);
                input.decodeSequentially();
                String id = null;
                List options = null;
                String text = null;
                String comment = null;
                boolean decoding = true;
                // Bits 1, 2, 4 and 8 mark id, text, comment and options.
                int seen = 0;
                while (decoding) {
                    int index = input.decodeElementIndex(pluginGeneratedSerialDescriptor);
                    // -1 marks the end of the structure
                    if (index != -1) {
                        if (index == 0) {
                            id = input.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                            seen |= 1;
                        } else if (index == 1) {
                            text = input.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                            seen |= 2;
                        } else if (index == 2) {
                            comment = input.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                            seen |= 4;
                        } else {
                            if (index != 3) {
                                throw new UnknownFieldException(index);
                            }
                            // Any earlier list for index 3 is passed back as the previous value.
                            options = (List) input.decodeSerializableElement(pluginGeneratedSerialDescriptor, 3, new ArrayListSerializer(OptionResponse.OptionResponseSerializer.INSTANCE), options);
                            seen |= 8;
                        }
                    } else {
                        decoding = false;
                    }
                }
                input.endStructure(pluginGeneratedSerialDescriptor);
                // The constructor rejects the result unless seen is 15.
                return new Homeowner(seen, id, text, comment, options);
            }

            @Override
            public final void serialize(Encoder encoder, Object obj) {
                Homeowner homeowner = (Homeowner) obj;
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
                CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
                Companion companion = Companion;
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 0, homeowner.id);
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 1, homeowner.text);
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 2, homeowner.comment);
                // Options are written last, after the three strings.
                output.encodeSerializableElement(pluginGeneratedSerialDescriptor, 3, new ArrayListSerializer(OptionResponse.OptionResponseSerializer.INSTANCE), homeowner.options);
                output.endStructure(pluginGeneratedSerialDescriptor);
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }

        public static final class Companion {
            public final KSerializer<Homeowner> serializer() {
                return HomeownerSerializer.instance;
            }
        }

        /**
         * Example: seen 14 (binary 1110, id missing) gives 14 & 15 = 14, so the constructor throws
         * and no Homeowner exists without an id.
         */
        public Homeowner(int seen, String id, String text, String comment, List options) {
            super(0);
            // every field is required
            if (15 != (seen & 15)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 15, HomeownerSerializer.descriptor);
                throw null;
            }
            this.id = id;
            this.text = text;
            this.comment = comment;
            this.options = options;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Homeowner)) {
                return false;
            }
            Homeowner homeowner = (Homeowner) obj;
            // Matches only another Homeowner with equal id, text, comment and options.
            return Intrinsics.areEqual(this.id, homeowner.id) && Intrinsics.areEqual(this.text, homeowner.text) && Intrinsics.areEqual(this.comment, homeowner.comment) && Intrinsics.areEqual(this.options, homeowner.options);
        }

        @Override
        public final String getId() {
            return this.id;
        }

        @Override
        public final int hashCode() {
            // Same hash formula as the other four-field variants.
            return this.options.hashCode() + HashCombiner.combineHash(this.comment, HashCombiner.combineHash(this.text, this.id.hashCode() * 31, 31), 31);
        }

        @Override
        public final String toString() {
            // Formats as Homeowner(id=…, text=…, comment=…, options=…).
            StringBuilder sb = new StringBuilder("Homeowner(id=");
            sb.append(this.id);
            sb.append(", text=");
            sb.append(this.text);
            sb.append(", comment=");
            sb.append(this.comment);
            sb.append(", options=");
            return StringBuilders.appendSuffixed(sb, this.options, ')');
        }
    }

    /**
     * Entry point for the polymorphic serializer. The first call triggers the lazy build through
     * SerializersFactory, and later calls return the stored instance.
     */
    public static final class Companion {
        public final KSerializer<Question> serializer() {
            // The raw cast narrows KSerializer<Object> to KSerializer<Question>; generic type
            // arguments are not checked at runtime.
            return (KSerializer) Question.serializers.getValue();
        }
    }
}
