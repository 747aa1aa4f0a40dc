/*
 * Pairs a category name with an integer leaf value and converts it to and from a structured format
 * through kotlinx.serialization. The nested serializer's descriptor puts category at index 0 and
 * leafValue at index 1. deserialize fills locals by index, tracks which ones were read in a
 * two-bit mask, and passes that mask to the constructor, which throws unless both arrived.
 * serialize writes the same indexes, and equals and hashCode both use the two values, so they stay
 * consistent with each other.
 */
package agency.five.getgreen.shared.network.model.profile;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class ProfileLeavesByCategoryResponse {
    public final String category;
    public final int leafValue;

    public static final class Companion {
        public final KSerializer<ProfileLeavesByCategoryResponse> serializer() {
            return ProfileLeavesByCategoryResponseSerializer.INSTANCE;
        }
    }

    /**
     * Bit 1 stands for category and bit 2 for leafValue; input with only leafValue yields seen 2,
     * and 2 & 3 is 2, so construction fails with a missing-field exception instead of leaving
     * category null.
     */
    public ProfileLeavesByCategoryResponse(int seen, String category, int leafValue) {
        // both fields are required
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ProfileLeavesByCategoryResponseSerializer.descriptor);
            // Not reached, because the call above throws; the field assignments therefore run only
            // when both bits are set.
            throw null;
        }
        this.category = category;
        this.leafValue = leafValue;
    }

    public static final Companion Companion = new Companion();

    @Override
    public String toString() {
        return "ProfileLeavesByCategoryResponse(category=" + this.category + ", leafValue=" + this.leafValue + ')';
    }

    @Override
    public int hashCode() {
        // For example, category "a" (String hash 97) and leafValue 5 give 97 * 31 + 5 = 3012;
        // equal pairs always produce the same hash, as equals requires.
        return (this.category.hashCode() * 31) + Integer.hashCode(this.leafValue);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileLeavesByCategoryResponse)) {
            return false;
        }
        ProfileLeavesByCategoryResponse profileLeavesByCategoryResponse = (ProfileLeavesByCategoryResponse) other;
        // The objects are unequal as soon as the category text differs, compared null-safely by
        // areEqual, or the leaf values differ.
        if (!Intrinsics.areEqual((Object) this.category, (Object) profileLeavesByCategoryResponse.category) || this.leafValue != profileLeavesByCategoryResponse.leafValue) {
            return false;
        }
        return true;
    }

    public static final class ProfileLeavesByCategoryResponseSerializer implements GeneratedSerializer {
        public static final ProfileLeavesByCategoryResponseSerializer INSTANCE = new ProfileLeavesByCategoryResponseSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The count 2 and the order of the addElement calls fix the indexes checked in
            // deserialize and written in serialize.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.profile.ProfileLeavesByCategoryResponse", INSTANCE, 2);
            serialDesc.addElement("category", false);
            serialDesc.addElement("leafValue", false);
            descriptor = serialDesc;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // Its answer is discarded, so decoding always goes through the index loop and accepts
            // the two elements in either order.
            input.decodeSequentially();
            int seen1 = 0;
            boolean reading = true;
            String category = null;
            int leafValue = 0;
            while (reading) {
                // The loop ends on -1 (DECODE_DONE); an index other than 0 or 1 raises
                // UnknownFieldException, and a repeated element overwrites the earlier value.
                int index = input.decodeElementIndex(serialDesc);
                if (index != -1) {
                    if (index == 0) {
                        category = input.decodeStringElement(serialDesc, 0);
                        seen1 |= 1;
                    } else if (index != 1) {
                        throw new UnknownFieldException(index);
                    } else {
                        leafValue = input.decodeIntElement(serialDesc, 1);
                        seen1 |= 2;
                    }
                } else {
                    reading = false;
                }
            }
            input.endStructure(serialDesc);
            return new ProfileLeavesByCategoryResponse(seen1, category, leafValue);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            ProfileLeavesByCategoryResponse self = (ProfileLeavesByCategoryResponse) value;
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            ProfileLeavesByCategoryResponse.Companion companion = ProfileLeavesByCategoryResponse.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // Both elements are always written, in the index order the descriptor declares, so
            // each required element of the read side is present in the output.
            output.encodeStringElement(serialDesc, 0, self.category);
            output.encodeIntElement(serialDesc, 1, self.leafValue);
            output.endStructure(serialDesc);
        }
    }
}
