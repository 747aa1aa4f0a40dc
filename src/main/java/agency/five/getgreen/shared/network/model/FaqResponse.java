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
 * All three fields are required; a body missing any one fails in the constructor.
 */
@Serializable
public final class FaqResponse {
    public static final Companion Companion = new Companion();

    public final String id;
    public final String question;
    public final String answer;

    public FaqResponse(int seen, String id, String question, String answer) {
        // Mask 7 covers bits 0, 1 and 2; for example seen 5 lacks "question" and is reported with
        // the descriptor.
        if (7 != (seen & 7)) {
            n_2.G(seen, 7, FaqResponseSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.question = question;
        this.answer = answer;
    }

    public final int hashCode() {
        // Hash follows the usual 31-multiplier chain over id, question and answer in that order,
        // kept consistent with equals.
        return this.answer.hashCode() + c_2.e(this.question, this.id.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FaqResponse(id=");
        sb.append(this.id);
        sb.append(", question=");
        sb.append(this.question);
        sb.append(", answer=");
        return com.google.android.gms.measurement.internal.a_2.b(sb, this.answer, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaqResponse)) {
            return false;
        }
        FaqResponse faqResponse = (FaqResponse) obj;
        if (Intrinsics.a(this.id, faqResponse.id) && Intrinsics.a(this.question, faqResponse.question)) {
            return Intrinsics.a(this.answer, faqResponse.answer);
        }
        return false;
    }

    public static final class Companion {
        public final KSerializer<FaqResponse> serializer() {
            return FaqResponseSerializer.INSTANCE;
        }
    }

    public static final class FaqResponseSerializer implements GeneratedSerializer {

        public static final FaqResponseSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            FaqResponseSerializer faqResponseSerializer = new FaqResponseSerializer();
            INSTANCE = faqResponseSerializer;
            // Names and order here give the indices 0 to 2 used by the decoder, encoder and the
            // seen bits.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.FaqResponse", faqResponseSerializer, 3);
            pluginGeneratedSerialDescriptor.l("id", false);
            pluginGeneratedSerialDescriptor.l("question", false);
            pluginGeneratedSerialDescriptor.l("answer", false);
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
            String question = null;
            String answer = null;
            boolean decoding = true;
            int seen = 0;
            while (decoding) {
                // Fields may arrive in any order; each sets its own bit, and -1 ends the loop.
                int index = compositeDecoder.R(pluginGeneratedSerialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    id = compositeDecoder.q(pluginGeneratedSerialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    question = compositeDecoder.q(pluginGeneratedSerialDescriptor, 1);
                    seen |= 2;
                } else {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    answer = compositeDecoder.q(pluginGeneratedSerialDescriptor, 2);
                    seen |= 4;
                }
            }
            compositeDecoder.b(pluginGeneratedSerialDescriptor);
            return new FaqResponse(seen, id, question, answer);
        }

        @Override
        public final void e(Encoder encoder, Object obj) {
            FaqResponse value = (FaqResponse) obj;
            Intrinsics.f(encoder, "encoder");
            Intrinsics.f(value, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.c_5(pluginGeneratedSerialDescriptor);
            Companion companion = FaqResponse.Companion;
            Intrinsics.f(compositeEncoder, "output");
            Intrinsics.f(pluginGeneratedSerialDescriptor, "serialDesc");
            // Every field is always written, as none of them has a default.
            compositeEncoder.E(pluginGeneratedSerialDescriptor, 0, value.id);
            compositeEncoder.E(pluginGeneratedSerialDescriptor, 1, value.question);
            compositeEncoder.E(pluginGeneratedSerialDescriptor, 2, value.answer);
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
