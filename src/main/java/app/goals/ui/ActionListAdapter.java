package app.goals.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.items.GoalItem;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableSharedFlow;

import app.domain.ViewUtils;

import app.recycler.BaseListAdapter;
import app.recycler.PayloadDiffCallback;

import app.coroutines.SharedFlowsKt;

/**
 * List adapter whose cells are GoalItemViewHolder instances.
 */
public final class ActionListAdapter
  extends BaseListAdapter {

    /**
     * Created once for each adapter and shared by every holder it creates, so collectors see
     * clicks from all rows.
     */
    public final MutableSharedFlow actionClickPublisher;

    public ActionListAdapter() {
        super(new PayloadDiffCallback());
        actionClickPublisher = SharedFlowsKt.createEventFlow();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView parent = (RecyclerView) viewGroup;
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = ViewUtils.inflaterFor(parent, "from(parent.context)");
        // The final 0 is passed as it stands to GoalItemViewHolder; every view type gets the same
        // holder.
        return new GoalItemViewHolder(inflater, parent, actionClickPublisher, 0);
    }
}
