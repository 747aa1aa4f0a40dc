/*
 * List adapter whose rows are ActionViewHolder instances that all publish into one shared click
 * flow. Observers of clicks react to taps on any action row.
 */
package app.actions2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.domain.ViewUtils;
import app.items.ActionItem;
import app.recycler.BaseListAdapter;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.jvm.internal.Intrinsics;

import ui.ColorUtils;

public final class ActionsAdapter extends BaseListAdapter {
  /**
   * Created once per adapter. Every holder made by onCreateViewHolder receives this same instance.
   */
  public final MutableSharedFlow clicks = ColorUtils.createEventFlow();

  @Override public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    RecyclerView parent = (RecyclerView) viewGroup;
    Intrinsics.checkNotNullParameter(parent, "parent");
    // viewType 0 is passed for every row, so each row is inflated and bound as an action row
    // whatever viewType the RecyclerView requests. The parent is cast to RecyclerView.
    return new ActionViewHolder(ViewUtils.inflaterFor(parent, "from(parent.context)"), parent, this.clicks, 0);
  }

}
