/*
 * Holds the body sent to complete an action: a required activity time string and a numeric value
 * that defaults to 1.0. Its serializer maps these to the elements activityTime and value. Decoding
 * records in a bit mask which elements arrived, and the int-first constructor requires the first
 * and fills in 1.0 when the second is missing. Encoding leaves value out when it equals 1.0,
 * unless the format asks for defaults, so the default is restored on decode either way.
 */
package agency.five.getgreen.shared.network.model.actions.body;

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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class CompleteActionBody {
    public static final Companion Companion = new Companion();
    public final String activityTime;
    /**
     * The public constructor always sets this to 1.0; only the int-first constructor used by
     * decoding can store another number.
     */
    public final double value;

    // Used by the serializer; bit n of i is set when element n was decoded.
    public CompleteActionBody(int i, String activityTime, double value) {
        // Only bit 0, activityTime, is required. For example, {activityTime} alone gives i = 1 and
        // value 1.0, both keys with value 2.5 give i = 3 and value 2.5, and value alone gives i =
        // 2 and throws.
        if (1 == (i & 1)) {
            this.activityTime = activityTime;
            if ((i & 2) == 0) {
                this.value = 1.0d;
            } else {
                this.value = value;
            }
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 1, CompleteActionBodySerializer.descriptor);
            throw null;
        }
    }

    public static final class Companion {
        public final KSerializer<CompleteActionBody> serializer() {
            return CompleteActionBodySerializer.INSTANCE;
        }
    }

    public static final class CompleteActionBodySerializer implements GeneratedSerializer {
        public static final CompleteActionBodySerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            CompleteActionBodySerializer completeActionBodySerializer = new CompleteActionBodySerializer();
            INSTANCE = completeActionBodySerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.actions.body.CompleteActionBody", completeActionBodySerializer, 2);
            pluginGeneratedSerialDescriptor.addElement("activityTime", false);
            // true marks value as optional, which matches the 1.0 fallback in the int-first
            // constructor.
            pluginGeneratedSerialDescriptor.addElement("value", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // A string and then a double serializer, matching the element indices 0 and 1.
            return new KSerializer[]{StringSerializer.INSTANCE, DoubleSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            String activityTime = null;
            // The 0.0 is only a placeholder: when value never arrives, bit 1 stays clear and the
            // constructor substitutes 1.0.
            double value = 0.0d;
            boolean reading = true;
            int i = 0;
            // The loop runs until decodeElementIndex returns -1. Each element read sets its bit,
            // and a repeated element overwrites the earlier value.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    activityTime = input.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                } else if (index == 1) {
                    value = input.decodeDoubleElement(serialDescriptor, 1);
                    i |= 2;
                } else {
                    // Indices other than 0 and 1 stop decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            return new CompleteActionBody(i, activityTime, value);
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
            CompleteActionBody completeActionBody = (CompleteActionBody) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(completeActionBody, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = CompleteActionBody.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(pluginGeneratedSerialDescriptor, "serialDesc");
            output.encodeStringElement(pluginGeneratedSerialDescriptor, 0, completeActionBody.activityTime);
            // value is skipped when it boxes equal to 1.0 and defaults are not requested. For
            // example, 1.0 is left out while 2.0 is written. Boxed Double.equals compares bit
            // patterns, so -0.0 and 0.0 count as different values.
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || !Intrinsics.areEqual(Double.valueOf(completeActionBody.value), Double.valueOf(1.0d))) {
                output.encodeDoubleElement(pluginGeneratedSerialDescriptor, 1, completeActionBody.value);
            }
            output.endStructure(pluginGeneratedSerialDescriptor);
        }
    }

    /**
     * Only activityTime is taken, and value is fixed at 1.0, so a body built this way serializes
     * without the value key under default settings.
     */
    public CompleteActionBody(String activityTime) {
        this.activityTime = activityTime;
        this.value = 1.0d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompleteActionBody)) {
            return false;
        }
        CompleteActionBody completeActionBody = (CompleteActionBody) obj;
        if (!Intrinsics.areEqual(this.activityTime, completeActionBody.activityTime)) {
            return false;
        }
        // Boxed Double.equals makes NaN equal to NaN and keeps 0.0 and -0.0 apart, unlike the ==
        // operator on primitives.
        return Intrinsics.areEqual(Double.valueOf(this.value), Double.valueOf(completeActionBody.value));
    }

    @Override
    public final int hashCode() {
        // The hash is activityTime.hashCode() * 31 plus Double.hashCode(value), which hashes the
        // bit pattern of the double.
        return Double.hashCode(this.value) + (this.activityTime.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The label time stands for activityTime, so anything reading this output must look for
        // time.
        return "CompleteActionBody(time=" + this.activityTime + ", value=" + this.value + ")";
    }
}
