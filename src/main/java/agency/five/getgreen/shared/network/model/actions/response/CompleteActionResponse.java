/*
 * Carries a list of GoalResponse under the optional element "userGoals", which becomes the empty
 * list when the payload leaves it out. Unlike the one-field wrappers here, its only element is
 * optional. The decoding constructor substitutes EmptyList.INSTANCE when bit 0 of the mask is
 * clear, and the no-argument constructor gives the same default. serialize mirrors this by leaving
 * the field out when the list is empty, unless the encoder asks for defaults. An empty result
 * therefore decodes back to an equal object whether or not the field was written.
 */
package agency.five.getgreen.shared.network.model.actions.response;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import agency.five.getgreen.shared.network.model.goals.GoalResponse;

import kotlin.collections.EmptyList;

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

import app.domain.StringBuilders;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class CompleteActionResponse {
    public final List<GoalResponse> userGoals;

    public CompleteActionResponse(int seen, List items) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, Serializer.descriptor);
            throw null;
        }
        // A clear bit 0 means "userGoals" was absent. For example, decoding {} gives mask 0 and
        // the shared empty list, while a present but empty array sets the bit and keeps the
        // decoded list.
        if ((seen & 1) == 0) {
            this.userGoals = EmptyList.INSTANCE;
        } else {
            this.userGoals = items;
        }
    }

    @Override
    public final String toString() {
        return StringBuilders.appendSuffixed(new StringBuilder("CompleteActionResponse(userGoals="), this.userGoals, ')');
    }

    /**
     * Default instance with no goals. It equals an instance decoded from input that omitted the
     * field, because both hold EmptyList.INSTANCE.
     */
    public CompleteActionResponse() {
        List emptyList = EmptyList.INSTANCE;
        this.userGoals = emptyList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompleteActionResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userGoals, ((CompleteActionResponse) obj).userGoals)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Under the List contract every empty list hashes the same, matching equals.
        return this.userGoals.hashCode();
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<CompleteActionResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE;

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginClassDesc = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.actions.response.CompleteActionResponse", serializer, 1);
            // Passing true marks "userGoals" as optional, so input without it decodes to the
            // default rather than failing.
            pluginClassDesc.addElement("userGoals", true);
            descriptor = pluginClassDesc;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // A single element serializer: a list of GoalResponse, matching index 0 of the
            // descriptor.
            return new KSerializer[]{new ArrayListSerializer<>(GoalResponse.GoalResponseSerializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            beginStructure.decodeSequentially();
            boolean reading = true;
            Object decoded = null;
            int i = 0;
            while (reading) {
                // The loop ends when the format returns -1. Index 0 is the only known index, and
                // any other index throws UnknownFieldException.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    // Each goal goes through GoalResponse's own serializer inside an
                    // ArrayListSerializer. Setting bit 0 tells the constructor to keep this list
                    // instead of the default.
                    decoded = beginStructure.decodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer<>(GoalResponse.GoalResponseSerializer.INSTANCE), decoded);
                    i |= 1;
                } else {
                    reading = false;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new CompleteActionResponse(i, (List) decoded);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            CompleteActionResponse response = (CompleteActionResponse) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(response, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            CompleteActionResponse.Companion companion = CompleteActionResponse.Companion;
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            boolean encodeGoals = false;
            // Writes the list when the encoder wants defaults or when the list differs from the
            // empty default. List equality ignores the implementation, so an empty ArrayList
            // compares equal to EmptyList.INSTANCE and is skipped unless defaults are requested.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(response.userGoals, EmptyList.INSTANCE)) {
                encodeGoals = true;
            }
            if (encodeGoals) {
                beginStructure.encodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer<>(GoalResponse.GoalResponseSerializer.INSTANCE), response.userGoals);
            }
            // When the list is skipped, the object is closed with no elements.
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
