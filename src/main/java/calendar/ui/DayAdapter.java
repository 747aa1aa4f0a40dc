package calendar.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.domain.ViewUtils;
import app.items.CalendarItem;
import app.recycler.BaseListAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for calendar day cells; every cell is built by DayViewHolder regardless of viewType.
 */
public final class DayAdapter
    extends BaseListAdapter<CalendarItem, DayViewHolder> {

  public DayAdapter() {}

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    RecyclerView parent = (RecyclerView) viewGroup;
    Intrinsics.checkNotNullParameter(parent, "parent");
    // The inflater comes from the parent's context so the cell picks up the parent's theme.
    return new DayViewHolder(ViewUtils.inflaterFor(parent, "from(parent.context)"), parent);
  }
}
