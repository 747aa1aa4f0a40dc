package action.details;

import android.content.res.Resources;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.domain.ViewUtils;
import app.format.PriceFormatter;
import app.items.ProductItem;
import app.recycler.BaseListAdapter;
import np.Intrinsics;
import ui.ColorUtils;

/**
 * Product list adapter. Each holder receives a PriceFormatter built from the parent's resources,
 * so prices follow that context's configuration.
 */
public final class ActionsInCategoryAdapter extends BaseListAdapter<ProductItem, ProductViewHolder> {

    public final kotlinx.coroutines.flow.r0_2 clicks = ColorUtils.createEventFlow();

    @Override
    public final RecyclerView.b0_2 createViewHolder(RecyclerView parent, int viewType) {
        Intrinsics.f(parent, "parent");
        LayoutInflater inflaterFor = ViewUtils.inflaterFor(parent, "from(parent.context)");
        kotlinx.coroutines.flow.r0_2 clicks = this.clicks;
        Resources resources = parent.getContext().getResources();
        Intrinsics.e(resources, "parent.context.resources");
        // A new formatter is made for each holder; all holders still publish into one shared
        // clicks flow.
        return new ProductViewHolder(inflaterFor, parent, clicks, new PriceFormatter(resources));
    }
}
