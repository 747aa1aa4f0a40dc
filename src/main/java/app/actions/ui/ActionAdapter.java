/*
 * Shows a list that mixes month headers with completed actions and picks a view holder for each
 * item type. Every action row shares one click flow, so whoever collects clicksPublisher receives
 * ids from all rows.
 */
package app.actions.ui;

import ui.ColorUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.domain.ViewUtils;
import app.items.CompletedActionItem;
import app.items.CompletedItem;
import app.items.MonthWithCountItem;
import app.recycler.BaseListAdapter;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableSharedFlow;


public final class ActionAdapter extends BaseListAdapter<CompletedItem, ActionViewHolder<CompletedItem, ?>> {
  /**
   * Created once per adapter and handed to each action row holder, which emits the clicked
   * action's id into it.
   */
  public final MutableSharedFlow clicksPublisher = ColorUtils.createEventFlow();

  @Override
  public final int getItemViewType(int position) {
    // View type 1 is a MonthWithCountItem header and 2 is a CompletedActionItem, and
    // onCreateViewHolder relies on these same numbers. Any other item type throws
    // NoWhenBranchMatchedException.
    CompletedItem item = (CompletedItem) getCurrentList().get(position);
    int viewType;
    if (item instanceof MonthWithCountItem) {
      viewType = 1;
    } else {
      if (!(item instanceof CompletedActionItem)) {
        throw new NoWhenBranchMatchedException();
      }
      viewType = 2;
    }
    return viewType;
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    RecyclerView parent = (RecyclerView) viewGroup;
    Intrinsics.checkNotNullParameter(parent, "parent");
    // The parent must be a RecyclerView or the cast above throws, and a view type other than 1 or
    // 2 throws IllegalStateException.
    if (viewType != 1) {
      if (viewType != 2) {
        throw new IllegalStateException("");
      }
      return new ActionViewHolder.ActionItemViewHolder(ViewUtils.inflaterFor(parent, "from(parent.context)"), parent, clicksPublisher);
    }
    return new ActionViewHolder.ActionCategoryViewHolder(ViewUtils.inflaterFor(parent, "from(parent.context)"), parent);
  }
}
