/*
 * Wraps a list of text suggestions for search and converts it with kotlinx.serialization under the
 * key "items". SearchTextSuggestionsResponseSerializer.deserialize decodes that element as a list
 * whose entries go through SearchTextSuggestionResponse's serializer. Each entry therefore needs
 * its own "queryPlusText" key. A bit mask records that the list was seen, and the constructor
 * throws if it was not. serialize writes the list back through the same list serializer, so the
 * decode and encode shapes match.
 */
package agency.five.getgreen.shared.network.model.search;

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

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.domain.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class SearchTextSuggestionsResponse {

    public static final Companion Companion = new Companion();

    /**
     * Each entry is a SearchTextSuggestionResponse decoded by its own serializer, so one bad entry
     * fails the whole list.
     */
    public final List<SearchTextSuggestionResponse> items;

    
    public static final class Companion {
        public final KSerializer<SearchTextSuggestionsResponse> serializer() {
            // Returns the single shared serializer, the entry point for decoding this response.
            return SearchTextSuggestionsResponseSerializer.INSTANCE;
        }
    }

    
    public static final class SearchTextSuggestionsResponseSerializer implements GeneratedSerializer {
        public static final SearchTextSuggestionsResponseSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // The serializer instance must exist first because the descriptor constructor takes
            // it.
            SearchTextSuggestionsResponseSerializer searchTextSuggestionsResponseSerializer = new SearchTextSuggestionsResponseSerializer();
            INSTANCE = searchTextSuggestionsResponseSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("agency.five.getgreen.shared.network.model.search.SearchTextSuggestionsResponse", searchTextSuggestionsResponseSerializer, 1);
            // Element 0 is "items" and not optional, so its absence trips the constructor's mask
            // check.
            pluginGeneratedSerialDescriptor.addElement("items", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        
        @Override
        public final KSerializer<?>[] childSerializers() {
            // Slot 0 is a list serializer over suggestion entries; the order must match the
            // element index in the descriptor.
            return new KSerializer[]{new ArrayListSerializer(SearchTextSuggestionResponse.SearchTextSuggestionResponseSerializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Object obj;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            // The flag it returns is dropped, so the element-index loop always runs.
            beginStructure.decodeSequentially();
            Object obj2 = null;
            boolean z = true;
            int i2 = 0;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                // -1 signals the end of the structure.
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex != 0) {
                    // Only element 0 is known; any other index aborts decoding.
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    // The list read so far is passed as the previous value, and whatever this call
                    // returns replaces it, so a repeated key leaves only one list in obj2.
                    obj = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, new ArrayListSerializer(SearchTextSuggestionResponse.SearchTextSuggestionResponseSerializer.INSTANCE), obj2);
                    i = i2 | 1;
                    i2 = i;
                    obj2 = obj;
                }
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            // A mask of 0 here means "items" was absent, and the constructor will throw.
            return new SearchTextSuggestionsResponse(i2, (List) obj2);
        }

        
        @Override
        public final void serialize(Encoder encoder, Object obj) {
            SearchTextSuggestionsResponse searchTextSuggestionsResponse = (SearchTextSuggestionsResponse) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(searchTextSuggestionsResponse, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = SearchTextSuggestionsResponse.Companion;
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(pluginGeneratedSerialDescriptor, "serialDesc");
            // The list is written at index 0 with the same serializer used for reading, so each
            // entry appears with its "queryPlusText" key.
            beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, new ArrayListSerializer(SearchTextSuggestionResponse.SearchTextSuggestionResponseSerializer.INSTANCE), searchTextSuggestionsResponse.items);
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        }

        
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    @Override
    public final String toString() {
        return StringBuilders.appendSuffixed(new StringBuilder("SearchTextSuggestionsResponse(items="), items, ')');
    }

    // Used by the serializer; each bit of the mask marks a field that was read.
    public SearchTextSuggestionsResponse(int i, List list) {
        // Bit 0 means "items" was read: mask 1 stores the list, mask 0 throws a missing-field
        // error naming the element; throw null only ends that path.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, SearchTextSuggestionsResponseSerializer.descriptor);
            throw null;
        }
        items = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchTextSuggestionsResponse)) {
            return false;
        }
        // Equality and hashCode rest on the list alone, compared entry by entry.
        if (!Intrinsics.areEqual(this.items, ((SearchTextSuggestionsResponse) obj).items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return items.hashCode();
    }
}
