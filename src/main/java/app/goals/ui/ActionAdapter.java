/*
 * List adapter for action cards. It creates one GoalCardViewHolder per row and gives each holder
 * the same three event flows. Card taps, completions and menu taps from every row therefore arrive
 * on one flow per kind, for a collector outside the adapter.
 */
package app.goals.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ui.ColorUtils;

import app.items.ActiveActionItem;

import kotlinx.coroutines.flow.MutableSharedFlow;

import app.recycler.BaseListAdapter;
import app.recycler.PayloadDiffCallback;

public final class ActionAdapter extends
  BaseListAdapter {

  public final MutableSharedFlow actionClicks = ColorUtils.createEventFlow();
  public final MutableSharedFlow actionCompletes = ColorUtils.createEventFlow();
  public final MutableSharedFlow actionMenuClicks = ColorUtils.createEventFlow();

  public ActionAdapter() {
    super(new PayloadDiffCallback());
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // viewType is ignored, so every row uses the action card layout.
    LayoutInflater from = LayoutInflater.from(parent.getContext());

    return new GoalCardViewHolder(from, (RecyclerView) parent,
      this.actionClicks, this.actionCompletes, this.actionMenuClicks);
  }
}
