/*
 * Holds the descriptive fields of one project and converts them to and from a
 * kotlinx.serialization format through one shared serializer singleton. Decoding runs through
 * ProjectInfoResponseSerializer.deserialize, which reads elements in whatever order the format
 * yields them, records each one in a bitmask, and hands the mask and the values to the bitmask
 * constructor. The constructor rejects the object when any of the twelve required elements is
 * absent and stores null for a missing locationMapUrl. Encoding writes the elements by index and
 * leaves out locationMapUrl when it is null, unless the format asks for defaults. The descriptor
 * built in the static block is used by both directions and by the constructor's error report.
 */
package agency.five.getgreen.shared.network.model.projects;

import agency.five.getgreen.shared.network.model.actions.response.ExternalLinkResponse;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Descriptive part of a project, read by app.domain.ProjectState. Elements 0 to 11 are required;
 * locationMapUrl is nullable and defaults to null.
 */
@Serializable
public final class ProjectInfoResponse {
    /**
     * Static holder through which callers fetch the serializer; it carries no state of its own.
     */
    public static final Companion Companion = new Companion();

    /**
     * Fields are public and final and are set only in the bitmask constructor, which assigns each
     * list field the List instance it was given without copying it.
     */
    public final String id;
    public final String title;
    public final String imageUrl;
    public final List<String> categories;
    public final List<String> certifyingAgencyIds;
    public final String description;
    public final List<ExternalLinkResponse> externalLinks;
    public final String impact;
    public final List<String> keywords;
    public final String location;
    public final String verificationDescription;
    public final String locationImageUrl;
    /**
     * The only nullable element; it is null both when the input sent an explicit null and when the
     * key was absent.
     */
    public final String locationMapUrl;

    public static final class Companion {
        /**
         * Returns the shared singleton, so every caller works with the same descriptor instance.
         */
        public final KSerializer<ProjectInfoResponse> serializer() {
            return ProjectInfoResponseSerializer.INSTANCE;
        }
    }

