/*
 * Wraps a required list of FaqResponse items and carries the serializer that reads and writes it.
 * Companion.serializer() returns the single FaqListResponseSerializer, whose descriptor declares
 * one required element "items" at index 0. Decoding reads that element with a list serializer
 * built around FaqResponseSerializer, so each entry goes through FaqResponse's own rules. It marks
 * bit 0 of a bitmask, and the constructor throws if the bit is clear. Encoding writes the list
 * back through the same kind of list serializer.
 */
package agency.five.getgreen.shared.network.model;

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

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import app.domain.StringBuilders;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class FaqListResponse {
    /**
     * Its serializer() returns FaqListResponseSerializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();

    /**
     * Element 0 of the descriptor, required on decode.
     */
    public final List<FaqResponse> items;

    /**
     * Bit 0 of seen says items was decoded. seen = 1 keeps the list, while seen = 0, from an input
     * without "items", raises a missing-field error naming that element. The throw null only ends
     * the path for Java's final-field rule, since the call before it throws.
     */
    public FaqListResponse(int seen, List items) {
        if (1 == (seen & 1)) {
            this.items = items;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, FaqListResponseSerializer.descriptor);
            throw null;
        }
    }

    public final String toString() {
        // Prints FaqListResponse(items=...), with the closing parenthesis added by the helper.
        return StringBuilders.appendSuffixed(new StringBuilder("FaqListResponse(items="), this.items, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FaqListResponse) {
            // Equal when the item lists are equal by List.equals: the same FaqResponse values in
            // the same order.
            return Intrinsics.areEqual(this.items, ((FaqListResponse) obj).items);
        }
        return false;
    }

    public final int hashCode() {
        // Delegates to the list, so equal responses hash alike.
        return this.items.hashCode();
    }

    public static final class Companion {
        public final KSerializer<FaqListResponse> serializer() {
            return FaqListResponseSerializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer; INSTANCE and descriptor are set once in the static block.
     */
    public static final class FaqListResponseSerializer implements GeneratedSerializer {

        public static final FaqListResponseSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            FaqListResponseSerializer faqListResponseSerializer = new FaqListResponseSerializer();
            INSTANCE = faqListResponseSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.FaqListResponse", faqListResponseSerializer, 1);
            // Index 0, not optional. deserialize, serialize and the constructor's bit test all
            // assume this index.
            pluginGeneratedSerialDescriptor.addElement("items", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // A fresh list serializer wrapping the item serializer is built on each call.
            return new KSerializer[]{new ArrayListSerializer<>(FaqResponse.FaqResponseSerializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            compositeDecoder.decodeSequentially();
            Object items = null;
            boolean decoding = true;
            int seen = 0;
            while (decoding) {
                // -1 ends the loop. Any index other than 0 is undeclared and raises
                // UnknownFieldException.
                int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // The list read so far is passed as the previous value for this element.
                    items = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, new ArrayListSerializer<>(FaqResponse.FaqResponseSerializer.INSTANCE), items);
                    seen |= 1;
                }
            }
            compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
            // items stays null when the element never came, and the constructor then throws
            // because bit 0 of seen is clear.
            return new FaqListResponse(seen, (List) items);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            FaqListResponse value = (FaqListResponse) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = FaqListResponse.Companion;
            Intrinsics.checkNotNullParameter(compositeEncoder, "output");
            Intrinsics.checkNotNullParameter(pluginGeneratedSerialDescriptor, "serialDesc");
            // Written with no condition, since the element has no default. An empty list is
            // written as an empty list, not left out.
            compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, new ArrayListSerializer<>(FaqResponse.FaqResponseSerializer.INSTANCE), value.items);
            compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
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
