/*
 * Holds a single badge image address that is read from or written to a serialized structure
 * through the kotlinx.serialization KSerializer contract. Companion.serializer() returns the
 * single BadgeSubResponseSerializer, whose descriptor names one required string element,
 * "imageUrl". deserialize reads that element, records it in a seen-bit mask and passes the mask to
 * the constructor, which rejects input that lacked the element. serialize writes the element back
 * under the same descriptor, and equals, hashCode and toString all go by badgeUrl alone.
 */
package agency.five.getgreen.shared.network.model.goals;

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

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class BadgeSubResponse {
    public static final Companion Companion = new Companion();

    /**
     * Set from descriptor element 0, whose serial name is "imageUrl", so input must use that key
     * for this field to be filled.
     */
    public final String badgeUrl;

    public static final class Companion {
        public final KSerializer<BadgeSubResponse> serializer() {
            return BadgeSubResponseSerializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton: INSTANCE and descriptor are built once in the static block, and every
     * Companion.serializer() call returns that same object.
     */
    public static final class BadgeSubResponseSerializer implements GeneratedSerializer<BadgeSubResponse> {
        public static final BadgeSubResponseSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One child serializer per descriptor element, in index order; element 0 is a plain
            // string.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final BadgeSubResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            compositeDecoderBeginStructure.decodeSequentially();
            boolean reading = true;
            Object badgeUrl = null;
            // bit n is set once element n has been read
            int seenMask = 0;
            // Runs until decodeElementIndex reports the end of the structure with -1
            // (CompositeDecoder.DECODE_DONE); elements may arrive in any order, and a repeated
            // element overwrites the earlier value.
            while (reading) {
                int index = compositeDecoderBeginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        // Any index other than 0 has no matching element in the descriptor, so
                        // decoding stops with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    badgeUrl = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    seenMask |= 1;
                } else {
                    reading = false;
                }
            }
            // The composite is closed before the object is built, so the decoder finishes the
            // structure even when the constructor then throws.
            compositeDecoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
            // The mask, not the value, tells the constructor whether "imageUrl" was present: for
            // input with no elements, seenMask stays 0 and construction fails.
            return new BadgeSubResponse(seenMask, (String) badgeUrl);
        }

        @Override
        public final void serialize(Encoder encoder, BadgeSubResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            // Writing opens a composite with the same descriptor used for reading, so index 0 maps
            // to "imageUrl" in both directions.
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = BadgeSubResponse.Companion;
            Intrinsics.checkNotNullParameter(compositeEncoderBeginStructure, "output");
            Intrinsics.checkNotNullParameter(pluginGeneratedSerialDescriptor, "serialDesc");
            // Written every time because the element is not optional.
            compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, value.badgeUrl);
            compositeEncoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // INSTANCE is assigned before the descriptor is created because the descriptor
            // constructor takes the serializer as an argument.
            BadgeSubResponseSerializer badgeSubResponseSerializer = new BadgeSubResponseSerializer();
            INSTANCE = badgeSubResponseSerializer;
            // The element count of 1 must equal the number of addElement calls below, and the
            // false passed to addElement marks the element as required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.goals.BadgeSubResponse", badgeSubResponseSerializer, 1);
            pluginGeneratedSerialDescriptor.addElement("imageUrl", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    /**
     * Expects bit 0 of seenMask to be set when badgeUrl is supplied; a direct caller must pass 1,
     * as in new BadgeSubResponse(1, url), or the constructor throws MissingFieldException for the
     * absent element.
     */
    public BadgeSubResponse(int seenMask, String badgeUrl) {
        // the only element is required
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, BadgeSubResponseSerializer.descriptor);
            throw null;
        }
        this.badgeUrl = badgeUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BadgeSubResponse)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to String.equals.
        return Intrinsics.areEqual(this.badgeUrl, ((BadgeSubResponse) other).badgeUrl);
    }

    @Override
    public final int hashCode() {
        // Matches equals, which also compares badgeUrl alone; the field is dereferenced, so this
        // relies on it being non-null.
        return this.badgeUrl.hashCode();
    }

    @Override
    public final String toString() {
        return "BadgeSubResponse(badgeUrl=" + this.badgeUrl + ')';
    }
}
