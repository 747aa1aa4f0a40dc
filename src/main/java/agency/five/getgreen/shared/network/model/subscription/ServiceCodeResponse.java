/*
 * A two-constant service code that a kotlinx.serialization format reads and writes as an enum
 * index. Writing uses the constant's ordinal and reading indexes values(), so constant order and
 * descriptor element order must stay aligned. The descriptor names index 0 "BASIC" and index 1
 * "GGPLUS", and these are the names a format such as JSON uses for the two constants.
 */
package agency.five.getgreen.shared.network.model.subscription;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

@Serializable
public enum ServiceCodeResponse {
    BASIC, PREMIUM;

    public static final Companion Companion = new Companion();

    public static final class ServiceCodeResponseSerializer implements GeneratedSerializer {
        public static final ServiceCodeResponseSerializer INSTANCE;
        public static final EnumDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The constants carry no data, so there are no child serializers.
            return new KSerializer<?>[0];
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // The decoder maps the incoming name to its descriptor index. For example, "GGPLUS"
            // gives index 1, and values()[1] is PREMIUM.
            return ServiceCodeResponse.values()[decoder.decodeEnum(descriptor)];
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            ServiceCodeResponse value = (ServiceCodeResponse) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // PREMIUM has ordinal 1 and is therefore written under the descriptor name at index 1,
            // "GGPLUS".
            encoder.encodeEnum(descriptor, value.ordinal());
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            ServiceCodeResponseSerializer serializer = new ServiceCodeResponseSerializer();
            INSTANCE = serializer;
            // Element count 2 must equal the number of constants for ordinals and indices to line
            // up.
            EnumDescriptor serialDescriptor = new EnumDescriptor("agency.five.getgreen.shared.network.model.subscription.ServiceCodeResponse", 2);
            serialDescriptor.addElement("BASIC", false);
            serialDescriptor.addElement("GGPLUS", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<ServiceCodeResponse> serializer() {
            return ServiceCodeResponse.ServiceCodeResponseSerializer.INSTANCE;
        }
    }
}
