/*
 * Holds a decoded list of goal entries and converts it to and from kotlinx.serialization formats
 * through a nested generated serializer singleton. The serializer's descriptor declares one
 * optional element, "items", and each entry goes through the goal entry's own serializer wrapped
 * in an ArrayListSerializer. Decoding collects the list and a bit mask of the elements seen, then
 * passes both to the mask constructor, which uses an empty list when the element was absent.
 * Encoding leaves the list out when it equals that empty default, unless the format asks for
 * defaults. Equality, hashing and the text form depend only on items.
 */
package agency.five.getgreen.shared.network.model.goals;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import app.domain.StringBuilders;

import java.util.List;

import kotlin.collections.EmptyList;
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

@Serializable
public final class GoalsListResponse {
    public static final Companion Companion = new Companion();
    /**
     * Defaults to Kotlin's EmptyList singleton when no value is supplied, and serialize compares
     * against that default to decide whether to write the element.
     */
    public final List<GoalResponse> items;

    public static final class GoalsListResponseSerializer implements GeneratedSerializer {
        public static final GoalsListResponseSerializer INSTANCE = new GoalsListResponseSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The element count of 1 must match the number of addElement calls, and index 0 here
            // is the index that serialize and deserialize use for items.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.goals.GoalsListResponse", INSTANCE, 1);
            // Passing true marks items as optional, so input without it decodes to an instance
            // instead of failing with a missing-field error.
            pluginGeneratedSerialDescriptor.addElement("items", true);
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
            // Returns one serializer per descriptor element, in index order, so position 0 must
            // stay the list-of-goals serializer.
            return new KSerializer[]{new ArrayListSerializer(GoalResponse.GoalResponseSerializer.INSTANCE)};
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            GoalsListResponse goalsListResponse = (GoalsListResponse) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(goalsListResponse, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = GoalsListResponse.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(pluginGeneratedSerialDescriptor, "serialDesc");
            // The element is skipped when items equals EmptyList and the format does not force
            // defaults. Because list equality is by content, any empty list also counts as the
            // default: items = [] writes nothing, and decoding restores EmptyList.
            if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || !Intrinsics.areEqual(goalsListResponse.items, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, new ArrayListSerializer(GoalResponse.GoalResponseSerializer.INSTANCE), goalsListResponse.items);
            }
            output.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            input.decodeSequentially();
            boolean reading = true;
            int fieldsRead = 0;
            Object items = null;
            while (reading) {
                // Returns the descriptor index of the next element in the input, or -1 once the
                // structure has no more elements.
                int index = input.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    // Index 0 is the only one declared, so any other index aborts decoding.
                    throw new UnknownFieldException(index);
                } else {
                    items = input.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, new ArrayListSerializer(GoalResponse.GoalResponseSerializer.INSTANCE), items);
                    // Bit 0 records that items arrived. A body with items gives fieldsRead 1, and
                    // an empty object gives 0.
                    fieldsRead |= 1;
                }
            }
            input.endStructure(pluginGeneratedSerialDescriptor);
            // The mask decides in the constructor whether the decoded list or the default is kept.
            return new GoalsListResponse(fieldsRead, (List) items);
        }
    }

    public static final class Companion {
        public final KSerializer<GoalsListResponse> serializer() {
            return GoalsListResponseSerializer.INSTANCE;
        }
    }

    // Used by the serializer; each bit of seen0 marks a field that was read.
    public GoalsListResponse(int seen0, List list) {
        if ((seen0 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 0, GoalsListResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 0 clear means items was not in the input, so seen0 0 yields EmptyList while seen0 1
        // keeps the decoded list.
        if ((seen0 & 1) == 0) {
            this.items = EmptyList.INSTANCE;
        } else {
            this.items = list;
        }
    }

    public GoalsListResponse() {
        // Starts with the same empty default that the serializer omits on output.
        List<GoalResponse> list = EmptyList.INSTANCE;
        this.items = list;
    }

    public String toString() {
        // The text form shows only the list, for example GoalsListResponse(items=[]).
        return StringBuilders.appendSuffixed(new StringBuilder("GoalsListResponse(items="), this.items, ')');
    }

    public int hashCode() {
        return this.items.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoalsListResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.items, ((GoalsListResponse) obj).items);
    }
}
