/*
 * Moves one action between the wire format and objects through kotlinx.serialization. It has
 * fourteen elements: plain strings and an int, string lists, lists of nested video and link
 * responses, and two enums. Companion.serializer() returns the single ActionResponseSerializer,
 * and each enum has its own Companion and serializer that encode a constant's position in its
 * descriptor. Decoding reads elements in whatever order the decoder reports and records each in a
 * bit set; the constructor throws unless all fourteen bits are set. Encoding writes every element
 * in index order, and equals, hashCode and toString cover all fourteen fields.
 */
package agency.five.getgreen.shared.network.model.actions.response;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wire model of one action, mapped to the domain by app.domain.Action.ActionMapper. Every element
 * is required.
 */
@Serializable
public final class ActionResponse {
    /**
     * A single Companion instance, reached from Java as ActionResponse.Companion, holds the
     * serializer accessor.
     */
    public static final Companion Companion = new Companion();

    /**
     * Fields are final and set only in the constructor, after the required-element check passes.
     */
    public final String id;
    public final String imageUrl;
    public final String title;
    public final String partnerId;
    public final DifficultyResponse difficulty;
    public final int leafValue;
    public final String description;
    public final List<String> tags;
    public final List<String> categories;
    public final List<String> similarActionsIds;
    public final List<String> relatedProductsIds;
    public final List<VideoResponse> videos;
    public final List<ExternalLinkResponse> externalLinks;
    public final FrequencyResponse frequency;

    /**
     * Read and written by ordinal; ActionMapper maps ordinals 0..2 to EASY, MODERATE, PRO.
     */
    @Serializable
    public enum DifficultyResponse {
        EASY,
        MODERATE,
        PRO;

        /**
         * Companion.serializer() returns this enum's serializer, the same singleton the action
         * serializer uses for element 4.
         */
        public static final Companion Companion = new Companion();

        public static final class Companion {
            public final KSerializer<DifficultyResponse> serializer() {
                return DifficultyResponseSerializer.INSTANCE;
            }
        }

        /**
         * A stateless singleton that maps between DifficultyResponse constants and descriptor
         * indices. The action serializer uses it for element 4 in both directions.
         */
        public static final class DifficultyResponseSerializer implements GeneratedSerializer<DifficultyResponse> {
            public static final DifficultyResponseSerializer INSTANCE = new DifficultyResponseSerializer();
            public static final EnumDescriptor descriptor;

            static {
                // Names must match the constants in count and order.
                EnumDescriptor enumDescriptor = new EnumDescriptor("agency.five.getgreen.shared.network.model.actions.response.ActionResponse.DifficultyResponse", 3);
                // Element names give the text form a format may use for each index; for example,
                // index 1 is MODERATE.
                enumDescriptor.addElement("EASY", false);
                enumDescriptor.addElement("MODERATE", false);
                enumDescriptor.addElement("PRO", false);
                descriptor = enumDescriptor;
            }

            @Override
            public final DifficultyResponse deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                // decodeEnum returns an index into the descriptor, which indexes values()
                // directly. A decoded 2 gives PRO, and an index of 3 or more would throw
                // ArrayIndexOutOfBoundsException.
                return DifficultyResponse.values()[decoder.decodeEnum(descriptor)];
            }

