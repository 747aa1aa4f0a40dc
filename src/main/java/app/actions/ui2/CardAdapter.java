package app.actions.ui2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import app.domain.ViewUtils;
import app.items.ActionItem;
import app.recycler.BaseListAdapter;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.jvm.internal.Intrinsics;
import app.coroutines.SharedFlowsKt;

public final class CardAdapter extends BaseListAdapter {

    public final MutableSharedFlow cardClicks;
    public final MutableSharedFlow menuClicks;

    /**
     * Each adapter makes its own pair of flows; subscribe to this instance's fields.
     */
    public CardAdapter() {
        this.cardClicks = SharedFlowsKt.createEventFlow();
        this.menuClicks = SharedFlowsKt.createEventFlow();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView parent = (RecyclerView) viewGroup;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Every holder gets the same two flows, so one collector per flow covers all rows.
        return new CardViewHolder(ViewUtils.inflaterFor(parent, "from(parent.context)"), parent, this.cardClicks, this.menuClicks);
    }
}
