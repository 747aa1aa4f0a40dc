/*
 * Holds a user's settings payload and converts it to and from any kotlinx.serialization format.
 * The payload has a user name, email, zip code, homeowner flag, a list of selected category
 * strings, a neighborhood, and the full category and neighborhood option lists.
 * SettingsResponseSerializer.deserialize reads elements by index into locals and records each one
 * in a bit mask. It then passes both to the mask-checking constructor, which rejects a payload
 * missing a required element and fills defaults for firstName, homeowner and neighborhood.
 * serialize writes the same nine elements in index order, skipping those three at their defaults
 * unless the encoder asks for them. The descriptor built in the static block fixes the names,
 * indices and optionality that both directions rely on.
 */
package agency.five.getgreen.shared.network.model.settings;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import agency.five.getgreen.shared.network.model.onboarding.OptionResponse;

import app.domain.HashCombiner;
import app.domain.StringBuilders;
import app.domain.HashCombiner;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.List;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class SettingsResponse {

    /**
     * Gives callers the serializer through Companion.serializer() without referring to the nested
     * serializer class.
     */
    public static final Companion Companion = new Companion();

    public final String email;
    public final String firstName;
    public final boolean homeowner;
    public final List<OptionResponse> allCategories;
    public final List<String> categories;
    public final List<OptionResponse> allNeighborhoods;
    /**
     * The only field that can hold null: it is typed by a nullable serializer and defaults to null
     * when absent.
     */
    public final String neighborhood;
    public final String zipCode;
    public final String userName;

    // Deserialization constructor: bit n of seen marks element n as read; optional elements fall back to defaults.
    public SettingsResponse(int seen, String userName, String firstName, String email, String zipCode,
                            boolean homeowner, List<String> categories, String neighborhood,
                            List<OptionResponse> allCategories, List<OptionResponse> allNeighborhoods) {
        // 0x1ad is 429, bits 0, 2, 3, 5, 7 and 8: userName, email, zipCode, categories,
        // allCategories and allNeighborhoods. For seen = 0x1ac (userName never read), 0x1ac &
        // 0x1ad gives 0x1ac, which is not 429, so decoding fails here. Optional bits such as 0x2
        // are masked away and never affect this check.
        if (429 != (seen & 0x1ad)) {
            // The descriptor is passed so the error can name the missing elements from the set
            // bits.
            PluginExceptionsKt.throwMissingFieldException(seen, 429, SettingsResponseSerializer.descriptor);
            // Ends this path in Java's view, so execution cannot fall through to the field
            // assignments after a missing-field failure.
            throw null;
        }
        this.userName = userName;
        // Bit 1 is firstName. Without it the field becomes "", the same value serialize leaves
        // out, so an omitted firstName round-trips.
        if ((seen & 2) == 0) {
            this.firstName = "";
        } else {
            this.firstName = firstName;
        }
        this.email = email;
        this.zipCode = zipCode;
        // Bit 4 (0x10) is homeowner, which defaults to false when absent.
        if ((seen & 0x10) == 0) {
            this.homeowner = false;
        } else {
            this.homeowner = homeowner;
        }
        this.categories = categories;
        // Bit 6 (0x40) is neighborhood. Absent means null, matching serialize, which skips a null
        // neighborhood.
        if ((seen & 0x40) == 0) {
            this.neighborhood = null;
        } else {
            this.neighborhood = neighborhood;
        }
        this.allCategories = allCategories;
        this.allNeighborhoods = allNeighborhoods;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendSuffixed(new StringBuilder("SettingsResponse(userName=").append(userName)
                .append(", firstName=").append(firstName).append(", email=").append(email)
                .append(", zipCode=").append(zipCode).append(", homeowner=").append(homeowner)
                .append(", categories=").append(categories).append(", neighborhood=").append((Object) neighborhood)
                .append(", allCategories=").append(allCategories).append(", allNeighborhoods="), allNeighborhoods, ')');
    }

    @Override
    public final int hashCode() {
        // Hashes the fields in element order, multiplying by 31 after each step. userName is a
        // required element, so it is not null-checked here.
        int h = userName.hashCode() * 31;
        h = HashCombiner.combineHash(firstName, h, 31);
        h = HashCombiner.combineHash(email, h, 31);
        h = HashCombiner.combineHash(zipCode, h, 31);
        // A boolean contributes 1 or 0 before the next multiply.
        h = (h + (homeowner ? 1 : 0)) * 31;
        h = HashCombiner.combineHash(categories, h, 31);
        // A null neighborhood contributes 0, so null and an empty-hash string are not told apart
        // by the hash alone.
        h = (h + (neighborhood == null ? 0 : neighborhood.hashCode())) * 31;
        h = HashCombiner.combineHash(allCategories, h, 31);
        // The last field is added without a further multiply.
        return allNeighborhoods.hashCode() + h;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsResponse)) {
            return false;
        }
        SettingsResponse that = (SettingsResponse) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the
        // nullable neighborhood compares safely.
        if (!Intrinsics.areEqual(userName, that.userName)) return false;
        if (!Intrinsics.areEqual(firstName, that.firstName)) return false;
        if (!Intrinsics.areEqual(email, that.email)) return false;
        if (!Intrinsics.areEqual(zipCode, that.zipCode)) return false;
        if (homeowner != that.homeowner) return false;
        if (!Intrinsics.areEqual(categories, that.categories)) return false;
        if (!Intrinsics.areEqual(neighborhood, that.neighborhood)) return false;
        if (!Intrinsics.areEqual(allCategories, that.allCategories)) return false;
        return Intrinsics.areEqual(allNeighborhoods, that.allNeighborhoods);
    }

    /**
     * Stateless singleton that converts SettingsResponse to and from any kotlinx.serialization
     * Encoder and Decoder. It reuses one descriptor for names, indices and optionality.
     */
    public static final class SettingsResponseSerializer implements GeneratedSerializer {
        public static final SettingsResponseSerializer INSTANCE;
        /**
         * Also read by the constructor when it reports missing elements.
         */
        public static final PluginGeneratedSerialDescriptor descriptor;

        /**
         * Order must match element indices 0 to 8. Index 6 is wrapped as nullable because
         * neighborhood may be null.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer<?>[]{
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE,
                    new ArrayListSerializer<>(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    new ArrayListSerializer<>(OptionResponse.OptionResponseSerializer.INSTANCE),
                    new ArrayListSerializer<>(OptionResponse.OptionResponseSerializer.INSTANCE),
            };
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            // Every element read must happen between beginStructure and the endStructure call
            // after the loop.
            CompositeDecoder input = decoder.beginStructure(desc);
            // Elements still go through the index loop below, whatever this returns, so they may
            // arrive in any order.
            input.decodeSequentially();
            // List and nullable elements are held as Object until the final casts.
            Object categories = null;
            int reading = 1;
            Object allNeighborhoods = null;
            Object allCategories = null;
            Object neighborhood = null;
            String userName = null;
            String firstName = null;
            String email = null;
            String zipCode = null;
            // Bit n is set when element n is read. The constructor tests this mask for required
            // elements and defaults.
            int seen = 0;
            boolean homeowner = false;
            // Runs until the decoder reports the end of the structure.
            while (reading != 0) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    // -1 is the decoder's end-of-structure index.
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        userName = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        firstName = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        email = input.decodeStringElement(desc, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        zipCode = input.decodeStringElement(desc, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        homeowner = input.decodeBooleanElement(desc, 4);
                        seen |= 16;
                        continue;
                    case 5:
                        // The earlier value is passed back in, so a repeated key gives the decoder
                        // the list already read as the previous value.
                        categories = input.decodeSerializableElement(desc, 5, new ArrayListSerializer<>(StringSerializer.INSTANCE), categories);
                        seen |= 32;
                        continue;
                    case 6:
                        // Reads either a string or an explicit null. Bit 64 is set in both cases,
                        // so an explicit null is kept rather than defaulted.
                        neighborhood = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, neighborhood);
                        seen |= 64;
                        continue;
                    case 7:
                        allCategories = input.decodeSerializableElement(desc, 7, new ArrayListSerializer<>(OptionResponse.OptionResponseSerializer.INSTANCE), allCategories);
                        seen |= 128;
                        continue;
                    case 8:
                        allNeighborhoods = input.decodeSerializableElement(desc, 8, new ArrayListSerializer<>(OptionResponse.OptionResponseSerializer.INSTANCE), allNeighborhoods);
                        seen |= 256;
                        continue;
                    default:
                        // Any index outside 0 to 8 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // Unread required lists are still null here, but the constructor's mask check throws
            // before assigning them.
            return new SettingsResponse(seen, userName, firstName, email, zipCode, homeowner, (List) categories, (String) neighborhood, (List) allCategories, (List) allNeighborhoods);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            SettingsResponse value = (SettingsResponse) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            SettingsResponse.Companion companion = SettingsResponse.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            // Required elements are written unconditionally, in the same index order the
            // descriptor declares.
            output.encodeStringElement(desc, 0, value.userName);
            // firstName is skipped when it is "" unless output.shouldEncodeElementDefault(desc, 1) returns true. Decoding
            // then restores "" from the constructor default.
            if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.firstName, "")) {
                output.encodeStringElement(desc, 1, value.firstName);
            }

            output.encodeStringElement(desc, 2, value.email);
            output.encodeStringElement(desc, 3, value.zipCode);
            // false is skipped unless defaults are requested. Decoding restores false through the
            // constructor.
            if (output.shouldEncodeElementDefault(desc, 4) || value.homeowner) {
                output.encodeBooleanElement(desc, 4, value.homeowner);
            }

            output.encodeSerializableElement(desc, 5, new ArrayListSerializer<>(StringSerializer.INSTANCE), value.categories);
            // A null neighborhood is skipped unless defaults are requested. If it is written, the
            // null is encoded explicitly.
            if (output.shouldEncodeElementDefault(desc, 6) || value.neighborhood != null) {
                output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, value.neighborhood);
            }

            output.encodeSerializableElement(desc, 7, new ArrayListSerializer<>(OptionResponse.OptionResponseSerializer.INSTANCE), value.allCategories);
            output.encodeSerializableElement(desc, 8, new ArrayListSerializer<>(OptionResponse.OptionResponseSerializer.INSTANCE), value.allNeighborhoods);
            output.endStructure(desc);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            SettingsResponseSerializer serializer = new SettingsResponseSerializer();
            INSTANCE = serializer;
            // Declares nine elements, whose addElement order below assigns indices 0 to 8.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.settings.SettingsResponse", serializer, 9);
            // The second argument marks whether the element may be absent. Only firstName,
            // homeowner and neighborhood are optional, matching the constructor's defaults and the
            // mask 0x1ad.
            serialDescriptor.addElement("userName", false);
            serialDescriptor.addElement("firstName", true);
            serialDescriptor.addElement("email", false);
            serialDescriptor.addElement("zipCode", false);
            serialDescriptor.addElement("homeowner", true);
            serialDescriptor.addElement("categories", false);
            serialDescriptor.addElement("neighborhood", true);
            serialDescriptor.addElement("allCategories", false);
            serialDescriptor.addElement("allNeighborhoods", false);
            // Assigned only after all elements are added, so every reader sees the complete
            // descriptor.
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<SettingsResponse> serializer() {
            return SettingsResponse.SettingsResponseSerializer.INSTANCE;
        }
    }
}
