package agency.five.getgreen.shared.network.model;

import cq.KSerializer;
import cq.Serializable;

import dq.SerialDescriptor;

import eq.Decoder;
import eq.Encoder;

import fq.EnumDescriptor;
import fq.GeneratedSerializer;

import np.Intrinsics;

/**
 * Each code is written and read by its ordinal, so reordering or inserting constants changes the
 * mapping of values already stored or sent.
 */
@Serializable
public enum ErrorBodyCode {
    INVALID_USER_NAME,
    USER_NAME_EXISTS,
    INVALID_EMAIL,
    EMAIL_EXISTS,
    USER_NAME_EMAIL_EXISTS,
    INVALID_PASSWORD,
    INVALID_CREDENTIALS,
    DEVICE_ALREADY_REGISTERED,
    PRIVACY_NOT_ALLOWED,
    AUTH_TYPE_NOT_SUPPORTED,
    INVALID_USER_NAME_EMAIL,
    ALLOWED_COUNT_EXCEEDED;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<ErrorBodyCode> serializer() {
            return ErrorBodyCodeSerializer.INSTANCE;
        }
    }

    public static final class ErrorBodyCodeSerializer implements GeneratedSerializer {

        public static final ErrorBodyCodeSerializer INSTANCE = new ErrorBodyCodeSerializer();
        public static final EnumDescriptor descriptor;

        static {
            // The 12 names must match the constants in count and order, since decoding indexes
            // values() by the position the decoder returns.
            EnumDescriptor enumDescriptor = new EnumDescriptor("agency.five.getgreen.shared.network.model.ErrorBodyCode", 12);
            enumDescriptor.l("INVALID_USER_NAME", false);
            enumDescriptor.l("USER_NAME_EXISTS", false);
            enumDescriptor.l("INVALID_EMAIL", false);
            enumDescriptor.l("EMAIL_EXISTS", false);
            enumDescriptor.l("USER_NAME_EMAIL_EXISTS", false);
            enumDescriptor.l("INVALID_PASSWORD", false);
            enumDescriptor.l("INVALID_CREDENTIALS", false);
            enumDescriptor.l("DEVICE_ALREADY_REGISTERED", false);
            enumDescriptor.l("PRIVACY_NOT_ALLOWED", false);
            enumDescriptor.l("AUTH_TYPE_NOT_SUPPORTED", false);
            enumDescriptor.l("INVALID_USER_NAME_EMAIL", false);
            enumDescriptor.l("ALLOWED_COUNT_EXCEEDED", false);
            descriptor = enumDescriptor;
        }

        @Override
        public final Object d(Decoder decoder) {
            Intrinsics.f(decoder, "decoder");
            // The index comes from the descriptor's name list, so an unknown name is rejected by
            // the decoder before it reaches values().
            return ErrorBodyCode.values()[decoder.b0(descriptor)];
        }

        @Override
        public final void e(Encoder encoder, Object obj) {
            ErrorBodyCode value = (ErrorBodyCode) obj;
            Intrinsics.f(encoder, "encoder");
            Intrinsics.f(value, "value");
            // The ordinal is written, and the format maps it back to the name at that position in
            // the descriptor.
            encoder.k(descriptor, value.ordinal());
        }

        @Override
        public final SerialDescriptor a() {
            return descriptor;
        }

        @Override
        public final void b() {
        }

        @Override
        public final KSerializer<?>[] c() {
            // An enum has no child serializers.
            return new KSerializer[0];
        }
    }
}
