/*
 * Wraps a product as an openable list item whose id is the URL taken from the product through
 * OpenableItem.
 */
package app.items;

import app.domain.Product;
import kotlin.jvm.internal.Intrinsics;

public final class ProductItem extends OpenableItem {

    public final Product product;

    public ProductItem(Product product) {
        // The superclass constructor runs first. A null product is therefore rejected by
        // OpenableItem's check, under the name openable, before this class's own check runs.
        super(product);
        Intrinsics.checkNotNullParameter(product, "product");
        this.product = product;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ProductItem)) {
            return false;
        } else {
            // Equality compares the product only, not the URL.
            return Intrinsics.areEqual(this.product, ((ProductItem) o).product);
        }
    }

    @Override
    public int hashCode() {
        return this.product.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("ProductItem(")
                .append("product")
                .append('=')
                .append(this.product)
                .append(')')
                .toString();
    }
}
