/*
 * Holds an external link: a title, a target url and an image url. In the payload, title and url
 * are required and imageUrl may be left out. deserialize reads the three string elements in
 * whatever order the format yields them and tracks each one in a bitmask. The constructor checks
 * the required pair against mask 5 and fills a missing imageUrl with the empty string. serialize
 * writes title and url every time, but writes imageUrl only when it is non-empty or defaults are
 * requested. An empty imageUrl and an absent one therefore decode to equal objects.
 */
package agency.five.getgreen.shared.network.model.actions.response;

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

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ExternalLinkResponse {
    public final String title;
    public final String imageUrl;
    public final String url;

    public ExternalLinkResponse(int seen, String title, String imageUrl, String url) {
        // 5 is bits 0 and 2, that is, title and url. For example, seen = 3 (title and imageUrl)
        // gives 3 & 5 = 1, not 5, so decoding throws because url is missing. seen = 5 passes, and
        // imageUrl becomes the empty string.
        if (5 != (seen & 5)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 5, Serializer.descriptor);
            throw null;
        }
        this.title = title;
        if ((seen & 2) == 0) {
            this.imageUrl = "";
        } else {
            this.imageUrl = imageUrl;
        }
        this.url = url;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.title.hashCode();
        // HashCombiner.combineHash takes imageUrl, the title hash times 31, and 31, and url's hash
        // is added to the result. All three fields that equals compares take part.
        return this.url.hashCode() + HashCombiner.combineHash(this.imageUrl, hashCode * 31, 31);
    }

    @Override
    public final String toString() {
        return StringBuilders.appendSuffixed(new StringBuilder("ExternalLinkResponse(title=")
                .append(this.title).append(", imageUrl=").append(this.imageUrl).append(", url="), this.url, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExternalLinkResponse)) {
            return false;
        }
        ExternalLinkResponse externalLinkResponse = (ExternalLinkResponse) obj;
        if (!Intrinsics.areEqual(this.title, externalLinkResponse.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, externalLinkResponse.imageUrl)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, externalLinkResponse.url);
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<ExternalLinkResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE;

        /**
         * Descriptor used for decoding, for encoding and for the constructor's missing-field
         * report.
         */
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Element indexes follow declaration order: 0 is title, 1 is imageUrl and 2 is url.
            // Only imageUrl is marked optional.
            PluginGeneratedSerialDescriptor pluginClassDesc = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.actions.response.ExternalLinkResponse", serializer, 3);
            pluginClassDesc.addElement("title", false);
            pluginClassDesc.addElement("imageUrl", true);
            pluginClassDesc.addElement("url", false);
            descriptor = pluginClassDesc;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer kSerializer = StringSerializer.INSTANCE;
            // One StringSerializer instance serves all three string elements.
            return new KSerializer[]{kSerializer, kSerializer, kSerializer};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            beginStructure.decodeSequentially();
            boolean reading = true;
            // Locals stay null for elements that were not read. The constructor's mask check
            // rejects input missing title or url, while a missing imageUrl is replaced.
            String imageUrl = null;
            String url = null;
            String title = null;
            int i = 0;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != -1) {
                    // Index 0 reads title and sets bit 1, index 1 reads imageUrl and sets bit 2,
                    // and index 2 reads url and sets bit 4. Anything else other than -1 throws
                    // UnknownFieldException.
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex == 1) {
                            imageUrl = beginStructure.decodeStringElement(serialDescriptor, 1);
                            i |= 2;
                        } else if (decodeElementIndex == 2) {
                            url = beginStructure.decodeStringElement(serialDescriptor, 2);
                            i |= 4;
                        } else {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    } else {
                        title = beginStructure.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new ExternalLinkResponse(i, title, imageUrl, url);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            ExternalLinkResponse response = (ExternalLinkResponse) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(response, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            ExternalLinkResponse.Companion companion = ExternalLinkResponse.Companion;
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            beginStructure.encodeStringElement(serialDescriptor, 0, response.title);
            // An imageUrl equal to the empty default is left out unless the encoder encodes
            // defaults. Any non-empty value is written.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(response.imageUrl, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 1, response.imageUrl);
            }
            // url, like title, has no default and is always written. Writing it after imageUrl
            // keeps the index order 0, 1, 2.
            beginStructure.encodeStringElement(serialDescriptor, 2, response.url);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
