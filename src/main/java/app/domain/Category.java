/*
 * Immutable category value of id, name and image URL, each null-checked at construction, with
 * equality, hashing and a text form over the same three fields.
 */
package app.domain;

import app.domain.HashCombiner;
import app.domain.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class Category {

    public final String id;

    public final String imageUrl;

    public final String name;

    public Category(String id2, String name2, String imageUrl2) {
        Intrinsics.checkNotNullParameter(id2, "id");
        Intrinsics.checkNotNullParameter(name2, "name");
        Intrinsics.checkNotNullParameter(imageUrl2, "imageUrl");
        this.id = id2;
        this.name = name2;
        this.imageUrl = imageUrl2;
    }

    public final int hashCode() {
        // Seeds with id.hashCode() * 31, folds in name through HashCombiner.combineHash, then adds
        // imageUrl's hash; it uses the same fields as equals, so equal categories hash alike.
        return this.imageUrl.hashCode() + HashCombiner.combineHash(this.name, this.id.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Category(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", imageUrl=");
        return StringBuilders.appendSuffixed(sb, this.imageUrl, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Category)) {
            return false;
        }
        Category category = (Category) obj;
        // Fields are compared in the order id, name, imageUrl, returning false at the first
        // mismatch.
        if (!Intrinsics.areEqual(this.id, category.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, category.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.imageUrl, category.imageUrl);
    }
}
