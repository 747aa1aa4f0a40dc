/*
 * Wraps one ActionResponse under the required element "action" and converts it to and from
 * kotlinx.serialization formats. Serializer.deserialize collects the elements it finds into a
 * bitmask and passes that mask to the two-argument constructor, which rejects input that lacked
 * "action". Serializer.serialize writes that single element back. Companion.serializer hands out
 * the shared Serializer.INSTANCE, and the constructor's error path reports against that
 * serializer's descriptor. Equality, hash and text form depend on action alone.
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
public final class ActiveActionResponse {
    public final ActionResponse action;

    /**
     * seen is the mask of decoded elements, and bit 0 stands for "action". Decoding {} gives seen
     * = 0, and 0 & 1 = 0 is not 1, so a missing-field exception names the descriptor before any
     * field is set. An instance built through this constructor has therefore read "action".
     */
    public ActiveActionResponse(int seen, ActionResponse action) {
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
        if (!(obj instanceof ActiveActionResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, ((ActiveActionResponse) obj).action)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only action.
        return this.action.hashCode();
    }

    @Override
    public final String toString() {
        return "ActiveActionResponse(action=" + this.action + ")";
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<ActiveActionResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE;

        /**
         * Shared descriptor naming the serial type and its single element. deserialize drives its
         * loop with it, and the constructor reports missing fields against it.
         */
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The serial name is the full class name, with room for exactly one element. Passing
            // false to addElement marks "action" as not optional, so formats treat it as required.
            PluginGeneratedSerialDescriptor pluginClassDesc = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.actions.response.ActiveActionResponse", serializer, 1);
            pluginClassDesc.addElement("action", false);
            descriptor = pluginClassDesc;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Element serializers in descriptor index order. Index 0 uses ActionResponse's
            // serializer, the same one deserialize and serialize use.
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
                // The format yields element indexes in any order until it returns -1 for the end.
                // Index 0 is the only known one, so any other index aborts with
                // UnknownFieldException.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    // The value decoded so far goes in as the previous value, and a repeated key
                    // simply overwrites the variable. Setting bit 0 records that "action"
                    // appeared.
                    decoded = beginStructure.decodeSerializableElement(serialDescriptor, 0, ActionResponse.ActionResponseSerializer.INSTANCE, decoded);
                    i |= 1;
                } else {
                    reading = false;
                }
            }
            // endStructure must close the object before the result is built. The constructor then
            // checks the mask, so input without "action" fails there rather than in this loop.
            beginStructure.endStructure(serialDescriptor);
            return new ActiveActionResponse(i, (ActionResponse) decoded);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            ActiveActionResponse response = (ActiveActionResponse) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(response, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            ActiveActionResponse.Companion companion = ActiveActionResponse.Companion;
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            // action has no default, so it is written every time with no
            // shouldEncodeElementDefault check.
            beginStructure.encodeSerializableElement(serialDescriptor, 0, ActionResponse.ActionResponseSerializer.INSTANCE, response.action);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