    public static final class ProjectInfoResponseSerializer implements GeneratedSerializer<ProjectInfoResponse> {
        /**
         * INSTANCE is assigned before the descriptor is built because the descriptor constructor
         * takes the serializer as its owner.
         */
        public static final ProjectInfoResponseSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            ProjectInfoResponseSerializer serializer = new ProjectInfoResponseSerializer();
            INSTANCE = serializer;
            // 13 is the element count and must equal the number of addElement calls below; element
            // indexes follow the call order, from 0 for id to 12 for locationMapUrl.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.projects.ProjectInfoResponse", serializer, 13);
            // The boolean marks an element optional; only locationMapUrl passes true, which is why
            // the constructor's required mask covers bits 0 to 11 only.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("imageUrl", false);
            pluginGeneratedSerialDescriptor.addElement("categories", false);
            pluginGeneratedSerialDescriptor.addElement("certifyingAgencyIds", false);
            pluginGeneratedSerialDescriptor.addElement("description", false);
            pluginGeneratedSerialDescriptor.addElement("externalLinks", false);
            pluginGeneratedSerialDescriptor.addElement("impact", false);
            pluginGeneratedSerialDescriptor.addElement("keywords", false);
            pluginGeneratedSerialDescriptor.addElement("location", false);
            pluginGeneratedSerialDescriptor.addElement("verificationDescription", false);
            pluginGeneratedSerialDescriptor.addElement("locationImageUrl", false);
            pluginGeneratedSerialDescriptor.addElement("locationMapUrl", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One serializer per element in index order; the descriptor draws its element types
            // from this array, so positions must line up with the addElement order. The last entry
            // is the nullable wrapper, which lets locationMapUrl accept null.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, new ArrayListSerializer<>(stringSerializer), new ArrayListSerializer<>(stringSerializer), stringSerializer, new ArrayListSerializer<>(ExternalLinkResponse.Serializer.INSTANCE), stringSerializer, new ArrayListSerializer<>(stringSerializer), stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final ProjectInfoResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            // The same descriptor must be passed to endStructure once the loop finishes.
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            boolean reading = true;
            // Bit i is set when element i has been read; for example, an input with every key
            // except impact (bit 128) ends with seen = 8191 - 128 = 8063.
            int seen = 0;
            String id = null;
            String title = null;
            String imageUrl = null;
            // Lists and the nullable string are held as Object and cast when the object is built;
            // each one stays null until its key appears.
            Object categories = null;
            Object certifyingAgencyIds = null;
            String description = null;
            Object externalLinks = null;
            String impact = null;
            Object keywords = null;
            String location = null;
            String verificationDescription = null;
            String locationImageUrl = null;
            Object locationMapUrl = null;
            // The loop accepts elements in any order; a repeated string key overwrites the earlier
            // value and sets the same bit again.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // -1 is CompositeDecoder.DECODE_DONE, returned when the input has no more
                    // elements.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        title = input.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        imageUrl = input.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        categories = input.decodeSerializableElement(serialDescriptor, 3, new ArrayListSerializer<>(StringSerializer.INSTANCE), categories);
                        seen |= 8;
                        break;
                    case 4:
                        certifyingAgencyIds = input.decodeSerializableElement(serialDescriptor, 4, new ArrayListSerializer<>(StringSerializer.INSTANCE), certifyingAgencyIds);
                        seen |= 16;
                        break;
                    case 5:
                        description = input.decodeStringElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        externalLinks = input.decodeSerializableElement(serialDescriptor, 6, new ArrayListSerializer<>(ExternalLinkResponse.Serializer.INSTANCE), externalLinks);
                        seen |= 64;
                        break;
                    case 7:
                        impact = input.decodeStringElement(serialDescriptor, 7);
                        seen |= 128;
                        break;
                    case 8:
                        keywords = input.decodeSerializableElement(serialDescriptor, 8, new ArrayListSerializer<>(StringSerializer.INSTANCE), keywords);
                        seen |= 256;
                        break;
                    case 9:
                        location = input.decodeStringElement(serialDescriptor, 9);
                        seen |= 512;
                        break;
                    case 10:
                        verificationDescription = input.decodeStringElement(serialDescriptor, 10);
                        seen |= 1024;
                        break;
                    case 11:
                        locationImageUrl = input.decodeStringElement(serialDescriptor, 11);
                        seen |= 2048;
                        break;
                    case 12:
                        // decodeNullableSerializableElement accepts an explicit null, so bit 4096
                        // can be set while the value stays null.
                        locationMapUrl = input.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, locationMapUrl);
                        seen |= 4096;
                        break;
                    // Any index other than -1 and 0 to 12 fails the whole decode instead of being
                    // skipped.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // Missing required elements are not checked here; the constructor does that from seen.
            return new ProjectInfoResponse(seen, id, title, imageUrl, (List) categories, (List) certifyingAgencyIds, description, (List) externalLinks, impact, (List) keywords, location, verificationDescription, locationImageUrl, (String) locationMapUrl);
        }

