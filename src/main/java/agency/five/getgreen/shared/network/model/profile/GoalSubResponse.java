/*
 * Holds an id and a name that are read from or written to a structured format through
 * kotlinx.serialization. The nested serializer's descriptor lists the two elements in order, with
 * id at index 0 and name at index 1. deserialize reads elements by index into locals, records each
 * one in a bit mask, and passes that mask to the constructor, which rejects the object unless both
 * bits are set. serialize writes the same two elements in the same index order, so the descriptor
 * indexes, the mask bits and the encode calls must stay aligned.
 */
package agency.five.getgreen.shared.network.model.profile;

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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class GoalSubResponse {
    public final String id;
    public final String name;

    public static final class Companion {
        /**
         * Returns the single shared serializer instance, so every caller works with the same
         * descriptor.
         */
        public final KSerializer<GoalSubResponse> serializer() {
            return GoalSubResponseSerializer.INSTANCE;
        }
    }

    /**
     * seen is a bit mask with bit 1 for id and bit 2 for name; for example, seen 1 means only id
     * was read, 1 & 3 is 1, not 3, so the missing-field exception is raised naming the absent
     * element.
     */
    public GoalSubResponse(int seen, String id, String name) {
        // both fields are required
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, GoalSubResponseSerializer.descriptor);
            // throwMissingFieldException throws, so this line is not reached; it only ends the
            // branch, so the final fields are assigned on the complete-input path alone.
            throw null;
        }
        this.id = id;
        this.name = name;
    }

    public static final Companion Companion = new Companion();

    public static final class GoalSubResponseSerializer implements GeneratedSerializer {
        public static final GoalSubResponseSerializer INSTANCE = new GoalSubResponseSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The element count of 2 and the order of the addElement calls fix the indexes used by
            // deserialize and serialize; false marks each element as not optional.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.profile.GoalSubResponse", INSTANCE, 2);
            serialDesc.addElement("id", false);
            serialDesc.addElement("name", false);
            descriptor = serialDesc;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // The result is ignored, so elements are always read through the index loop below, in
            // whatever order the input presents them.
            input.decodeSequentially();
            int seen1 = 0;
            boolean reading = true;
            String id = null;
            String name = null;
            while (reading) {
                // -1 is CompositeDecoder.DECODE_DONE, which ends the loop; any index other than 0
                // or 1 raises UnknownFieldException, and a repeated element overwrites the earlier
                // value.
                int index = input.decodeElementIndex(serialDesc);
                if (index != -1) {
                    if (index == 0) {
                        id = input.decodeStringElement(serialDesc, 0);
                        seen1 |= 1;
                    } else if (index != 1) {
                        throw new UnknownFieldException(index);
                    } else {
                        name = input.decodeStringElement(serialDesc, 1);
                        seen1 |= 2;
                    }
                } else {
                    reading = false;
                }
            }
            input.endStructure(serialDesc);
            return new GoalSubResponse(seen1, id, name);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            GoalSubResponse self = (GoalSubResponse) value;
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            GoalSubResponse.Companion companion = GoalSubResponse.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // Both elements are always written, which matches the constructor's rule that both are
            // required on read.
            output.encodeStringElement(serialDesc, 0, self.id);
            output.encodeStringElement(serialDesc, 1, self.name);
            output.endStructure(serialDesc);
        }
    }
}
