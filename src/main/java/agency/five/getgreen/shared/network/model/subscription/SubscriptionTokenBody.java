/*
 * Carries a billing id, billing token and service code as a request body for a
 * kotlinx.serialization format. The public constructor fixes serviceCode to "GGPLUS". The
 * serializer leaves that value out unless the encoder asks for defaults, and decoding fills it
 * back in through the mask-checking constructor. billingId and billingToken are required in both
 * directions, and all three fields take part in equals, hashCode and toString.
 */
package agency.five.getgreen.shared.network.model.subscription;

import app.domain.StringBuilders;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.domain.HashCombiner;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class SubscriptionTokenBody {

    public static final Companion Companion = new Companion();

    /**
     * Required element 0; both constructors store it as given.
     */
    public final String billingId;
    /**
     * Required element 1; it is printed as is by toString.
     */
    public final String billingToken;
    /**
     * Element 2, the only optional one; its default is "GGPLUS".
     */
    public final String serviceCode;

    /**
     * Builds a body for sending. Both arguments are checked for null, and the service code cannot
     * be chosen here.
     */
    public SubscriptionTokenBody(String billingId, String billingToken) {
        Intrinsics.checkNotNullParameter(billingId, "billingId");
        Intrinsics.checkNotNullParameter(billingToken, "billingToken");
        this.billingId = billingId;
        this.billingToken = billingToken;
        // This must stay equal to the default in the other constructor and the skip test in
        // serialize, or an omitted code would decode to a different value.
        this.serviceCode = "GGPLUS";
    }

    @Override
    final public int hashCode() {
        // Hashes billingId, then billingToken, then serviceCode, with a multiplier of 31 between
        // steps.
        int h = this.billingId.hashCode() * 31;
        h = HashCombiner.combineHash(this.billingToken, h, 31);
        return this.serviceCode.hashCode() + h;
    }

    @Override
    final public String toString() {
        return StringBuilders.appendSuffixed(new StringBuilder("SubscriptionTokenBody(billingId=")
                .append(this.billingId).append(", billingToken=").append(this.billingToken).append(", serviceCode="), this.serviceCode, ')');
    }

    // Deserialization constructor: bits 0 and 1 of seen are required, serviceCode defaults when bit 2 is unset.
    public SubscriptionTokenBody(int seen, String billingId, String billingToken, String serviceCode) {
        // 3 covers bits 0 and 1. seen = 3 or 7 passes. seen = 1, with no billingToken, gives 1 & 3
        // = 1 and fails with a missing-field error.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, SubscriptionTokenBodySerializer.descriptor);
            throw null;
        }
        this.billingId = billingId;
        this.billingToken = billingToken;
        // Bit 2 unset means serviceCode was absent, so it falls back to the same "GGPLUS" the
        // public constructor uses.
        if ((seen & 4) == 0) {
            this.serviceCode = "GGPLUS";
        } else {
            this.serviceCode = serviceCode;
        }
    }

    @Override
    final public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriptionTokenBody)) {
            return false;
        }
        // Fields are compared in element order, and the first difference returns false.
        if (!Intrinsics.areEqual(this.billingId, ((SubscriptionTokenBody) other).billingId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.billingToken, ((SubscriptionTokenBody) other).billingToken)) {
            return false;
        }
        return Intrinsics.areEqual(this.serviceCode, ((SubscriptionTokenBody) other).serviceCode);
    }

    public static final class SubscriptionTokenBodySerializer implements GeneratedSerializer {
        public static final SubscriptionTokenBodySerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Three plain string elements, in index order 0 to 2.
            return new KSerializer<?>[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();
            String billingId = null;
            int reading = 1;
            int seen = 0;
            String billingToken = null;
            String serviceCode = null;
            while (reading != 0) {
                // Each index sets its own bit (1, 2 or 4), and -1 ends the loop.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        billingId = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        billingToken = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        serviceCode = input.decodeStringElement(desc, 2);
                        seen |= 4;
                        continue;
                    default:
                        // Indices outside 0 to 2 abort decoding.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The constructor decides whether the collected values are complete and fills
            // serviceCode when bit 4 is missing.
            return new SubscriptionTokenBody(seen, billingId, billingToken, serviceCode);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            SubscriptionTokenBody value = (SubscriptionTokenBody) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            SubscriptionTokenBody.Companion companion = SubscriptionTokenBody.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            // Both required strings are always written, before the optional code.
            output.encodeStringElement(desc, 0, value.billingId);
            output.encodeStringElement(desc, 1, value.billingToken);
            // serviceCode is omitted when it is "GGPLUS" unless output.shouldEncodeElementDefault(desc, 2) is true. In that
            // case a body built through the public constructor sends only billingId and
            // billingToken.
            if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(value.serviceCode, "GGPLUS")) {
                output.encodeStringElement(desc, 2, value.serviceCode);
            }

            output.endStructure(desc);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            SubscriptionTokenBodySerializer serializer = new SubscriptionTokenBodySerializer();
            INSTANCE = serializer;
            // Three elements; their addElement order below fixes indices 0, 1 and 2.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.subscription.SubscriptionTokenBody", serializer, 3);
            serialDescriptor.addElement("billingId", false);
            serialDescriptor.addElement("billingToken", false);
            // true marks serviceCode optional, matching the constructor's mask of 3 and its
            // default.
            serialDescriptor.addElement("serviceCode", true);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<SubscriptionTokenBody> serializer() {
            return SubscriptionTokenBody.SubscriptionTokenBodySerializer.INSTANCE;
        }
    }
}