        @Override
        public final void serialize(Encoder encoder, ProjectInfoResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Required elements are always written, in index order 0 to 11.
            output.encodeStringElement(serialDescriptor, 0, value.id);
            output.encodeStringElement(serialDescriptor, 1, value.title);
            output.encodeStringElement(serialDescriptor, 2, value.imageUrl);
            output.encodeSerializableElement(serialDescriptor, 3, new ArrayListSerializer<>(StringSerializer.INSTANCE), value.categories);
            output.encodeSerializableElement(serialDescriptor, 4, new ArrayListSerializer<>(StringSerializer.INSTANCE), value.certifyingAgencyIds);
            output.encodeStringElement(serialDescriptor, 5, value.description);
            output.encodeSerializableElement(serialDescriptor, 6, new ArrayListSerializer<>(ExternalLinkResponse.Serializer.INSTANCE), value.externalLinks);
            output.encodeStringElement(serialDescriptor, 7, value.impact);
            output.encodeSerializableElement(serialDescriptor, 8, new ArrayListSerializer<>(StringSerializer.INSTANCE), value.keywords);
            output.encodeStringElement(serialDescriptor, 9, value.location);
            output.encodeStringElement(serialDescriptor, 10, value.verificationDescription);
            output.encodeStringElement(serialDescriptor, 11, value.locationImageUrl);
            // A null locationMapUrl is left out, so decoding the result takes the absent-key path
            // and yields null again; with a format that encodes defaults, it is written, null
            // included.
            if (output.shouldEncodeElementDefault(serialDescriptor, 12) || value.locationMapUrl != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, value.locationMapUrl);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // 4095 covers the required bits 0 to 11.
    public ProjectInfoResponse(int seen, String id, String title, String imageUrl, List<String> categories, List<String> certifyingAgencyIds, String description, List<ExternalLinkResponse> externalLinks, String impact, List<String> keywords, String location, String verificationDescription, String locationImageUrl, String locationMapUrl) {
        // Example: seen = 8063 gives 8063 & 4095 = 3967, which is not 4095, so the exception names
        // the missing impact element; bit 4096 lies outside the mask and never affects this check.
        if (4095 != (seen & 4095)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 4095, ProjectInfoResponseSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.categories = categories;
        this.certifyingAgencyIds = certifyingAgencyIds;
        this.description = description;
        this.externalLinks = externalLinks;
        this.impact = impact;
        this.keywords = keywords;
        this.location = location;
        this.verificationDescription = verificationDescription;
        this.locationImageUrl = locationImageUrl;
        // With seen = 4095, bit 4096 is clear, so the passed value is dropped and null is stored.
        this.locationMapUrl = (seen & 4096) == 0 ? null : locationMapUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProjectInfoResponse)) {
            return false;
        }
        ProjectInfoResponse that = (ProjectInfoResponse) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the list
        // fields compare element by element in order.
        return Intrinsics.areEqual(this.id, that.id)
                && Intrinsics.areEqual(this.title, that.title)
                && Intrinsics.areEqual(this.imageUrl, that.imageUrl)
                && Intrinsics.areEqual(this.categories, that.categories)
                && Intrinsics.areEqual(this.certifyingAgencyIds, that.certifyingAgencyIds)
                && Intrinsics.areEqual(this.description, that.description)
                && Intrinsics.areEqual(this.externalLinks, that.externalLinks)
                && Intrinsics.areEqual(this.impact, that.impact)
                && Intrinsics.areEqual(this.keywords, that.keywords)
                && Intrinsics.areEqual(this.location, that.location)
                && Intrinsics.areEqual(this.verificationDescription, that.verificationDescription)
                && Intrinsics.areEqual(this.locationImageUrl, that.locationImageUrl)
                && Intrinsics.areEqual(this.locationMapUrl, that.locationMapUrl);
    }

    @Override
    public final int hashCode() {
        // Fields are combined in declaration order with multiplier 31, so objects equal under
        // equals get equal hashes. Each required field is dereferenced directly; only
        // locationMapUrl, the nullable element, is guarded and contributes 0 when null.
        int result = this.id.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.imageUrl.hashCode();
        result = result * 31 + this.categories.hashCode();
        result = result * 31 + this.certifyingAgencyIds.hashCode();
        result = result * 31 + this.description.hashCode();
        result = result * 31 + this.externalLinks.hashCode();
        result = result * 31 + this.impact.hashCode();
        result = result * 31 + this.keywords.hashCode();
        result = result * 31 + this.location.hashCode();
        result = result * 31 + this.verificationDescription.hashCode();
        result = result * 31 + this.locationImageUrl.hashCode();
        return result * 31 + (this.locationMapUrl == null ? 0 : this.locationMapUrl.hashCode());
    }

    @Override
    public final String toString() {
        // Lists print through their own toString, and a null locationMapUrl prints as null.
        return "ProjectInfoResponse(id=" + this.id + ", title=" + this.title + ", imageUrl=" + this.imageUrl
                + ", categories=" + this.categories + ", certifyingAgencyIds=" + this.certifyingAgencyIds
                + ", description=" + this.description + ", externalLinks=" + this.externalLinks + ", impact=" + this.impact
                + ", keywords=" + this.keywords + ", location=" + this.location
                + ", verificationDescription=" + this.verificationDescription + ", locationImageUrl=" + this.locationImageUrl
                + ", locationMapUrl=" + this.locationMapUrl + ')';
    }
}
