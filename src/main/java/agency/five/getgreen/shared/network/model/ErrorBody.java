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
import fq.StringSerializer;
import fq.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;

import np.Intrinsics;

@Serializable
public final class ErrorBody {
    public static final Companion Companion = new Companion();

    public final ErrorBodyCode code;
    public final String message;

    public ErrorBody(int seen, ErrorBodyCode code, String message) {
        // Bit 0 of seen marks "code" as decoded; without it the serialization helper reports the
        // missing field and never returns, so the throw null is not reached.
        if (1 != (seen & 1)) {
            n_2.G(seen, 1, ErrorBodySerializer.descriptor);
            throw null;
        }
        this.code = code;
        // Bit 1 marks "message"; when absent the field falls back to the empty string, which the
        // encoder then treats as the default to omit.
        if ((seen & 2) == 0) {
            this.message = "";
        } else {
            this.message = message;
        }
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ErrorBody(code=");
        sb.append(this.code);
        sb.append(", message=");
        return com.google.android.gms.measurement.internal.a_2.b(sb, this.message, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorBody)) {
            return false;
        }
        ErrorBody errorBody = (ErrorBody) obj;
        if (this.code != errorBody.code) {
            return false;
        }
        return Intrinsics.a(this.message, errorBody.message);
    }

    public final int hashCode() {
        // Message hash plus code hash times 31, so two bodies with equal code and message always
        // hash alike.
        return this.message.hashCode() + (this.code.hashCode() * 31);
    }

    public static final class Companion {
        public final KSerializer<ErrorBody> serializer() {
            return ErrorBodySerializer.INSTANCE;
        }
    }

    public static final class ErrorBodySerializer implements GeneratedSerializer {

        public static final ErrorBodySerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            ErrorBodySerializer errorBodySerializer = new ErrorBodySerializer();
            INSTANCE = errorBodySerializer;
            // Field order here fixes the indices 0 and 1 used by the decoder, the encoder and the
            // constructor's seen bits.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.ErrorBody", errorBodySerializer, 2);
            pluginGeneratedSerialDescriptor.l("code", false);
            // "message" is the only optional field; "code" must appear in every input.
            pluginGeneratedSerialDescriptor.l("message", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] c() {
            // Child serializers are listed in descriptor index order.
            return new KSerializer[]{ErrorBodyCode.ErrorBodyCodeSerializer.INSTANCE, StringSerializer.a};
        }

        @Override
        public final Object d(Decoder decoder) {
            Intrinsics.f(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.c(pluginGeneratedSerialDescriptor);
            // The decoder loops over whatever indices the input yields, so fields may arrive in
            // any order.
            compositeDecoder.P();
            Object code = null;
            String message = null;
            boolean decoding = true;
            int seen = 0;
            while (decoding) {
                // An index of -1 ends the object; any index other than 0 or 1 raises
                // UnknownFieldException.
                int index = compositeDecoder.R(pluginGeneratedSerialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        // The previous value is passed in, so a repeated "code" key replaces the
                        // earlier one.
                        code = compositeDecoder.f0(pluginGeneratedSerialDescriptor, 0, ErrorBodyCode.ErrorBodyCodeSerializer.INSTANCE, code);
                        seen |= 1;
                    } else {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        message = compositeDecoder.q(pluginGeneratedSerialDescriptor, 1);
                        seen |= 2;
                    }
                } else {
                    decoding = false;
                }
            }
            compositeDecoder.b(pluginGeneratedSerialDescriptor);
            return new ErrorBody(seen, (ErrorBodyCode) code, message);
        }

        @Override
        public final void e(Encoder encoder, Object obj) {
            ErrorBody value = (ErrorBody) obj;
            Intrinsics.f(encoder, "encoder");
            Intrinsics.f(value, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.c_5(pluginGeneratedSerialDescriptor);
            Companion companion = ErrorBody.Companion;
            Intrinsics.f(compositeEncoder, "output");
            Intrinsics.f(pluginGeneratedSerialDescriptor, "serialDesc");
            compositeEncoder.l(pluginGeneratedSerialDescriptor, 0, ErrorBodyCode.ErrorBodyCodeSerializer.INSTANCE, value.code);
            // When the format asks for defaults, the message is written even if it is empty.
            boolean encodeDefaults = compositeEncoder.d0(pluginGeneratedSerialDescriptor);
            String message = value.message;
            boolean shouldEncode = true;
            // the message is skipped when it still holds its default value
            if (!encodeDefaults && Intrinsics.a(message, "")) {
                shouldEncode = false;
            }
            if (shouldEncode) {
                compositeEncoder.E(pluginGeneratedSerialDescriptor, 1, message);
            }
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
