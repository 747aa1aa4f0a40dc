/*
 * Holds a list of ActiveActionResponse entries under the required element "items" and reads and
 * writes it through kotlinx.serialization. Serializer.deserialize decodes that element with an
 * ArrayListSerializer wrapping ActiveActionResponse.Serializer. Each list entry therefore goes
 * through that class's own single-field decoding, and a presence mask then goes to the
 * constructor. The constructor throws when "items" was absent, but it accepts an empty array that
 * is present. equals and hashCode delegate to the list.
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

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.domain.StringBuilders;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ActiveActionsListResponse {
    public final List<ActiveActionResponse> items;

    /**
     * Bit 0 of seen marks "items". For seen = 0 the test 0 & 1 = 0 is not 1, so the missing-field
     * exception fires. An empty list that was present still sets the bit and passes.
     */
    public ActiveActionsListResponse(int seen, List items) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, Serializer.descriptor);
            throw null;
        }
        this.items = items;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendSuffixed(new StringBuilder("ActiveActionsListResponse(actions="), this.items, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveActionsListResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, ((ActiveActionsListResponse) obj).items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to List.hashCode, consistent with equals comparing only the list.
        return this.items.hashCode();
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<ActiveActionsListResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE;

        /**
         * Descriptor shared by deserialize, by getDescriptor and by the constructor's
         * missing-field error.
         */
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // One element, "items". Passing false marks it as not optional, so it is required on
            // input.
            PluginGeneratedSerialDescriptor pluginClassDesc = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.actions.response.ActiveActionsListResponse", serializer, 1);
            pluginClassDesc.addElement("items", false);
            descriptor = pluginClassDesc;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // A new ArrayListSerializer wraps the element serializer. deserialize and serialize
            // each build their own wrapper in the same way.
            return new KSerializer[]{new ArrayListSerializer<>(ActiveActionResponse.Serializer.INSTANCE)};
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
                // The loop reads indexes until -1 ends the object. Only index 0 is known, so any
                // other index throws UnknownFieldException instead of being skipped.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    // Decodes the whole array in one call. Each entry runs through
                    // ActiveActionResponse.Serializer, so one entry lacking "action" makes the
                    // entire list fail.
                    decoded = beginStructure.decodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer<>(ActiveActionResponse.Serializer.INSTANCE), decoded);
                    i |= 1;
                } else {
                    reading = false;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The raw List cast relies on the element serializer above to fix the entry type.
            return new ActiveActionsListResponse(i, (List) decoded);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            ActiveActionsListResponse response = (ActiveActionsListResponse) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(response, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            ActiveActionsListResponse.Companion companion = ActiveActionsListResponse.Companion;
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            // items is required, so it is written even when the list is empty.
            beginStructure.encodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer<>(ActiveActionResponse.Serializer.INSTANCE), response.items);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
