/*
 * Serializable snapshot of a Product. It copies five strings, the featured flag and the price
 * level, and bases equality, hashing and text output on all seven fields.
 */
package app.products;

import app.domain.Product;
import app.domain.HashCombiner;
import app.util.TextFormatter;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

// Serializable product
public final class SerializableProduct implements Serializable {
    // ID
    public final String id;

    // Title
    public final String title;

    // Description
    public final String description;

    // Image URL
    public final String imageUrl;

    // URL
    public final String url;

    // Featured
    public final boolean featured;

    // Price tag
    public final int priceTag;

    // Constructor
    public SerializableProduct(Product product) {
        // Only the five String fields are null-checked; featured and priceTag are
        // primitives.
        Intrinsics.checkNotNullParameter(product.id, "id");
        Intrinsics.checkNotNullParameter(product.title, "title");
        Intrinsics.checkNotNullParameter(product.description, "description");
        Intrinsics.checkNotNullParameter(product.imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(product.url, "url");
        // The checks above run before any field is set, so a null string throws and no snapshot is
        // built.
        this.id = product.id;
        this.title = product.title;
        this.description = product.description;
        this.imageUrl = product.imageUrl;
        this.url = product.url;
        // The product's isFeatured and priceLevel become featured and priceTag.
        this.featured = product.isFeatured;
        this.priceTag = product.priceLevel;
    }

    // Hash code
    public int hashCode() {
        int hashCode = this.id.hashCode();
        // Starts from the id's hash times 31, then feeds title, description, imageUrl and url
        // through combineHash in turn. It adds 1 if featured, multiplies by 31 and adds priceTag,
        // which Integer.hashCode returns unchanged. Int arithmetic wraps on overflow, and because
        // the same fields are used as in equals, equal snapshots hash equally.
        return Integer.hashCode(this.priceTag) + ((HashCombiner.combineHash(this.url, HashCombiner.combineHash(this.imageUrl, HashCombiner.combineHash(this.description, HashCombiner.combineHash(this.title, hashCode * 31, 31), 31), 31), 31) + (this.featured ? 1 : 0)) * 31);
    }

    // To string
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SerializableProduct(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", isFeatured=");
        sb.append(this.featured);
        sb.append(", priceTag=");
        // The price tag and closing parenthesis go to TextFormatter, and its result is the
        // returned string.
        return TextFormatter.appendIntAndChar(sb, this.priceTag, ')');
    }

    // Equals
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also returns false for null.
        if (!(other instanceof SerializableProduct)) {
            return false;
        }
        SerializableProduct product = (SerializableProduct) other;
        // Fields are compared in declaration order and the method stops at the first difference;
        // areEqual is null-safe.
        if (!Intrinsics.areEqual(this.id, product.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, product.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, product.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, product.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, product.url)) {
            return false;
        }
        if (this.featured != product.featured) {
            return false;
        }
        return this.priceTag == product.priceTag;
    }
}
