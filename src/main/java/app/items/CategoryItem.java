/*
 * Wraps a Category and takes category.id as the item id. equals and hashCode delegate entirely to
 * the wrapped category, so the id is never compared separately.
 */
package app.items;

import app.core5.Identifiable;
import app.domain.Category;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryItem implements Identifiable {
    public final Category category;
    public final String id;

    public CategoryItem(Category category) {
        // Rejects a null category with a NullPointerException before category.id is read.
        Intrinsics.checkNotNullParameter(category, "category");
        this.category = category;
        this.id = category.id;
    }

    @Override // app.core5.Identifiable
    public Object getId() {
        return this.id;
    }

    public int hashCode() {
        return this.category.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoryItem)) {
            return false;
        }
        CategoryItem categoryItem = (CategoryItem) other;
        return Intrinsics.areEqual(this.category, categoryItem.category);
    }

    public String toString() {
        return "CategoryItem(category=" + this.category + ")";
    }
}
