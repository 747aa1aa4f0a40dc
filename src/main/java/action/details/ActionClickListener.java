/*
 * Turns a tap on a product row into an event: the product of the row's item is emitted into the
 * holder's shared click flow, so whoever collects that flow learns which product was tapped.
 */
package action.details;

import android.view.View;

import app.domain.Product;
import app.items.ProductItem;

public final class ActionClickListener implements View.OnClickListener {

    public final ProductViewHolder holder;

    public final ProductItem item;

    public ActionClickListener(ProductViewHolder productViewHolder, ProductItem productItem) {
        this.holder = productViewHolder;
        this.item = productItem;
    }

    @Override
    public final void onClick(View view) {
        // tryEmit does not suspend, so it can run inside the click callback; its boolean result is
        // not checked.
        kotlinx.coroutines.flow.MutableSharedFlow<Product> publisher = this.holder.clicks;
        Product product = item.product;
        publisher.tryEmit(product);
    }
}
