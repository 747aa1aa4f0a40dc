/*
 * A text entry with an id supplied by the caller and a checked flag. All three values take part in
 * equality, so toggling isChecked produces an item that keeps the same id but is not equal to the
 * old one.
 */
package app.items;

import app.core5.Identifiable;
import kotlin.jvm.internal.Intrinsics;

public final class CheckableItem implements Identifiable {
    public final String id;
    public final boolean isChecked;
    public final String text;

    public CheckableItem(String id, String text, boolean isChecked) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(text, "text");
        this.id = id;
        this.text = text;
        this.isChecked = isChecked;
    }

    @Override // app.core5.Identifiable
    public Object getId() {
        return this.id;
    }

    public int hashCode() {
        // For example, an id hash of 1 and a text hash of 2, when checked, give (1*31+2)*31+1 =
        // 1024.
        return (((this.id.hashCode() * 31) + this.text.hashCode()) * 31) + (this.isChecked ? 1 : 0);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckableItem)) {
            return false;
        }
        CheckableItem checkableItem = (CheckableItem) other;
        return Intrinsics.areEqual(this.id, checkableItem.id) && Intrinsics.areEqual(this.text, checkableItem.text) && this.isChecked == checkableItem.isChecked;
    }

    public String toString() {
        return "CheckableItem(id=" + this.id + ", text=" + this.text + ", isChecked=" + this.isChecked + ")";
    }
}
