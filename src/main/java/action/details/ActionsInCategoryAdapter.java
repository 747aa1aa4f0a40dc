/*
 * Supplies product rows for a category list. Every holder gets the adapter's single clicks flow,
 * so one collector hears taps from all rows.
 */
package action.details;

import ui.ColorUtils;
import android.content.res.Resources;
import android.view.LayoutInflater;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.domain.ViewUtils;
import app.format.PriceFormatter;
import app.items.ProductItem;
import app.recycler.BaseListAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ActionsInCategoryAdapter extends BaseListAdapter<ProductItem, ProductViewHolder> {

    public final kotlinx.coroutines.flow.MutableSharedFlow clicks = ColorUtils.createEventFlow();

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The parent must be a RecyclerView, or this cast fails. viewType is ignored, so there is
        // one row type.
        RecyclerView parent = (RecyclerView) viewGroup;
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflaterFor = ViewUtils.inflaterFor(parent, "from(parent.context)");
        kotlinx.coroutines.flow.MutableSharedFlow clicks = this.clicks;
        Resources resources = parent.getContext().getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "parent.context.resources");
        // Each new holder gets its own PriceFormatter, built from the parent context's resources.
        return new ProductViewHolder(inflaterFor, parent, clicks, new PriceFormatter(resources));
    }
}
