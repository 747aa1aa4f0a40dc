/*
 * Wraps a single required UserServiceResponse and converts it to and from any
 * kotlinx.serialization format. The serializer decodes the nested object with
 * UserServiceResponse's own serializer and records it in a one-bit mask. The mask-checking
 * constructor rejects the payload if the element was never read. serialize always writes the
 * nested object. equals and hashCode delegate to that object, so two wrappers match exactly when
 * their wrapped values do.
 */
package agency.five.getgreen.shared.network.model.subscription;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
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

@Serializable
public final class SubscriptionStateResponse {

    public static final Companion Companion = new Companion();

    /**
     * Always non-null after construction, because the constructor throws when element 0 was not
     * read.
     */
    public final UserServiceResponse userService;

    // Deserialization constructor: bit 0 of seen marks userService as read.
    public SubscriptionStateResponse(int seen, UserServiceResponse userService) {
        // For seen = 1 the check passes. For seen = 0 (an empty structure) seen & 1 is 0 and
        // decoding fails.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, SubscriptionStateResponseSerializer.descriptor);
            throw null;
        }
        this.userService = userService;
    }

    @Override
    public final String toString() {
        return "SubscriptionStateResponse(userService=" + userService + ')';
    }

    @Override
    public final int hashCode() {
        // Delegates entirely, so the hash equals the wrapped value's hash.
        return userService.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriptionStateResponse)) {
            return false;
        }
        // Identity is checked first; otherwise only the wrapped value decides equality.
        return Intrinsics.areEqual(userService, ((SubscriptionStateResponse) other).userService);
    }

    public static final class SubscriptionStateResponseSerializer implements GeneratedSerializer {
        public static final SubscriptionStateResponseSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The single element is nested, so UserServiceResponse's serializer handles its
            // fields.
            return new KSerializer<?>[]{UserServiceResponse.UserServiceResponseSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();
            // reading is cleared when the decoder reports the end of the structure.
            int reading = 1;
            Object userService = null;
            int seen = 0;
            while (reading != 0) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        // The previous value is passed back in, so a repeated key hands the
                        // decoder the object already read.
                        userService = input.decodeSerializableElement(desc, 0, UserServiceResponse.UserServiceResponseSerializer.INSTANCE, userService);
                        seen |= 1;
                        continue;
                    default:
                        // This structure has only index 0, so any other index aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // If element 0 never arrived, userService is still null here, but the constructor
            // throws before storing it.
            return new SubscriptionStateResponse(seen, (UserServiceResponse) userService);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            SubscriptionStateResponse value = (SubscriptionStateResponse) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            SubscriptionStateResponse.Companion companion = SubscriptionStateResponse.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            // Written unconditionally because the element is required and has no default.
            output.encodeSerializableElement(desc, 0, UserServiceResponse.UserServiceResponseSerializer.INSTANCE, value.userService);
            output.endStructure(desc);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            SubscriptionStateResponseSerializer serializer = new SubscriptionStateResponseSerializer();
            INSTANCE = serializer;
            // One element, whose serial name is the full class name.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.subscription.SubscriptionStateResponse", serializer, 1);
            // false marks it required, matching the constructor's mask of 1.
            serialDescriptor.addElement("userService", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<SubscriptionStateResponse> serializer() {
            return SubscriptionStateResponse.SubscriptionStateResponseSerializer.INSTANCE;
        }
    }
}