            @Override
            public final void serialize(Encoder encoder, DifficultyResponse value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                // Writes the ordinal as the descriptor index. MODERATE is sent as index 1, so
                // reordering the constants changes what is sent.
                encoder.encodeEnum(descriptor, value.ordinal());
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                // Returns the static descriptor, so every caller sees the same three element
                // names.
                return descriptor;
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                // Enum constants carry no child elements, so no child serializers are returned.
                return new KSerializer[0];
            }
        }
    }

    /**
     * Read and written by ordinal; ActionMapper maps ordinals 0..5 to ONE_TIME, DAILY, WEEKLY,
     * MONTHLY, QUARTERLY, YEARLY.
     */
    @Serializable
    public enum FrequencyResponse {
        ONE_TIME,
        DAILY,
        WEEKLY,
        MONTHLY,
        QUARTERLY,
        YEARLY;

        /**
         * Lets callers fetch the frequency serializer singleton without naming the nested class.
         */
        public static final Companion Companion = new Companion();

        public static final class Companion {
            public final KSerializer<FrequencyResponse> serializer() {
                return FrequencyResponseSerializer.INSTANCE;
            }
        }

        /**
         * Follows the same pattern for frequency and is used for element 13; its descriptor lists
         * six names in constant order.
         */
        public static final class FrequencyResponseSerializer implements GeneratedSerializer<FrequencyResponse> {
            public static final FrequencyResponseSerializer INSTANCE = new FrequencyResponseSerializer();
            public static final EnumDescriptor descriptor;

            static {
                // Names must match the constants in count and order.
                EnumDescriptor enumDescriptor = new EnumDescriptor("agency.five.getgreen.shared.network.model.actions.response.ActionResponse.FrequencyResponse", 6);
                enumDescriptor.addElement("ONE_TIME", false);
                enumDescriptor.addElement("DAILY", false);
                enumDescriptor.addElement("WEEKLY", false);
                enumDescriptor.addElement("MONTHLY", false);
                enumDescriptor.addElement("QUARTERLY", false);
                enumDescriptor.addElement("YEARLY", false);
                descriptor = enumDescriptor;
            }

            @Override
            public final FrequencyResponse deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                // Uses the same lookup as for difficulty: a decoded 3 gives MONTHLY, and indices
                // above 5 throw ArrayIndexOutOfBoundsException.
                return FrequencyResponse.values()[decoder.decodeEnum(descriptor)];
            }

            @Override
            public final void serialize(Encoder encoder, FrequencyResponse value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                // Sends QUARTERLY as index 4; inserting a constant before it would shift every
                // later index.
                encoder.encodeEnum(descriptor, value.ordinal());
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                // Frequency constants have no child elements either, so no child serializers are
                // listed.
                return new KSerializer[0];
            }
        }
    }

    public static final class Companion {
        /**
         * Returns the shared ActionResponseSerializer instance; ActionActivityResponse refers to
         * that instance directly for its nested action.
         */
        public final KSerializer<ActionResponse> serializer() {
            return ActionResponseSerializer.INSTANCE;
        }
    }

    /**
     * Shares one decoder and encoder for the 14 elements. INSTANCE is set before the descriptor
     * because the descriptor is built with the serializer.
     */
    public static final class ActionResponseSerializer implements GeneratedSerializer<ActionResponse> {
        public static final ActionResponseSerializer INSTANCE;
        /**
         * Built once in the static block below and shared by every decode and encode call and by
         * the constructor's missing-field check.
         */
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            ActionResponseSerializer serializer = new ActionResponseSerializer();
            INSTANCE = serializer;
            // Element order fixes the indices 0..13 and the seen bits 1 << index.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.actions.response.ActionResponse", serializer, 14);
            // Each element is added with isOptional false, which is what makes the constructor's
            // mask require all of them.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("imageUrl", false);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("partnerId", false);
            pluginGeneratedSerialDescriptor.addElement("difficulty", false);
            pluginGeneratedSerialDescriptor.addElement("leafValue", false);
            pluginGeneratedSerialDescriptor.addElement("description", false);
            pluginGeneratedSerialDescriptor.addElement("tags", false);
            pluginGeneratedSerialDescriptor.addElement("categories", false);
            pluginGeneratedSerialDescriptor.addElement("similarActionsIds", false);
            pluginGeneratedSerialDescriptor.addElement("relatedProductsIds", false);
            pluginGeneratedSerialDescriptor.addElement("videos", false);
            pluginGeneratedSerialDescriptor.addElement("externalLinks", false);
            pluginGeneratedSerialDescriptor.addElement("frequency", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One StringSerializer is reused for the five string elements and inside the four
            // string lists.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Positions follow element indices 0 to 13, so index 4 holds the difficulty serializer
            // and index 13 the frequency serializer.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, DifficultyResponse.DifficultyResponseSerializer.INSTANCE, IntSerializer.INSTANCE, stringSerializer, new ArrayListSerializer<>(stringSerializer), new ArrayListSerializer<>(stringSerializer), new ArrayListSerializer<>(stringSerializer), new ArrayListSerializer<>(stringSerializer), new ArrayListSerializer<>(VideoResponse.Serializer.INSTANCE), new ArrayListSerializer<>(ExternalLinkResponse.Serializer.INSTANCE), FrequencyResponse.FrequencyResponseSerializer.INSTANCE};
        }

        @Override
        public final ActionResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // Its result is ignored, so every element goes through the index loop below.
            input.decodeSequentially();
            boolean reading = true;
            // Holds 1 << index for each element read; after id, title and leafValue it is 1 | 4 |
            // 32 = 37.
            int seen = 0;
            String id = null;
            String imageUrl = null;
            String title = null;
            String partnerId = null;
            // Enum and list elements are held as Object and cast only when the constructor is
            // called.
            Object difficulty = null;
            // Stays 0 if element 5 is absent, but the constructor then throws before the value is
            // used.
            int leafValue = 0;
            String description = null;
            Object tags = null;
            Object categories = null;
            Object similarActionsIds = null;
            Object relatedProductsIds = null;
            Object videos = null;
            Object externalLinks = null;
            Object frequency = null;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // -1 means the decoder has no more elements for this structure.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Strings are read with decodeStringElement; if the decoder reports an
                        // index twice, the later value replaces the earlier one.
                        id = input.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        imageUrl = input.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        title = input.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        partnerId = input.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        // The difficulty read so far, null at first, is passed as the previous
                        // value to the enum serializer.
                        difficulty = input.decodeSerializableElement(serialDescriptor, 4, DifficultyResponse.DifficultyResponseSerializer.INSTANCE, difficulty);
                        seen |= 16;
                        break;
                    case 5:
                        // leafValue is the only int element, and its bit is 32.
                        leafValue = input.decodeIntElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        description = input.decodeStringElement(serialDescriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        // A fresh ArrayListSerializer of strings is built for each list element
                        // read.
                        tags = input.decodeSerializableElement(serialDescriptor, 7, new ArrayListSerializer<>(StringSerializer.INSTANCE), tags);
                        seen |= 128;
                        break;
                    case 8:
                        categories = input.decodeSerializableElement(serialDescriptor, 8, new ArrayListSerializer<>(StringSerializer.INSTANCE), categories);
                        seen |= 256;
                        break;
                    case 9:
                        similarActionsIds = input.decodeSerializableElement(serialDescriptor, 9, new ArrayListSerializer<>(StringSerializer.INSTANCE), similarActionsIds);
                        seen |= 512;
                        break;
                    case 10:
                        relatedProductsIds = input.decodeSerializableElement(serialDescriptor, 10, new ArrayListSerializer<>(StringSerializer.INSTANCE), relatedProductsIds);
                        seen |= 1024;
                        break;
                    case 11:
                        // Videos and links use their own element serializers, wrapped as lists in
                        // the same way.
                        videos = input.decodeSerializableElement(serialDescriptor, 11, new ArrayListSerializer<>(VideoResponse.Serializer.INSTANCE), videos);
                        seen |= 2048;
                        break;
                    case 12:
                        externalLinks = input.decodeSerializableElement(serialDescriptor, 12, new ArrayListSerializer<>(ExternalLinkResponse.Serializer.INSTANCE), externalLinks);
                        seen |= 4096;
                        break;
                    case 13:
                        // Element 13 sets bit 8192, the highest bit of the 16383 mask.
                        frequency = input.decodeSerializableElement(serialDescriptor, 13, FrequencyResponse.FrequencyResponseSerializer.INSTANCE, frequency);
                        seen |= 8192;
                        break;
                    default:
                        // Any index outside 0 to 13 is an element this descriptor does not
                        // declare, and decoding stops with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure runs only after the loop ends normally; an exception from any element
            // skips it.
            input.endStructure(serialDescriptor);
            // Missing elements are passed as null or 0 here; the constructor checks seen before
            // any field is assigned.
            return new ActionResponse(seen, id, imageUrl, title, partnerId, (DifficultyResponse) difficulty, leafValue, description, (List) tags, (List) categories, (List) similarActionsIds, (List) relatedProductsIds, (List) videos, (List) externalLinks, (FrequencyResponse) frequency);
        }

        @Override
        public final void serialize(Encoder encoder, ActionResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Every element is written, none skipped, in index order 0 to 13, matching the
            // descriptor's required elements.
            output.encodeStringElement(serialDescriptor, 0, value.id);
            output.encodeStringElement(serialDescriptor, 1, value.imageUrl);
            output.encodeStringElement(serialDescriptor, 2, value.title);
            output.encodeStringElement(serialDescriptor, 3, value.partnerId);
            // Difficulty goes through its enum serializer, which writes the constant's ordinal as
            // a descriptor index.
            output.encodeSerializableElement(serialDescriptor, 4, DifficultyResponse.DifficultyResponseSerializer.INSTANCE, value.difficulty);
            output.encodeIntElement(serialDescriptor, 5, value.leafValue);
            output.encodeStringElement(serialDescriptor, 6, value.description);
            // List elements are written through new ArrayListSerializer instances of the same
            // kinds that childSerializers reports.
            output.encodeSerializableElement(serialDescriptor, 7, new ArrayListSerializer<>(StringSerializer.INSTANCE), value.tags);
            output.encodeSerializableElement(serialDescriptor, 8, new ArrayListSerializer<>(StringSerializer.INSTANCE), value.categories);
            output.encodeSerializableElement(serialDescriptor, 9, new ArrayListSerializer<>(StringSerializer.INSTANCE), value.similarActionsIds);
            output.encodeSerializableElement(serialDescriptor, 10, new ArrayListSerializer<>(StringSerializer.INSTANCE), value.relatedProductsIds);
            output.encodeSerializableElement(serialDescriptor, 11, new ArrayListSerializer<>(VideoResponse.Serializer.INSTANCE), value.videos);
            output.encodeSerializableElement(serialDescriptor, 12, new ArrayListSerializer<>(ExternalLinkResponse.Serializer.INSTANCE), value.externalLinks);
            // Frequency is written last, as element 13, through its enum serializer's ordinal
            // encoding.
            output.encodeSerializableElement(serialDescriptor, 13, FrequencyResponse.FrequencyResponseSerializer.INSTANCE, value.frequency);
            output.endStructure(serialDescriptor);
        }

        /**
         * Returns the one static descriptor, so element names and indices are the same for every
         * format.
         */
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // ActionResponse has no type parameters, so this array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // All 14 elements are required, so every bit of 16383 must be set.
    public ActionResponse(int seen, String id, String imageUrl, String title, String partnerId, DifficultyResponse difficulty, int leafValue, String description, List<String> tags, List<String> categories, List<String> similarActionsIds, List<String> relatedProductsIds, List<VideoResponse> videos, List<ExternalLinkResponse> externalLinks, FrequencyResponse frequency) {
        // With frequency missing, seen is 8191, and 8191 & 16383 = 8191 differs from 16383.
        // throwMissingFieldException then throws, naming the missing element, and no field is
        // assigned.
        if (16383 != (seen & 16383)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 16383, ActionResponseSerializer.descriptor);
            throw null;
        }
        // The lists are stored as the same references that were passed in.
        this.id = id;
        this.imageUrl = imageUrl;
        this.title = title;
        this.partnerId = partnerId;
        this.difficulty = difficulty;
        this.leafValue = leafValue;
        this.description = description;
        this.tags = tags;
        this.categories = categories;
        this.similarActionsIds = similarActionsIds;
        this.relatedProductsIds = relatedProductsIds;
        this.videos = videos;
        this.externalLinks = externalLinks;
        this.frequency = frequency;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal without comparing any fields.
        if (this == other) {
            return true;
        }
        // Any object that is not an ActionResponse, null included, is unequal.
        if (!(other instanceof ActionResponse)) {
            return false;
        }
        ActionResponse that = (ActionResponse) other;
        // Strings and lists are compared with the null-safe Intrinsics.areEqual, so list order
        // counts; the enums and leafValue use ==.
        return Intrinsics.areEqual(this.id, that.id)
                && Intrinsics.areEqual(this.imageUrl, that.imageUrl)
                && Intrinsics.areEqual(this.title, that.title)
                && Intrinsics.areEqual(this.partnerId, that.partnerId)
                && this.difficulty == that.difficulty
                && this.leafValue == that.leafValue
                && Intrinsics.areEqual(this.description, that.description)
                && Intrinsics.areEqual(this.tags, that.tags)
                && Intrinsics.areEqual(this.categories, that.categories)
                && Intrinsics.areEqual(this.similarActionsIds, that.similarActionsIds)
                && Intrinsics.areEqual(this.relatedProductsIds, that.relatedProductsIds)
                && Intrinsics.areEqual(this.videos, that.videos)
                && Intrinsics.areEqual(this.externalLinks, that.externalLinks)
                && this.frequency == that.frequency;
    }

    @Override
    public final int hashCode() {
        // Starts from the id's hash, then for each later field in declaration order multiplies by
        // 31 and adds that field's hash, so objects equal by equals get equal results.
        int result = this.id.hashCode();
        result = result * 31 + this.imageUrl.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.partnerId.hashCode();
        // Enum hashCode is identity-based, so this part of the hash can differ between runs of the
        // program, though it stays consistent within one run.
        result = result * 31 + this.difficulty.hashCode();
        result = result * 31 + Integer.hashCode(this.leafValue);
        result = result * 31 + this.description.hashCode();
        result = result * 31 + this.tags.hashCode();
        result = result * 31 + this.categories.hashCode();
        result = result * 31 + this.similarActionsIds.hashCode();
        result = result * 31 + this.relatedProductsIds.hashCode();
        result = result * 31 + this.videos.hashCode();
        result = result * 31 + this.externalLinks.hashCode();
        // Frequency's hash is added last, matching its place as the final field.
        return result * 31 + this.frequency.hashCode();
    }

    @Override
    public final String toString() {
        // Lists and nested responses appear through their own toString.
        return "ActionResponse(id=" + this.id + ", imageUrl=" + this.imageUrl + ", title=" + this.title
                + ", partnerId=" + this.partnerId + ", difficulty=" + this.difficulty + ", leafValue=" + this.leafValue
                + ", description=" + this.description + ", tags=" + this.tags + ", categories=" + this.categories
                + ", similarActionsIds=" + this.similarActionsIds + ", relatedProductsIds=" + this.relatedProductsIds
                + ", videos=" + this.videos + ", externalLinks=" + this.externalLinks + ", frequency=" + this.frequency + ')';
    }
}
