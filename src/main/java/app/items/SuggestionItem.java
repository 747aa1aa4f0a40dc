/*
 * Wraps a search text string that also serves as the id. equals and hashCode use only the text, so
 * two suggestions with the same text are equal and share an id.
 */
package app.items;

import app.core5.Identifiable;
import kotlin.jvm.internal.Intrinsics;

public final class SuggestionItem implements Identifiable {
    public final String searchText;
    public final String id;

    public SuggestionItem(String searchText) {
        // A null search text throws a NullPointerException here, so the id is never null.
        Intrinsics.checkNotNullParameter(searchText, "searchText");
        this.searchText = searchText;
        this.id = searchText;
    }

    @Override // app.core5.Identifiable
    public Object getId() {
        return this.id;
    }

    public int hashCode() {
        return this.searchText.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuggestionItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.searchText, ((SuggestionItem) other).searchText);
    }

    public String toString() {
        return "SuggestionItem(searchText=" + this.searchText + ")";
    }
}
