package agency.five.getgreen.shared.network.model;

import cq.KSerializer;
import cq.Serializable;

import do_.n_2;

import dq.SerialDescriptor;

import eq.CompositeDecoder;
import eq.CompositeEncoder;
import eq.Decoder;
import eq.Encoder;

import fq.PluginGeneratedSerialDescriptor;
import fq.ArrayListSerializer;
import fq.GeneratedSerializer;

import app.domain.o_2;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import np.Intrinsics;

/**
 * The single field "items" is required; each element is a UserReviewsResponse.
 */
@Serializable
public final class UserReviewsListResponse {
    public static final Companion Companion = new Companion();

    public final List<UserReviewsResponse> items;

    public UserReviewsListResponse(int seen, List items) {
        // Bit 0 set means "items" was decoded; otherwise the helper reports the missing field and
        // never returns.
        if (1 == (seen & 1)) {
            this.items = items;
        } else {
            n_2.G(seen, 1, UserReviewsListResponseSerializer.descriptor);
            throw null;
        }
    }

    public final String toString() {
        return o_2.a(new StringBuilder("UserReviewsListResponse(items="), this.items, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof UserReviewsListResponse) {
            return Intrinsics.a(this.items, ((UserReviewsListResponse) obj).items);
        }
        return false;
    }

    public final int hashCode() {
        return this.items.hashCode();
    }

    public static final class Companion {
        public final KSerializer<UserReviewsListResponse> serializer() {
            return UserReviewsListResponseSerializer.INSTANCE;
        }
    }

    public static final class UserReviewsListResponseSerializer implements GeneratedSerializer {

        public static final UserReviewsListResponseSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            UserReviewsListResponseSerializer userReviewsListResponseSerializer = new UserReviewsListResponseSerializer();
            INSTANCE = userReviewsListResponseSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.UserReviewsListResponse", userReviewsListResponseSerializer, 1);
            // Index 0, required; an empty list passes, only a missing key fails.
            pluginGeneratedSerialDescriptor.l("items", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] c() {
            // One failing element, for instance a review without "body", fails decoding of the
            // whole list.
            return new KSerializer[]{new ArrayListSerializer<>(UserReviewsResponse.UserReviewsResponseSerializer.INSTANCE)};
        }

        @Override
        public final Object d(Decoder decoder) {
            Intrinsics.f(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.c(pluginGeneratedSerialDescriptor);
            compositeDecoder.P();
            Object items = null;
            boolean decoding = true;
            int seen = 0;
            while (decoding) {
                int index = compositeDecoder.R(pluginGeneratedSerialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else {
                    // Only index 0 is known; other indices raise UnknownFieldException.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // A repeated "items" key hands the earlier list to the list serializer rather
                    // than starting from null.
                    items = compositeDecoder.f0(pluginGeneratedSerialDescriptor, 0, new ArrayListSerializer<>(UserReviewsResponse.UserReviewsResponseSerializer.INSTANCE), items);
                    seen |= 1;
                }
            }
            compositeDecoder.b(pluginGeneratedSerialDescriptor);
            return new UserReviewsListResponse(seen, (List) items);
        }

        @Override
        public final void e(Encoder encoder, Object obj) {
            UserReviewsListResponse value = (UserReviewsListResponse) obj;
            Intrinsics.f(encoder, "encoder");
            Intrinsics.f(value, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.c_5(pluginGeneratedSerialDescriptor);
            Companion companion = UserReviewsListResponse.Companion;
            Intrinsics.f(compositeEncoder, "output");
            Intrinsics.f(pluginGeneratedSerialDescriptor, "serialDesc");
            compositeEncoder.l(pluginGeneratedSerialDescriptor, 0, new ArrayListSerializer<>(UserReviewsResponse.UserReviewsResponseSerializer.INSTANCE), value.items);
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
