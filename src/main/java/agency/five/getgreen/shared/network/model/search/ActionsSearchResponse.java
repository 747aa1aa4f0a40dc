/*
 * Holds the list of actions returned by an action search and converts it to and from a serialized
 * form with kotlinx.serialization. ActionsSearchResponseSerializer.deserialize reads the single
 * "items" element with a list serializer built on ActionResponse's serializer. It records in a bit
 * mask that the element was seen, then hands the mask and the list to the mask-checking
 * constructor. serialize writes the same element back at the same index. One static descriptor
 * ties both directions to the same element name and index.
 */
package agency.five.getgreen.shared.network.model.search;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import agency.five.getgreen.shared.network.model.actions.response.ActionResponse;

import app.domain.StringBuilders;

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

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class ActionsSearchResponse {

    public static final Companion Companion = new Companion();

    /**
     * Filled from the serialized key "items", not "actions"; the descriptor decides the key, not
     * the field name.
     */
    public final List<ActionResponse> actions;

    
    public static final class Companion {
        /**
         * Returns the one shared serializer instance, so callers never build their own.
         */
        public final KSerializer<ActionsSearchResponse> serializer() {
            return ActionsSearchResponseSerializer.INSTANCE;
        }
    }

    
    public static final class ActionsSearchResponseSerializer implements GeneratedSerializer {
        public static final ActionsSearchResponseSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // The instance is created before the descriptor because the descriptor constructor
            // takes the serializer it describes.
            ActionsSearchResponseSerializer actionsSearchResponseSerializer = new ActionsSearchResponseSerializer();
            INSTANCE = actionsSearchResponseSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.search.ActionsSearchResponse", actionsSearchResponseSerializer, 1);
            // Element 0 is named "items" and marked not optional, so input without that key fails
            // in the constructor's mask check.
            pluginGeneratedSerialDescriptor.addElement("items", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        
        @Override
        public final KSerializer<?>[] childSerializers() {
            // One child serializer per element, in index order; slot 0 must match the "items"
            // element declared in the static block.
            return new KSerializer[]{new ArrayListSerializer(ActionResponse.ActionResponseSerializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Object obj;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            // The returned flag is not used, so decoding always goes through the index loop below.
            beginStructure.decodeSequentially();
            Object obj2 = null;
            boolean z = true;
            int i2 = 0;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                // -1 is the library's end-of-structure signal and ends the loop.
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex != 0) {
                    // Only index 0 is declared, so any other index is rejected.
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    // The list read so far is passed in as the previous value; if the key appears
                    // twice, the last decode's result is kept and bit 0 simply stays set.
                    obj = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, new ArrayListSerializer(ActionResponse.ActionResponseSerializer.INSTANCE), obj2);
                    i = i2 | 1;
                    i2 = i;
                    obj2 = obj;
                }
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            // If "items" never appeared, i2 is still 0 and the constructor throws instead of
            // storing null.
            return new ActionsSearchResponse(i2, (List) obj2);
        }

        
        @Override
        public final void serialize(Encoder encoder, Object obj) {
            ActionsSearchResponse actionsSearchResponse = (ActionsSearchResponse) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(actionsSearchResponse, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = ActionsSearchResponse.Companion;
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(pluginGeneratedSerialDescriptor, "serialDesc");
            // Writes the list at index 0, so the output carries it under the key "items".
            beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, new ArrayListSerializer(ActionResponse.ActionResponseSerializer.INSTANCE), actionsSearchResponse.actions);
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        }

        
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    @Override
    public final String toString() {
        return StringBuilders.appendSuffixed(new StringBuilder("ActionsSearchResponse(actions="), actions, ')');
    }

    // Used by the serializer; each bit of the mask marks a field that was read.
    public ActionsSearchResponse(int i, List list) {
        // Bit 0 stands for "items": a mask of 1 stores the list, while a mask of 0 makes the
        // helper throw a missing-field error that names the absent element; throw null only marks
        // that path as ending.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, ActionsSearchResponseSerializer.descriptor);
            throw null;
        }
        actions = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionsSearchResponse)) {
            return false;
        }
        // Equality and the hash depend only on the list, which compares its elements in order.
        if (!Intrinsics.areEqual(this.actions, ((ActionsSearchResponse) obj).actions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return actions.hashCode();
    }
}
