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
 * The single field "items" is required; a body without it fails in the constructor.
 */
@Serializable
public final class FaqListResponse {
    public static final Companion Companion = new Companion();

    public final List<FaqResponse> items;

    public FaqListResponse(int seen, List items) {
        // Bit 0 set means "items" was decoded; otherwise the helper reports the missing field and
        // never returns.
        if (1 == (seen & 1)) {
            this.items = items;
        } else {
            n_2.G(seen, 1, FaqListResponseSerializer.descriptor);
            throw null;
        }
    }

    public final String toString() {
        return o_2.a(new StringBuilder("FaqListResponse(items="), this.items, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FaqListResponse) {
            return Intrinsics.a(this.items, ((FaqListResponse) obj).items);
        }
        return false;
    }

    public final int hashCode() {
        return this.items.hashCode();
    }

    public static final class Companion {
        public final KSerializer<FaqListResponse> serializer() {
            return FaqListResponseSerializer.INSTANCE;
        }
    }

    public static final class FaqListResponseSerializer implements GeneratedSerializer {

        public static final FaqListResponseSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            FaqListResponseSerializer faqListResponseSerializer = new FaqListResponseSerializer();
            INSTANCE = faqListResponseSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.FaqListResponse", faqListResponseSerializer, 1);
            // Required field at index 0; an empty list is accepted, only its absence fails.
            pluginGeneratedSerialDescriptor.l("items", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] c() {
            // Each element is decoded by the FaqResponse serializer, so one bad element fails the
            // whole list.
            return new KSerializer[]{new ArrayListSerializer<>(FaqResponse.FaqResponseSerializer.INSTANCE)};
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
                    // Only index 0 is known; any other index raises UnknownFieldException.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // A repeated "items" key passes the earlier list back to the list serializer
                    // instead of starting from null.
                    items = compositeDecoder.f0(pluginGeneratedSerialDescriptor, 0, new ArrayListSerializer<>(FaqResponse.FaqResponseSerializer.INSTANCE), items);
                    seen |= 1;
                }
            }
            compositeDecoder.b(pluginGeneratedSerialDescriptor);
            return new FaqListResponse(seen, (List) items);
        }

        @Override
        public final void e(Encoder encoder, Object obj) {
            FaqListResponse value = (FaqListResponse) obj;
            Intrinsics.f(encoder, "encoder");
            Intrinsics.f(value, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.c_5(pluginGeneratedSerialDescriptor);
            Companion companion = FaqListResponse.Companion;
            Intrinsics.f(compositeEncoder, "output");
            Intrinsics.f(pluginGeneratedSerialDescriptor, "serialDesc");
            compositeEncoder.l(pluginGeneratedSerialDescriptor, 0, new ArrayListSerializer<>(FaqResponse.FaqResponseSerializer.INSTANCE), value.items);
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
