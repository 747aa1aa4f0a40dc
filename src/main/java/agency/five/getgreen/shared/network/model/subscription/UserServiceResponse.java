/*
 * Holds a service code and a trial-availability flag and converts them to and from any
 * kotlinx.serialization format. The serializer decodes serviceCode with ServiceCodeResponse's enum
 * serializer and isTrialAvailable as a boolean, marking each in a two-bit mask. The constructor
 * requires the code and defaults the flag to false. serialize writes the code always and the flag
 * only when it is true or the encoder asks for defaults, so false round-trips through the default.
 */
package agency.five.getgreen.shared.network.model.subscription;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.domain.StringBuilders;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class UserServiceResponse {

    public static final Companion Companion = new Companion();

    /**
     * Required element 0; it is non-null whenever decoding succeeds.
     */
    public final ServiceCodeResponse serviceCode;
    /**
     * Optional element 1, false when absent.
     */
    public final boolean isTrialAvailable;

    // Deserialization constructor: bit 0 of seen is required, isTrialAvailable defaults to false when bit 1 is unset.
    public UserServiceResponse(int seen, ServiceCodeResponse serviceCode, boolean isTrialAvailable) {
        // Only bit 0 is required. seen = 1 gives a default false flag, seen = 3 uses the decoded
        // flag, and seen = 2 fails because the code is missing.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, UserServiceResponseSerializer.descriptor);
            throw null;
        }
        this.serviceCode = serviceCode;
        if ((seen & 2) == 0) {
            this.isTrialAvailable = false;
        } else {
            this.isTrialAvailable = isTrialAvailable;
        }
    }

    @Override
    final public String toString() {
        return StringBuilders.appendSuffixed(new StringBuilder("UserServiceResponse(serviceCode=").append(this.serviceCode)
                .append(", isTrialAvailable="), this.isTrialAvailable, ')');
    }

    @Override
    final public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserServiceResponse)) {
            return false;
        }
        // Enum constants are singletons, so reference comparison is enough.
        if (this.serviceCode != ((UserServiceResponse) other).serviceCode) {
            return false;
        }
        return this.isTrialAvailable == ((UserServiceResponse) other).isTrialAvailable;
    }

    @Override
    final public int hashCode() {
        // Example: a code hashing to h with the trial available gives h * 31 + 1. Enum hashes are
        // identity-based, so this value can differ between runs.
        return this.serviceCode.hashCode() * 31 + (this.isTrialAvailable ? 1 : 0);
    }

    public static final class UserServiceResponseSerializer implements GeneratedSerializer {
        public static final UserServiceResponseSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Order matches the indices: the enum serializer at 0 and the boolean at 1.
            return new KSerializer<?>[]{ServiceCodeResponse.ServiceCodeResponseSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();
            // Held as Object until the cast passed to the constructor.
            Object serviceCode = null;
            int reading = 1;
            boolean isTrialAvailable = false;
            int seen = 0;
            while (reading != 0) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        // Delegates to the enum serializer, which maps the serial name to a
                        // constant by index.
                        serviceCode = input.decodeSerializableElement(desc, 0, ServiceCodeResponse.ServiceCodeResponseSerializer.INSTANCE, serviceCode);
                        seen |= 1;
                        continue;
                    case 1:
                        // Sets bit 2, telling the constructor to keep this value instead of the
                        // false default.
                        isTrialAvailable = input.decodeBooleanElement(desc, 1);
                        seen |= 2;
                        continue;
                    default:
                        // Indices outside 0 and 1 abort decoding.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            return new UserServiceResponse(seen, (ServiceCodeResponse) serviceCode, isTrialAvailable);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            UserServiceResponse value = (UserServiceResponse) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            UserServiceResponse.Companion companion = UserServiceResponse.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            // The code is required, so it is written unconditionally.
            output.encodeSerializableElement(desc, 0, ServiceCodeResponse.ServiceCodeResponseSerializer.INSTANCE, value.serviceCode);
            // false is left out unless output.shouldEncodeElementDefault(desc, 1) is true, and decoding restores false from
            // the constructor default.
            if (output.shouldEncodeElementDefault(desc, 1) || value.isTrialAvailable) {
                output.encodeBooleanElement(desc, 1, value.isTrialAvailable);
            }

            output.endStructure(desc);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            UserServiceResponseSerializer serializer = new UserServiceResponseSerializer();
            INSTANCE = serializer;
            // Two elements; code at index 0 and flag at index 1.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.subscription.UserServiceResponse", serializer, 2);
            serialDescriptor.addElement("serviceCode", false);
            // true marks the flag optional, matching the constructor's false default and the skip
            // in serialize.
            serialDescriptor.addElement("isTrialAvailable", true);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Entry point for callers that need this type's serializer.
         */
        public final KSerializer<UserServiceResponse> serializer() {
            return UserServiceResponse.UserServiceResponseSerializer.INSTANCE;
        }
    }
}
