/*
 * Holds the list of action activity entries for a profile, received under the wire name "items"
 * even though the field is called actions. The nested Serializer decodes that single required
 * element as an ArrayList using ActionActivityResponse.ActionActivityResponseSerializer for each
 * entry. The presence bit goes to the constructor, which fails when the element is missing. equals
 * and hashCode depend only on the list, so two wrappers are equal exactly when their lists are
 * equal element by element.
 */
package agency.five.getgreen.shared.network.model.profile;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import agency.five.getgreen.shared.network.model.actions.response.ActionActivityResponse;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class ActionsActivityListResponse {

    public static final Companion Companion = new Companion();
    public final List<ActionActivityResponse> actions;

    /**
     * Bit 1 marks element 0 as decoded, and it is the only required bit. An empty array is
     * accepted and gives an empty list.
     */
    public ActionsActivityListResponse(int seen, List list) {
        if (1 == (seen & 1)) {
            this.actions = list;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, Serializer.descriptor);
            throw null;
        }
    }

    @Override
    public final String toString() {
        // The builder already holding the prefix, the list and the closing ')' go to the helper,
        // which produces the returned string.
        return StringBuilders.appendSuffixed(new StringBuilder("ActionsActivityListResponse(actions="), this.actions, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionsActivityListResponse)) {
            return false;
        }
        // Delegates to the list's equals, so order and each entry's equals both matter.
        return Intrinsics.areEqual(this.actions, ((ActionsActivityListResponse) obj).actions);
    }

    @Override
    public final int hashCode() {
        // Uses the list's own hash, keeping it consistent with equals above.
        return this.actions.hashCode();
    }

    public static final class Companion {
        public final KSerializer<ActionsActivityListResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.profile.ActionsActivityListResponse", serializer, 1);
            // The JSON key is "items", not "actions". Renaming the field does not change the wire
            // format, but changing this string does.
            pluginGeneratedSerialDescriptor.addElement("items", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Each list entry is handled by the action activity serializer. The list serializer
            // itself is created fresh on each call rather than cached.
            return new KSerializer[]{new ArrayListSerializer<>(ActionActivityResponse.ActionActivityResponseSerializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            compositeDecoder.decodeSequentially();
            int seen = 0;
            boolean reading = true;
            Object list = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                // -1 finishes reading, index 0 decodes the list, and every other index throws
                // UnknownFieldException.
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // The earlier list, null on first sight, is passed as the old value for a
                    // repeated "items" element.
                    list = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, new ArrayListSerializer<>(ActionActivityResponse.ActionActivityResponseSerializer.INSTANCE), list);
                    seen |= 1;
                } else {
                    reading = false;
                }
            }
            compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
            // The constructor performs the presence check, so a null list here never reaches the
            // field.
            return new ActionsActivityListResponse(seen, (List) list);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            ActionsActivityListResponse actionsActivityListResponse = (ActionsActivityListResponse) obj;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = ActionsActivityListResponse.Companion;
            // The list is written unconditionally under element 0, using the same entry serializer
            // as decoding.
            output.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, new ArrayListSerializer<>(ActionActivityResponse.ActionActivityResponseSerializer.INSTANCE), actionsActivityListResponse.actions);
            output.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
