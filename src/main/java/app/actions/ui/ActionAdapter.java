package app.actions.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.domain.ViewUtils;
import app.items.CompletedActionItem;
import app.items.CompletedItem;
import app.items.MonthWithCountItem;
import app.recycler.BaseListAdapter;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.r0_2;

import ui.ColorUtils;

public final class ActionAdapter extends BaseListAdapter<CompletedItem, ActionViewHolder<CompletedItem, ?>> {
  public final r0_2 clicksPublisher = ColorUtils.createEventFlow();

  @Override
  public final int c(int position) {
    // View type 1 is a month header and 2 is a completed action; onCreate must use the same
    // numbers.
    CompletedItem item = (CompletedItem) c.f.get(position);
    int viewType;
    if (item instanceof MonthWithCountItem) {
      viewType = 1;
    } else {
      if (!(item instanceof CompletedActionItem)) {
        // Any other CompletedItem subtype throws instead of getting a wrong row.
        throw new NoWhenBranchMatchedException();
      }
      viewType = 2;
    }
    return viewType;
  }

  @Override
  public final RecyclerView.ViewHolder e(RecyclerView parent, int viewType) {
    Intrinsics.f(parent, "parent");
    if (viewType != 1) {
      if (viewType != 2) {
        // Unknown view types throw; only 1 and 2 are built.
        throw new IllegalStateException("");
      }
      return new ActionViewHolder.ActionItemViewHolder(ViewUtils.inflaterFor(parent, "from(parent.context)"), parent, clicksPublisher);
    }
    return new ActionViewHolder.ActionCategoryViewHolder(ViewUtils.inflaterFor(parent, "from(parent.context)"), parent);
  }
}
