/*
 * Carries one search text suggestion and serializes it with kotlinx.serialization under the key
 * "queryPlusText". SearchTextSuggestionResponseSerializer.deserialize reads that string element
 * and sets bit 0 of a mask when it appears. It then passes the mask and the string to the
 * constructor, which throws if the bit is clear. serialize writes the field back at the same
 * index. The list type in SearchTextSuggestionsResponse reuses the shared INSTANCE for each of its
 * items.
 */
package agency.five.getgreen.shared.network.model.search;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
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

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class SearchTextSuggestionResponse {

    public static final Companion Companion = new Companion();

    /**
     * Read from and written to the key "queryPlusText"; the field name itself never appears in the
     * serialized form.
     */
    public final String suggestion;

    
    public static final class Companion {
        public final KSerializer<SearchTextSuggestionResponse> serializer() {
            // Hands out the single shared serializer, which is also the element serializer for
            // suggestion lists.
            return SearchTextSuggestionResponseSerializer.INSTANCE;
        }
    }

    
    public static final class SearchTextSuggestionResponseSerializer implements GeneratedSerializer {
        public static final SearchTextSuggestionResponseSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // The serializer exists before the descriptor because the descriptor is built around
            // it.
            SearchTextSuggestionResponseSerializer searchTextSuggestionResponseSerializer = new SearchTextSuggestionResponseSerializer();
            INSTANCE = searchTextSuggestionResponseSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.search.SearchTextSuggestionResponse", searchTextSuggestionResponseSerializer, 1);
            // Marked not optional, so a payload missing "queryPlusText" is refused rather than
            // leaving suggestion null.
            pluginGeneratedSerialDescriptor.addElement("queryPlusText", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        
        @Override
        public final KSerializer<?>[] childSerializers() {
            // Element 0 is a plain string, so the only child serializer is the string serializer.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            String str;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            // Its result is ignored, so the loop below always asks for element indices one at a
            // time.
            beginStructure.decodeSequentially();
            String str2 = null;
            boolean z = true;
            int i2 = 0;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                // -1 means the structure has no more elements.
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex != 0) {
                    // Any index other than 0 is a key the descriptor does not declare.
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    // A repeated key overwrites the earlier string, and the mask bit is already
                    // set.
                    str = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    i = i2 | 1;
                    i2 = i;
                    str2 = str;
                }
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            // With no "queryPlusText" key, i2 stays 0 and the constructor rejects the input.
            return new SearchTextSuggestionResponse(i2, str2);
        }

        
        @Override
        public final void serialize(Encoder encoder, Object obj) {
            SearchTextSuggestionResponse searchTextSuggestionResponse = (SearchTextSuggestionResponse) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(searchTextSuggestionResponse, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = SearchTextSuggestionResponse.Companion;
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(pluginGeneratedSerialDescriptor, "serialDesc");
            // Writes the suggestion as element 0, so the key "queryPlusText" appears in the
            // output.
            beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, searchTextSuggestionResponse.suggestion);
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        }

        
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    @Override
    public final String toString() {
        return StringBuilders.appendSuffixed(new StringBuilder("SearchTextSuggestionResponse(suggestion="), suggestion, ')');
    }

    // Used by the serializer; each bit of the mask marks a field that was read.
    public SearchTextSuggestionResponse(int i, String str) {
        // Example: a payload with the key decodes with mask 1 and 1 & 1 equals 1, so the string is
        // stored; an empty payload gives mask 0, and the helper throws a missing-field error
        // naming "queryPlusText".
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, SearchTextSuggestionResponseSerializer.descriptor);
            throw null;
        }
        suggestion = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchTextSuggestionResponse)) {
            return false;
        }
        // Two instances are equal when their suggestion strings are equal; the hash uses the same
        // string.
        if (!Intrinsics.areEqual(this.suggestion, ((SearchTextSuggestionResponse) obj).suggestion)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return suggestion.hashCode();
    }
}
