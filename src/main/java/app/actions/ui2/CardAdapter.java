package app.actions.ui2;

import androidx.recyclerview.widget.RecyclerView;
import app.domain.ViewUtils;
import app.items.ActionItem;
import app.recycler.BaseListAdapter;
import kotlinx.coroutines.flow.r0_2;
import np.Intrinsics;
import ui.ColorUtils;

public final class CardAdapter extends BaseListAdapter<ActionItem, CardViewHolder> {

    public final r0_2 cardClicks;
    public final r0_2 menuClicks;

    /**
     * Each adapter makes its own pair of flows; subscribe to this instance's fields.
     */
    public CardAdapter() {
        this.cardClicks = ColorUtils.createEventFlow();
        this.menuClicks = ColorUtils.createEventFlow();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        Intrinsics.f(parent, "parent");
        // Every holder gets the same two flows, so one collector per flow covers all rows.
        return new CardViewHolder(ViewUtils.inflaterFor(parent, "from(parent.context)"), parent, this.cardClicks, this.menuClicks);
    }
}
