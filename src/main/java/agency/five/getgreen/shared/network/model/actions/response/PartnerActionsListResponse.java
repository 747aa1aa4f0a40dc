/*
 * Converts a partner actions list between its object form and a structured encoding with
 * kotlinx.serialization. The list is stored in the Java field actions but written under the serial
 * name "items". The nested Serializer singleton owns a one-element descriptor. serialize writes
 * the list through a list serializer of PartnerActionResponse. deserialize reads elements by index
 * into a local, records each one in a bit mask, then hands mask and list to the public
 * constructor, which rejects input lacking the list. Companion.serializer returns the same
 * singleton.
 */
package agency.five.getgreen.shared.network.model.actions.response;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.domain.StringBuilders;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class PartnerActionsListResponse {
    public static final Companion Companion = new Companion();
    /**
     * Holds the decoded list; in the encoded form it is element 0, named "items", not "actions".
     */
    public final List<PartnerActionResponse> actions;

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // This runs after INSTANCE is assigned, because static initialisers run in text order,
            // so the descriptor gets a non-null serializer; the count 1 must equal the number of
            // addElement calls.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.actions.response.PartnerActionsListResponse", INSTANCE, 1);
            // false marks the element as required, which matches the constructor's check of bit 1.
            pluginGeneratedSerialDescriptor.addElement("items", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            PartnerActionsListResponse partnerActionsListResponse = (PartnerActionsListResponse) value;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // Element 0 must use the same index and list serializer as deserialize and
            // childSerializers, or the list would be written to a different slot or with a
            // different element type than it is read back with.
            composite.encodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer(PartnerActionResponse.Serializer.INSTANCE), partnerActionsListResponse.actions);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            composite.decodeSequentially();
            boolean decoding = true;
            Object items = null;
            int seenMask = 0;
            while (decoding) {
                // decodeElementIndex returns the index of the next element found in the input, or
                // -1 once the structure has no more.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    // The current value of items is passed in as the old value, which the list
                    // serializer may build on if the key appears more than once.
                    items = composite.decodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer(PartnerActionResponse.Serializer.INSTANCE), items);
                    seenMask |= 1;
                } else {
                    // Any index other than 0 is not in the descriptor and aborts decoding.
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            return new PartnerActionsListResponse(seenMask, (List) items);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The library builds the element descriptors from this array, so it has one entry per
            // addElement call, in the same order.
            return new KSerializer[]{new ArrayListSerializer(PartnerActionResponse.Serializer.INSTANCE)};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer<PartnerActionsListResponse> serializer() {
            return PartnerActionsListResponse.Serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality depends only on the list: Intrinsics.areEqual compares null-safely and defers
        // to List.equals, so two responses with element-wise equal lists are equal.
        return this == obj || ((obj instanceof PartnerActionsListResponse) && Intrinsics.areEqual(this.actions, ((PartnerActionsListResponse) obj).actions));
    }

    @Override
    public final int hashCode() {
        return this.actions.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PartnerActionsListResponse(actions=");
        return StringBuilders.appendSuffixed(builder, this.actions, ')');
    }

    // seenMask has one bit per decoded field; the single field is required.
    public PartnerActionsListResponse(int seenMask, List list) {
        // Example: input with the list gives seenMask 1, and 1 & 1 equals 1, so construction
        // proceeds; input without it leaves 0, 0 & 1 is 0, and the helper throws
        // MissingFieldException, using the descriptor to name the absent element.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, PartnerActionsListResponse.Serializer.INSTANCE.getDescriptor());
            // The helper always throws, so this statement is never reached.
            throw null;
        }
        this.actions = list;
    }
}
