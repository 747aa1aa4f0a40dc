/*
 * Converts a video entry made of length, title, image URL and URL strings between object form and
 * a structured encoding with kotlinx.serialization. The Serializer singleton lays out four string
 * elements in the order length, title, imageUrl, url. serialize writes them by index and may leave
 * imageUrl out. deserialize collects them in any order, setting one bit per element in a mask. The
 * constructor that takes the mask enforces the three required elements and substitutes "" for an
 * absent imageUrl, the same value serialize treats as the default.
 */
package agency.five.getgreen.shared.network.model.actions.response;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.domain.StringBuilders;

import app.domain.HashCombiner;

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

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class VideoResponse {
    public static final Companion Companion = new Companion();
    /**
     * After deserialize, this holds either the decoded string or "" when the element was absent
     * from the input.
     */
    public final String imageUrl;
    public final String length;
    public final String title;
    public final String url;

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.actions.response.VideoResponse", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("length", false);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            // true marks imageUrl as optional, which is why its bit 4 is left out of the required
            // mask 11.
            pluginGeneratedSerialDescriptor.addElement("imageUrl", true);
            pluginGeneratedSerialDescriptor.addElement("url", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            VideoResponse videoResponse = (VideoResponse) value;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // This starts true, so imageUrl is written unless both conditions below hold; when the
            // format is set to encode defaults, shouldEncodeElementDefault returns true and the
            // value is kept.
            boolean writeImageUrl = true;
            composite.encodeStringElement(serialDescriptor, 0, videoResponse.length);
            composite.encodeStringElement(serialDescriptor, 1, videoResponse.title);
            // imageUrl is optional and left out while it holds its default ""
            if (!composite.shouldEncodeElementDefault(serialDescriptor, 2) && Intrinsics.areEqual(videoResponse.imageUrl, "")) {
                writeImageUrl = false;
            }
            if (writeImageUrl) {
                composite.encodeStringElement(serialDescriptor, 2, videoResponse.imageUrl);
            }
            // url keeps index 3 even when imageUrl is skipped, because elements are identified by
            // index, not by their position in the output.
            composite.encodeStringElement(serialDescriptor, 3, videoResponse.url);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            composite.decodeSequentially();
            boolean decoding = true;
            String length = null;
            String title = null;
            String imageUrl = null;
            String url = null;
            // Bits: 1 for length, 2 for title, 4 for imageUrl, 8 for url; the constructor checks
            // them against the required mask.
            int seenMask = 0;
            while (decoding) {
                int index = composite.decodeElementIndex(serialDescriptor);
                // -1 means the input has no more elements for this structure.
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    length = composite.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    title = composite.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    // This local is only set when imageUrl is present; otherwise it stays null and
                    // the constructor replaces it with "".
                    imageUrl = composite.decodeStringElement(serialDescriptor, 2);
                    seenMask |= 4;
                } else if (index == 3) {
                    url = composite.decodeStringElement(serialDescriptor, 3);
                    seenMask |= 8;
                } else {
                    // Indexes beyond 3 are not in the descriptor and abort decoding.
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            return new VideoResponse(seenMask, length, title, imageUrl, url);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One StringSerializer per element, in descriptor order, from which the library builds
            // the element descriptors.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer<VideoResponse> serializer() {
            return VideoResponse.Serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VideoResponse) {
                VideoResponse videoResponse = (VideoResponse) obj;
                // All four fields are compared with null-safe Intrinsics.areEqual, and the check
                // stops at the first mismatch.
                if (Intrinsics.areEqual(this.length, videoResponse.length) && Intrinsics.areEqual(this.title, videoResponse.title) && Intrinsics.areEqual(this.imageUrl, videoResponse.imageUrl) && Intrinsics.areEqual(this.url, videoResponse.url)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses exactly the four fields that equals compares, starting from length and adding url
        // last, so that objects equal by equals hash alike.
        int result = this.length.hashCode() * 31;
        result = HashCombiner.combineHash(this.title, result, 31);
        result = HashCombiner.combineHash(this.imageUrl, result, 31);
        return this.url.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("VideoResponse(length=");
        builder.append(this.length);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", imageUrl=");
        builder.append(this.imageUrl);
        builder.append(", url=");
        return StringBuilders.appendSuffixed(builder, this.url, ')');
    }

    // seenMask has one bit per decoded field; all but imageUrl (bit 4) are required.
    public VideoResponse(int seenMask, String length, String title, String imageUrl, String url) {
        // 11 is 1 + 2 + 8, the bits of length, title and url. Example: all fields but imageUrl
        // present gives 11, and 11 & 11 equals 11, so the next branch runs; missing title gives
        // 13, 13 & 11 is 9, and the helper throws.
        if (11 != (seenMask & 11)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 11, VideoResponse.Serializer.INSTANCE.getDescriptor());
            // The helper always throws, so this statement is never reached.
            throw null;
        } else if ((seenMask & 4) == 0) {
            this.length = length;
            this.title = title;
            this.imageUrl = "";
            this.url = url;
        } else {
            this.length = length;
            this.title = title;
            this.imageUrl = imageUrl;
            this.url = url;
        }
    }
}
