package app.actions2;

import androidx.recyclerview.widget.RecyclerView;

import app.domain.ViewUtils;
import app.items.ActionItem;
import app.recycler.BaseListAdapter;

import kotlinx.coroutines.flow.r0_2;

import np.Intrinsics;

import ui.ColorUtils;

public final class ActionsAdapter extends BaseListAdapter<ActionItem, ActionViewHolder> {
  /**
   * One flow per adapter instance; every holder it creates publishes clicks into it.
   */
  public final r0_2 clicks = ColorUtils.createEventFlow();

  @Override public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
    Intrinsics.f(parent, "parent");
    // The view type is always 0, so this adapter only ever produces action rows, whatever the
    // parent asks for.
    return new ActionViewHolder(ViewUtils.inflaterFor(parent, "from(parent.context)"), parent, this.clicks, 0);
  }

}
