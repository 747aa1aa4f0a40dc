package calendar.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.ItemCalendarBinding;
import app.items.CalendarItem;
import app.recycler.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one ItemCalendarBinding and fills it from a CalendarItem on each bind.
 */
public final class DayViewHolder
    extends BaseViewHolder<Object, ViewBinding> {

  public DayViewHolder(LayoutInflater inflater, RecyclerView parent) {
    super(
        ItemCalendarBinding.inflate(inflater, parent));
    Intrinsics.checkNotNullParameter(parent, "parent");
  }

  @Override
  public final void bind(ViewBinding binding, Object o) {
    // Both casts throw ClassCastException if the binding or item is of another type.
    ItemCalendarBinding itemBinding = (ItemCalendarBinding) binding;
    CalendarItem item = (CalendarItem) o;
    Intrinsics.checkNotNullParameter(itemBinding, "<this>");
    // Shows only the day of month, so 2024-03-07 displays as "7".
    String dayText = String.valueOf(item.date.localDate.getDayOfMonth());
    TextView dayLabel = itemBinding.dayLabel;
    dayLabel.setText(dayText);
    // Selected state follows isHighlighted and is reset on every bind, so recycled cells keep no
    // stale highlight.
    dayLabel.setSelected(item.isHighlighted);

    View whiteOverlay = itemBinding.whiteOverlay;
    Intrinsics.checkNotNullExpressionValue(whiteOverlay, "whiteOverlay");
    // The white overlay is hidden for days within the previous 30 days and shown for every other
    // day.
    whiteOverlay.setVisibility(item.isInPrevious30Days ? View.GONE : View.VISIBLE);
  }
}
