/*
 * Holds an immutable product entry with seven public final fields and gives it value semantics.
 * equals and hashCode both read the same seven fields, so products with matching values compare
 * equal and hash alike, and toString lists every field. The url field also serves Linkable through
 * getUrl.
 */
package app.domain;

import app.domain.HashCombiner;
import app.util.TextFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class Product implements Linkable {
    public final String id;
    public final String title;
    public final String description;
    public final String imageUrl;
    public final String url;
    public final boolean isFeatured;
    public final int priceLevel;

    /**
     * The five strings must be non-null and are checked by name before any field is set;
     * isFeatured and priceLevel are primitives and need no check.
     */
    public Product(String id, String title, String description, String imageUrl, String url, boolean isFeatured, int priceLevel) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(url, "url");
        this.id = id;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.url = url;
        this.isFeatured = isFeatured;
        this.priceLevel = priceLevel;
    }

    @Override
    public int hashCode() {
        // Starts from id's hash times 31, then passes each later string to the shared combiner
        // with 31. The boolean adds 1 or 0 before its multiply, so a featured product whose other
        // fields are equal hashes exactly 31 higher before priceLevel is added.
        int result = id.hashCode() * 31;
        result = HashCombiner.combineHash(title, result, 31);
        result = HashCombiner.combineHash(description, result, 31);
        result = HashCombiner.combineHash(imageUrl, result, 31);
        result = HashCombiner.combineHash(url, result, 31);
        result = (result + (isFeatured ? 1 : 0)) * 31;
        return Integer.hashCode(priceLevel) + result;
    }

    @Override
    public String toString() {
        // Builds the text field by field, then hands the builder, priceLevel and the closing
        // parenthesis to TextFormatter to finish it.
        return TextFormatter.appendIntAndChar(new StringBuilder("Product(id=").append(id).append(", title=").append(title).append(", description=")
                .append(description).append(", imageUrl=").append(imageUrl).append(", url=").append(url).append(", isFeatured=").append(isFeatured)
                .append(", priceLevel="), priceLevel, ')');
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Product)) {
            return false;
        }
        Product other = (Product) o;
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(imageUrl, other.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, other.url)) {
            return false;
        }
        if (isFeatured != other.isFeatured) {
            return false;
        }
        return priceLevel == other.priceLevel;
    }

    @Override
    public String getUrl() {
        return this.url;
    }
}
