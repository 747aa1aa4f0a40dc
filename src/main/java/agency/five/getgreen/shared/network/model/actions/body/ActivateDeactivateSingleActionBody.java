/*
 * Represents one action entry, made of an action id and the time it was added, serialized as an
 * object whose two keys are both required. ActivateDeactivateActionsBody serializes each of its
 * items through this class's serializer instance, so a change to keys or order here changes every
 * entry of that array. Decoding tracks a two-bit mask, and the int-first constructor refuses the
 * object unless both bits are set.
 */
package agency.five.getgreen.shared.network.model.actions.body;

import app.domain.StringBuilders;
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
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ActivateDeactivateSingleActionBody {
    public static final Companion Companion = new Companion();
    /**
     * actionId is checked for null by the public constructor; timeAdded is stored as given.
     */
    public final String actionId;
    public final String timeAdded;

    // Used by the serializer; bit n of i is set when element n was decoded.
    public ActivateDeactivateSingleActionBody(int i, String actionId, String timeAdded) {
        // Mask 3 covers both elements. For example, an entry with only actionId gives i = 1, 1 & 3
        // is 1 rather than 3, and a MissingFieldException follows.
        if (3 == (i & 3)) {
            this.actionId = actionId;
            this.timeAdded = timeAdded;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(i, 3, ActivateDeactivateSingleActionBodySerializer.descriptor);
        // This throw null ends the failing path for Java's definite-assignment rule on the final
        // fields.
        throw null;
    }

    public static final class Companion {
        public final KSerializer<ActivateDeactivateSingleActionBody> serializer() {
            return ActivateDeactivateSingleActionBodySerializer.INSTANCE;
        }
    }

    public static final class ActivateDeactivateSingleActionBodySerializer implements GeneratedSerializer {
        public static final ActivateDeactivateSingleActionBodySerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            ActivateDeactivateSingleActionBodySerializer activateDeactivateSingleActionBodySerializer = new ActivateDeactivateSingleActionBodySerializer();
            INSTANCE = activateDeactivateSingleActionBodySerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.actions.body.ActivateDeactivateSingleActionBody", activateDeactivateSingleActionBodySerializer, 2);
            // The wire keys match the field names, and false marks both elements as required.
            pluginGeneratedSerialDescriptor.addElement("actionId", false);
            pluginGeneratedSerialDescriptor.addElement("timeAdded", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Two string serializers, in the same order as the element indices 0 and 1.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            boolean reading = true;
            String actionId = null;
            String timeAdded = null;
            int i = 0;
            // The loop reads elements in any order until decodeElementIndex returns -1. Each
            // element sets its own bit, and a repeated index overwrites the earlier value.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    actionId = input.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                } else if (index == 1) {
                    timeAdded = input.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                } else {
                    // Indices other than 0 and 1 stop decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // The mask check in the int-first constructor, not this method, rejects an entry with
            // a missing key.
            return new ActivateDeactivateSingleActionBody(i, actionId, timeAdded);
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
            ActivateDeactivateSingleActionBody activateDeactivateSingleActionBody = (ActivateDeactivateSingleActionBody) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(activateDeactivateSingleActionBody, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = ActivateDeactivateSingleActionBody.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(pluginGeneratedSerialDescriptor, "serialDesc");
            // Both strings are always written, in index order, with no default-skipping because
            // neither element is optional.
            output.encodeStringElement(pluginGeneratedSerialDescriptor, 0, activateDeactivateSingleActionBody.actionId);
            output.encodeStringElement(pluginGeneratedSerialDescriptor, 1, activateDeactivateSingleActionBody.timeAdded);
            output.endStructure(pluginGeneratedSerialDescriptor);
        }
    }

    /**
     * Public constructor: only actionId goes through checkNotNullParameter; timeAdded is assigned
     * without a check.
     */
    public ActivateDeactivateSingleActionBody(String actionId, String timeAdded) {
        Intrinsics.checkNotNullParameter(actionId, "actionId");
        this.actionId = actionId;
        this.timeAdded = timeAdded;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivateDeactivateSingleActionBody)) {
            return false;
        }
        ActivateDeactivateSingleActionBody activateDeactivateSingleActionBody = (ActivateDeactivateSingleActionBody) obj;
        if (!Intrinsics.areEqual(this.actionId, activateDeactivateSingleActionBody.actionId)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so the comparison of timeAdded tolerates
        // null on both sides.
        return Intrinsics.areEqual(this.timeAdded, activateDeactivateSingleActionBody.timeAdded);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as actionId.hashCode() * 31 + timeAdded.hashCode(). For example,
        // with hashes 2 and 5 the result is 67.
        return this.timeAdded.hashCode() + (this.actionId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActivateDeactivateSingleActionBody(actionId=");
        sb.append(this.actionId);
        // The text label is time rather than the field name timeAdded, so anything reading this
        // output must look for that label.
        sb.append(", time=");
        return StringBuilders.appendSuffixed(sb, this.timeAdded, ')');
    }
}
