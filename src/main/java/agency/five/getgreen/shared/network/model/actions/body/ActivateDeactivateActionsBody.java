/*
 * Wraps a list of single-action entries as one request body, serialized as an object with one
 * required items array. Its serializer hands each list entry to
 * ActivateDeactivateSingleActionBody's serializer through an ArrayListSerializer, so the entry
 * format is defined in that class. Decoding fills a one-bit mask, which the int-first constructor
 * checks before it stores the list.
 */
package agency.five.getgreen.shared.network.model.actions.body;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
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

@Serializable
public final class ActivateDeactivateActionsBody {
    public static final Companion Companion = new Companion();
    /**
     * The list is stored by reference as passed in, so later changes to the caller's list show
     * through this body and its hashCode.
     */
    public final List<ActivateDeactivateSingleActionBody> items;

    // Used by the serializer; bit n of i is set when element n was decoded.
    public ActivateDeactivateActionsBody(int i, List list) {
        // items is the only element, so bit 0 is the whole check. An object without items throws
        // MissingFieldException, while an empty array still sets the bit and yields an empty list.
        if (1 == (i & 1)) {
            this.items = list;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 1, ActivateDeactivateActionsBodySerializer.descriptor);
            throw null;
        }
    }

    public static final class Companion {
        public final KSerializer<ActivateDeactivateActionsBody> serializer() {
            return ActivateDeactivateActionsBodySerializer.INSTANCE;
        }
    }

    /**
     * Single serializer instance; its descriptor and INSTANCE are set together in the static block
     * below.
     */
    public static final class ActivateDeactivateActionsBodySerializer implements GeneratedSerializer {
        public static final ActivateDeactivateActionsBodySerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            ActivateDeactivateActionsBodySerializer activateDeactivateActionsBodySerializer = new ActivateDeactivateActionsBodySerializer();
            INSTANCE = activateDeactivateActionsBodySerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.actions.body.ActivateDeactivateActionsBody", activateDeactivateActionsBodySerializer, 1);
            // The false argument marks items as required, which matches the mask check in the
            // int-first constructor.
            pluginGeneratedSerialDescriptor.addElement("items", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The one child is an ArrayListSerializer over the single-entry serializer, so each
            // array element is read and written as an ActivateDeactivateSingleActionBody.
            return new KSerializer[]{new ArrayListSerializer(ActivateDeactivateSingleActionBody.ActivateDeactivateSingleActionBodySerializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            boolean reading = true;
            Object items = null;
            int i = 0;
            // The loop reads until decodeElementIndex returns -1. Each time items is decoded, the
            // earlier value is passed back to the decoder.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    items = input.decodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer(ActivateDeactivateSingleActionBody.ActivateDeactivateSingleActionBodySerializer.INSTANCE), items);
                    i |= 1;
                } else {
                    // Only index 0 is known; any other index stops decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // If items never arrived, i stays 0 and the constructor throws instead of storing
            // null.
            return new ActivateDeactivateActionsBody(i, (List) items);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            ActivateDeactivateActionsBody activateDeactivateActionsBody = (ActivateDeactivateActionsBody) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(activateDeactivateActionsBody, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = ActivateDeactivateActionsBody.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(pluginGeneratedSerialDescriptor, "serialDesc");
            // A new ArrayListSerializer is built on each call and encodes the entries in list
            // order; an empty list is written as an empty array.
            output.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, new ArrayListSerializer(ActivateDeactivateSingleActionBody.ActivateDeactivateSingleActionBodySerializer.INSTANCE), activateDeactivateActionsBody.items);
            output.endStructure(pluginGeneratedSerialDescriptor);
        }
    }

    public ActivateDeactivateActionsBody(List<ActivateDeactivateSingleActionBody> items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivateDeactivateActionsBody)) {
            return false;
        }
        // List equality compares the entries pairwise in order, so the same entries in a different
        // order make the bodies unequal.
        return Intrinsics.areEqual(this.items, ((ActivateDeactivateActionsBody) obj).items);
    }

    @Override
    public final int hashCode() {
        // The hash comes straight from the list, so it changes if the stored list is changed after
        // construction.
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        // The text is built by StringBuilders.appendSuffixed from the prefix, the items list and a
        // closing parenthesis.
        return StringBuilders.appendSuffixed(new StringBuilder("ActivateDeactivateActionsBody(items="), this.items, ')');
    }
}
