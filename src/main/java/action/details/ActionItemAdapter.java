/*
 * Supplies goal-action rows to a RecyclerView and owns the two event flows that every row reports
 * into: one for taps on a row and one for taps on its activate icon. Each holder gets these same
 * flow objects, so one collector of either field sees clicks from all rows.
 */
package action.details;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.domain.ViewUtils;
import app.items.GoalActionItem;
import app.recycler.BaseListAdapter;
import app.recycler.PayloadDiffCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableSharedFlow;
import ui.ColorUtils;

public final class ActionItemAdapter extends BaseListAdapter<GoalActionItem, ActionItemViewHolder> {

    public final MutableSharedFlow actionClicks = ColorUtils.createEventFlow();

    public final MutableSharedFlow activateClicks = ColorUtils.createEventFlow();

    public ActionItemAdapter() {
        super(new PayloadDiffCallback());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The parent must be a RecyclerView, or this cast fails. viewType is ignored, so all rows
        // use one holder type.
        RecyclerView parent = (RecyclerView) viewGroup;
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflaterFor = ViewUtils.inflaterFor(parent, "from(parent.context)");
        return new ActionItemViewHolder(inflaterFor, parent, this.actionClicks, this.activateClicks);
    }
}
