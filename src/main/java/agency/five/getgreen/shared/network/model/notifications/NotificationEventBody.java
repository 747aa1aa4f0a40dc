/*
 * Carries four strings (a delivery id, an event, a device id and a timestamp) and converts them
 * with kotlinx.serialization through a nested generated serializer singleton. The descriptor's
 * element order is delivery_id, event, device_id, timestamp, which differs from the field
 * declaration order. serialize, deserialize and the mask constructor all follow the descriptor's
 * indices 0 to 3. Decoding records each element as one bit of a mask, and the mask constructor
 * throws unless all four bits are set. equals, hashCode and toString cover all four fields.
 */
package agency.five.getgreen.shared.network.model.notifications;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.domain.HashCombiner;

import app.domain.StringBuilders;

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
public final class NotificationEventBody {
    public static final Companion Companion = new Companion();
    public final String deliveryId;
    public final String deviceId;
    public final String event;
    public final String timestamp;

    public static final class NotificationEventBodySerializer implements GeneratedSerializer {
        public static final NotificationEventBodySerializer INSTANCE = new NotificationEventBodySerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Declares four elements, none optional. The element at index i sets bit 1 << i in the
            // decode mask; for example, device_id at index 2 uses bit 4.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.notifications.NotificationEventBody", INSTANCE, 4);
            // Serial names are snake_case, so the encoded keys are delivery_id and device_id while
            // the Java fields are deliveryId and deviceId.
            pluginGeneratedSerialDescriptor.addElement("delivery_id", false);
            pluginGeneratedSerialDescriptor.addElement("event", false);
            pluginGeneratedSerialDescriptor.addElement("device_id", false);
            pluginGeneratedSerialDescriptor.addElement("timestamp", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return (SerialDescriptor) descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Returns one serializer per element, in descriptor order, all plain strings.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final void serialize(Encoder encoder, Object o) {
            NotificationEventBody value = (NotificationEventBody) o;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = NotificationEventBody.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(pluginGeneratedSerialDescriptor, "serialDesc");
            // Elements are written in descriptor index order, which puts event before deviceId;
            // this differs from the field declaration order.
            output.encodeStringElement(pluginGeneratedSerialDescriptor, 0, value.deliveryId);
            output.encodeStringElement(pluginGeneratedSerialDescriptor, 1, value.event);
            output.encodeStringElement(pluginGeneratedSerialDescriptor, 2, value.deviceId);
            output.encodeStringElement(pluginGeneratedSerialDescriptor, 3, value.timestamp);
            output.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            input.decodeSequentially();
            int fieldsRead = 0;
            boolean reading = true;
            String deliveryId = null;
            String event = null;
            String deviceId = null;
            String timestamp = null;
            while (reading) {
                // Returns the descriptor index of the next element found, or -1 once the input
                // structure is exhausted.
                int index = input.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    deliveryId = input.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    fieldsRead |= 1;
                } else if (index == 1) {
                    event = input.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    // Event is index 1 and therefore bit 2, even though it is declared third among
                    // the fields.
                    fieldsRead |= 2;
                } else if (index == 2) {
                    deviceId = input.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                    fieldsRead |= 4;
                } else if (index != 3) {
                    // Indices 0 to 2 are handled above, so only 3 reaches the else branch;
                    // anything larger is rejected.
                    throw new UnknownFieldException(index);
                } else {
                    timestamp = input.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                    fieldsRead |= 8;
                }
            }
            input.endStructure(pluginGeneratedSerialDescriptor);
            // Arguments follow descriptor order, matching the mask constructor's parameter order:
            // deliveryId, event, deviceId, timestamp.
            return new NotificationEventBody(fieldsRead, deliveryId, event, deviceId, timestamp);
        }
    }

    public static final class Companion {
        public final KSerializer<NotificationEventBody> serializer() {
            return NotificationEventBodySerializer.INSTANCE;
        }
    }

    // Used by the serializer; each bit of seen0 marks a field that was read.
    public NotificationEventBody(int seen0, String deliveryId, String event, String deviceId, String timestamp) {
        // 15 is the mask of all four bits (1|2|4|8). Input lacking timestamp leaves seen0 at 7,
        // and 7 & 15 = 7 ≠ 15, so the missing-field error is raised.
        if (15 != (seen0 & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 15, NotificationEventBodySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.deliveryId = deliveryId;
        this.event = event;
        this.deviceId = deviceId;
        this.timestamp = timestamp;
    }

    /**
     * Builds a body directly in code with no mask check. Parameters come in the order deliveryId,
     * event, deviceId, timestamp, not in field declaration order.
     */
    public NotificationEventBody(String deliveryId, String event, String deviceId, String timestamp) {
        Intrinsics.checkNotNullParameter(deliveryId, "deliveryId");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        this.deliveryId = deliveryId;
        this.event = event;
        this.deviceId = deviceId;
        this.timestamp = timestamp;
    }

    public String toString() {
        // The text form lists fields in the same order as the descriptor and the constructors.
        StringBuilder sb = new StringBuilder("NotificationEventBody(deliveryId=");
        sb.append(this.deliveryId);
        sb.append(", event=");
        sb.append(this.event);
        sb.append(", deviceId=");
        sb.append(this.deviceId);
        sb.append(", timestamp=");
        return StringBuilders.appendSuffixed(sb, this.timestamp, ')');
    }

    public int hashCode() {
        // Folds the fields in the order deliveryId, event, deviceId, timestamp, passing 31 as the
        // multiplier argument. It uses the same four fields that equals compares, so equal bodies
        // hash alike.
        return this.timestamp.hashCode() + HashCombiner.combineHash(this.deviceId, HashCombiner.combineHash(this.event, this.deliveryId.hashCode() * 31, 31), 31);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationEventBody)) {
            return false;
        }
        NotificationEventBody notificationEventBody = (NotificationEventBody) obj;
        // All four fields must match. areEqual treats two nulls as equal, so equality holds even
        // when a field is null on both sides.
        return Intrinsics.areEqual(this.deliveryId, notificationEventBody.deliveryId) && Intrinsics.areEqual(this.event, notificationEventBody.event) && Intrinsics.areEqual(this.deviceId, notificationEventBody.deviceId) && Intrinsics.areEqual(this.timestamp, notificationEventBody.timestamp);
    }
}
