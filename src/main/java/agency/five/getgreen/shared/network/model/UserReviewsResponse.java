/*
 * Holds one entry of three required strings and carries its serializer. The Java fields id,
 * username and review map to the serial element names "id", "author" and "body" at indices 0, 1
 * and 2. deserialize reads whichever indices the format reports and sets bits 1, 2 and 4 of a
 * bitmask, and the constructor throws unless all three are set. serialize writes the fields in
 * index order under those serial names. equals, hashCode and toString use the Java fields.
 */
package agency.five.getgreen.shared.network.model;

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

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class UserReviewsResponse {
    public static final Companion Companion = new Companion();

    /**
     * Serial element 0, named "id".
     */
    public final String id;
    /**
     * Serial element 1, named "author" in encoded form, not "username".
     */
    public final String username;
    /**
     * Serial element 2, named "body" in encoded form, not "review".
     */
    public final String review;

    /**
     * Requires seen & 7 == 7. For example, input with "id" and "author" but no "body" gives seen =
     * 3, and 3 & 7 = 3, so it throws and reports "body" as missing.
     */
    public UserReviewsResponse(int seen, String id, String username, String review) {
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, UserReviewsResponseSerializer.descriptor);
            // Only ends the path for Java's final-field rule; the call above throws.
            throw null;
        }
        this.id = id;
        this.username = username;
        this.review = review;
    }

    public final int hashCode() {
        // Uses the three fields that equals compares, so equal entries hash alike. The id hash is
        // multiplied by 31 and passed with username to HashCombiner.combineHash, and the review
        // hash is added to the result.
        return this.review.hashCode() + HashCombiner.combineHash(this.username, this.id.hashCode() * 31, 31);
    }

    public final String toString() {
        // Shows Java field names, not serial names: UserReviewsResponse(id=..., username=...,
        // review=...).
        StringBuilder sb = new StringBuilder("UserReviewsResponse(id=");
        sb.append(this.id);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(", review=");
        return StringBuilders.appendSuffixed(sb, this.review, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserReviewsResponse)) {
            return false;
        }
        UserReviewsResponse userReviewsResponse = (UserReviewsResponse) obj;
        // Compares id, then username, then review, stopping at the first mismatch; each comparison
        // tolerates null.
        if (Intrinsics.areEqual(this.id, userReviewsResponse.id) && Intrinsics.areEqual(this.username, userReviewsResponse.username)) {
            return Intrinsics.areEqual(this.review, userReviewsResponse.review);
        }
        return false;
    }

    public static final class Companion {
        public final KSerializer<UserReviewsResponse> serializer() {
            return UserReviewsResponseSerializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer whose only fields are the static INSTANCE and descriptor.
     */
    public static final class UserReviewsResponseSerializer implements GeneratedSerializer {

        public static final UserReviewsResponseSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            UserReviewsResponseSerializer userReviewsResponseSerializer = new UserReviewsResponseSerializer();
            INSTANCE = userReviewsResponseSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.UserReviewsResponse", userReviewsResponseSerializer, 3);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            // These names, not the Java field names, are what a format reads and writes. Renaming
            // one changes the encoded key, and reordering changes which field each index fills.
            pluginGeneratedSerialDescriptor.addElement("author", false);
            pluginGeneratedSerialDescriptor.addElement("body", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One StringSerializer instance serves all three elements, listed in index order.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            compositeDecoder.decodeSequentially();
            String id = null;
            String username = null;
            String review = null;
            boolean decoding = true;
            // One bit per element: 1 for id, 2 for author (username) and 4 for body (review).
            int seen = 0;
            while (decoding) {
                // Elements are taken in whatever order the format reports, and the loop stops at
                // -1.
                int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    id = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    username = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    seen |= 2;
                } else {
                    if (index != 2) {
                        // Index 3 or higher is not declared by the descriptor.
                        throw new UnknownFieldException(index);
                    }
                    review = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                    seen |= 4;
                }
            }
            compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
            // Strings left null by absent elements never reach the fields, because the
            // constructor's bit check throws first.
            return new UserReviewsResponse(seen, id, username, review);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            UserReviewsResponse value = (UserReviewsResponse) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = UserReviewsResponse.Companion;
            Intrinsics.checkNotNullParameter(compositeEncoder, "output");
            Intrinsics.checkNotNullParameter(pluginGeneratedSerialDescriptor, "serialDesc");
            compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 0, value.id);
            // Index 1 is written under the serial name "author", and index 2 below under "body".
            compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 1, value.username);
            compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 2, value.review);
            compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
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
