/*
 * Creates a DayAdapter view holder and binds it twice: to 7 March 2024 with both flags true, then
 * to 31 January 2024 with both flags false. Each time it checks the day number, the label's
 * selected state and the white overlay.
 */
package calendar.ui

import android.view.ContextThemeWrapper
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemCalendarBinding
import app.core4.PlatformDate
import app.items.CalendarItem
import eco.getgreen.R
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The calendar's day cells. */
@RunWith(RobolectricTestRunner::class)
class DayAdapterTest {
    @Test
    fun aDayShowsItsDayOfMonthHighlightedAndOverlaidOnlyOutsideTheLast30Days() {
        // The cell is inflated with the app's theme through this wrapper, inside a RecyclerView
        // that has a seven-column grid as its layout manager.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_GetGreen)
        val parent = RecyclerView(context).apply { layoutManager = GridLayoutManager(context, 7) }
        val adapter = DayAdapter()
        // The view type passed is 0. The result is cast to DayViewHolder to reach its binding and
        // its bind method.
        val holder = adapter.onCreateViewHolder(parent, 0) as DayViewHolder
        val binding = holder.binding as ItemCalendarBinding

        holder.bind(binding, CalendarItem(PlatformDate(LocalDate(2024, 3, 7)), true, true))
        assertEquals("7", binding.dayLabel.text.toString())
        assertTrue(binding.dayLabel.isSelected)
        assertEquals(View.GONE, binding.whiteOverlay.visibility)

        holder.bind(binding, CalendarItem(PlatformDate(LocalDate(2024, 1, 31)), false, false))
        assertEquals("31", binding.dayLabel.text.toString())
        assertFalse(binding.dayLabel.isSelected)
        assertEquals(View.VISIBLE, binding.whiteOverlay.visibility)
    }
}
