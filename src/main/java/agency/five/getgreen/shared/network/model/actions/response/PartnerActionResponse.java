/*
 * Wraps one ActionResponse for a partner action under the required element "action" and maps it to
 * and from kotlinx.serialization formats. Decoding runs through Serializer.deserialize, which
 * marks each element it reads in a bitmask. The mask goes to the two-argument constructor, which
 * throws if "action" never appeared. Encoding writes that single element back.
 * Companion.serializer returns the shared Serializer.INSTANCE, and equality, hash and text form
 * rest only on action.
 */
package agency.five.getgreen.shared.network.model.actions.response;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class PartnerActionResponse {
    public final ActionResponse action;

    /**
     * Bit 0 of seen records "action". A mask of 0, as from decoding {}, fails 0 & 1 = 1 and raises
     * the missing-field exception, so no instance is left half-built.
     */
    public PartnerActionResponse(int seen, ActionResponse action) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, Serializer.descriptor);
            throw null;
        }
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PartnerActionResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, ((PartnerActionResponse) obj).action)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, which looks only at action.
        return this.action.hashCode();
    }

    @Override
    public final String toString() {
        return "PartnerActionResponse(action=" + this.action + ")";
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<PartnerActionResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE;

        /**
         * Descriptor read by deserialize, serialize, getDescriptor and the constructor's error
         * path.
         */
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // One element named "action". Passing false makes it required, so the constructor's
            // check and the descriptor agree.
            PluginGeneratedSerialDescriptor pluginClassDesc = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.actions.response.PartnerActionResponse", serializer, 1);
            pluginClassDesc.addElement("action", false);
            descriptor = pluginClassDesc;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Index 0 maps to ActionResponse's serializer, the same instance both directions use.
            return new KSerializer[]{ActionResponse.ActionResponseSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            beginStructure.decodeSequentially();
            boolean reading = true;
            Object decoded = null;
            int i = 0;
            while (reading) {
                // Indexes arrive until -1 marks the end. Since 0 is the only element, any other
                // index throws UnknownFieldException rather than being ignored.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    // The previously decoded value is passed back in, and a repeated "action" key
                    // overwrites it. Bit 0 is then set for the constructor's check.
                    decoded = beginStructure.decodeSerializableElement(serialDescriptor, 0, ActionResponse.ActionResponseSerializer.INSTANCE, decoded);
                    i |= 1;
                } else {
                    reading = false;
                }
            }
            // The object is closed before validation, so a missing "action" surfaces from the
            // constructor after the input is fully read.
            beginStructure.endStructure(serialDescriptor);
            return new PartnerActionResponse(i, (ActionResponse) decoded);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            PartnerActionResponse response = (PartnerActionResponse) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(response, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            PartnerActionResponse.Companion companion = PartnerActionResponse.Companion;
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            // action has no default, so it is always encoded, with no shouldEncodeElementDefault
            // check.
            beginStructure.encodeSerializableElement(serialDescriptor, 0, ActionResponse.ActionResponseSerializer.INSTANCE, response.action);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
