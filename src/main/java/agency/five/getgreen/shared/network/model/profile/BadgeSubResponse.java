/*
 * Carries a badge image URL that may be absent from the payload, in which case it defaults to the
 * empty string. The single element "imageUrl" is optional. The constructor fills in "" when its
 * presence bit is unset, and serialization leaves it out when it equals "". Absent and empty
 * therefore round-trip to the same object.
 */
package agency.five.getgreen.shared.network.model.profile;

import app.domain.StringBuilders;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class BadgeSubResponse {

    public static final Companion Companion = new Companion();
    public final String imageUrl;

    /**
     * Builds the default badge directly, with the same empty URL that decoding yields when
     * "imageUrl" is absent.
     */
    public BadgeSubResponse() {
        this.imageUrl = "";
    }

    @Override
    public final String toString() {
        // The label reads badgeUrl although the field is imageUrl and the wire key is "imageUrl".
        return StringBuilders.appendSuffixed(new StringBuilder("BadgeSubResponse(badgeUrl="), this.imageUrl, ')');
    }

    /**
     * No element is required, so the required mask is 0. This check passes for every seen value,
     * and absence is handled by the default below.
     */
    public BadgeSubResponse(int seen, String url) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, Serializer.descriptor);
            throw null;
        }
        // Bit 1 is element 0. Without it the url argument still holds the decoder's initial null,
        // so the empty default is used and imageUrl is never null after decoding.
        if ((seen & 1) == 0) {
            this.imageUrl = "";
        } else {
            this.imageUrl = url;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BadgeSubResponse)) {
            return false;
        }
        // Equality depends only on the URL string.
        return Intrinsics.areEqual(this.imageUrl, ((BadgeSubResponse) obj).imageUrl);
    }

    @Override
    public final int hashCode() {
        return this.imageUrl.hashCode();
    }

    public static final class Companion {
        public final KSerializer<BadgeSubResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.profile.BadgeSubResponse", serializer, 1);
            // true marks "imageUrl" optional, matching the default branch in the constructor and
            // the omission rule in serialize.
            pluginGeneratedSerialDescriptor.addElement("imageUrl", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            compositeDecoder.decodeSequentially();
            String url = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (index != -1) {
                    // Index 0 is the only element. -1 ends the loop, and any other index is
                    // rejected.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    url = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    seen |= 1;
                } else {
                    reading = false;
                }
            }
            compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
            // The constructor resolves a missing element to "". A decoded empty string is stored
            // as "" too, so the two cases cannot be told apart afterwards.
            return new BadgeSubResponse(seen, url);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            BadgeSubResponse badgeSubResponse = (BadgeSubResponse) obj;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = BadgeSubResponse.Companion;
            // Written only when the encoder is set to emit defaults or the URL is not "". Example:
            // with imageUrl "" and defaults off, the output object is empty, and decoding it back
            // gives seen = 0 and imageUrl "" again.
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || !Intrinsics.areEqual(badgeSubResponse.imageUrl, "")) {
                output.encodeStringElement(pluginGeneratedSerialDescriptor, 0, badgeSubResponse.imageUrl);
            }
            output.endStructure(pluginGeneratedSerialDescriptor);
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
