package agency.five.getgreen.shared.network.model;

import app.util.c_2;

import cq.KSerializer;
import cq.Serializable;

import do_.n_2;

import dq.SerialDescriptor;

import eq.CompositeDecoder;
import eq.CompositeEncoder;
import eq.Decoder;
import eq.Encoder;

import fq.PluginGeneratedSerialDescriptor;
import fq.StringSerializer;
import fq.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;

import np.Intrinsics;

/**
 * Serial names differ from field names: "author" fills username and "body" fills review.
 */
@Serializable
public final class UserReviewsResponse {
    public static final Companion Companion = new Companion();

    public final String id;
    public final String username;
    public final String review;

    public UserReviewsResponse(int seen, String id, String username, String review) {
        // All three bits must be set; seen 3, for example, lacks "body" and is reported as
        // missing.
        if (7 != (seen & 7)) {
            n_2.G(seen, 7, UserReviewsResponseSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.username = username;
        this.review = review;
    }

    public final int hashCode() {
        // Hash chains id, username and review with multiplier 31, consistent with equals over the
        // same three fields.
        return this.review.hashCode() + c_2.e(this.username, this.id.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UserReviewsResponse(id=");
        sb.append(this.id);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(", review=");
        return com.google.android.gms.measurement.internal.a_2.b(sb, this.review, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserReviewsResponse)) {
            return false;
        }
        UserReviewsResponse userReviewsResponse = (UserReviewsResponse) obj;
        if (Intrinsics.a(this.id, userReviewsResponse.id) && Intrinsics.a(this.username, userReviewsResponse.username)) {
            return Intrinsics.a(this.review, userReviewsResponse.review);
        }
        return false;
    }

    public static final class Companion {
        public final KSerializer<UserReviewsResponse> serializer() {
            return UserReviewsResponseSerializer.INSTANCE;
        }
    }

    public static final class UserReviewsResponseSerializer implements GeneratedSerializer {

        public static final UserReviewsResponseSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            UserReviewsResponseSerializer userReviewsResponseSerializer = new UserReviewsResponseSerializer();
            INSTANCE = userReviewsResponseSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.UserReviewsResponse", userReviewsResponseSerializer, 3);
            pluginGeneratedSerialDescriptor.l("id", false);
            // The names "author" and "body" here define the names read and written, so renaming
            // the Java fields alone does not change them.
            pluginGeneratedSerialDescriptor.l("author", false);
            pluginGeneratedSerialDescriptor.l("body", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] c() {
            StringSerializer stringSerializer = StringSerializer.a;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final Object d(Decoder decoder) {
            Intrinsics.f(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.c(pluginGeneratedSerialDescriptor);
            compositeDecoder.P();
            String id = null;
            String username = null;
            String review = null;
            boolean decoding = true;
            int seen = 0;
            while (decoding) {
                // Any order of keys is accepted; -1 ends the loop and an index above 2 raises
                // UnknownFieldException.
                int index = compositeDecoder.R(pluginGeneratedSerialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    id = compositeDecoder.q(pluginGeneratedSerialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    username = compositeDecoder.q(pluginGeneratedSerialDescriptor, 1);
                    seen |= 2;
                } else {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    review = compositeDecoder.q(pluginGeneratedSerialDescriptor, 2);
                    seen |= 4;
                }
            }
            compositeDecoder.b(pluginGeneratedSerialDescriptor);
            return new UserReviewsResponse(seen, id, username, review);
        }

        @Override
        public final void e(Encoder encoder, Object obj) {
            UserReviewsResponse value = (UserReviewsResponse) obj;
            Intrinsics.f(encoder, "encoder");
            Intrinsics.f(value, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.c_5(pluginGeneratedSerialDescriptor);
            Companion companion = UserReviewsResponse.Companion;
            Intrinsics.f(compositeEncoder, "output");
            Intrinsics.f(pluginGeneratedSerialDescriptor, "serialDesc");
            // All three fields are always written, under the serial names from the descriptor.
            compositeEncoder.E(pluginGeneratedSerialDescriptor, 0, value.id);
            compositeEncoder.E(pluginGeneratedSerialDescriptor, 1, value.username);
            compositeEncoder.E(pluginGeneratedSerialDescriptor, 2, value.review);
            compositeEncoder.b(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final SerialDescriptor a() {
            return descriptor;
        }

        @Override
        public final void b() {
        }
    }
}
