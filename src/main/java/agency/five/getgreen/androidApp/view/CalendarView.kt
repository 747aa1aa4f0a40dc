/*
 * Builds a calendar widget as a vertical layout: a header row of seven single-letter weekday
 * labels above a seven-column grid whose day cells come from a DayAdapter. The header is fixed
 * after construction, and the grid changes only through setItems, which hands the list to the
 * adapter.
 */
package agency.five.getgreen.androidApp.view

import app.binding.ItemCalendarBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import calendar.ui.DayAdapter
import eco.getgreen.R
import java.text.DateFormatSymbols
import java.util.Locale
import app.items.CalendarItem

class CalendarView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private val adapter = DayAdapter()

    init {
        orientation = VERTICAL
        val padding = resources.getDimensionPixelSize(R.dimen.profile_calendar_padding)
        setPadding(padding, padding, padding, padding)

        val headLine = LinearLayout(context)
        headLine.orientation = HORIZONTAL
        val inflater = LayoutInflater.from(headLine.context)
        // Locale.US keeps the labels in English whatever the device locale is.
        val shortWeekdays = DateFormatSymbols.getInstance(Locale.US).shortWeekdays
        // shortWeekdays is indexed by Calendar day constants (1..7); index 0 is empty
        listOf(1, 2, 3, 4, 5, 6, 7).forEach {
            val dayBinding = ItemCalendarBinding.inflate(inflater, headLine)
            // The first letter is taken, so "Sun" becomes "S"; index 1 is Sunday, so the week
            // starts on Sunday.
            dayBinding.dayLabel.text = shortWeekdays[it].first().toString()
            val dayView = dayBinding.root
            // A weight of 1 on each label splits the row width evenly, lining the labels up with
            // the grid's seven columns.
            dayView.layoutParams = (dayView.layoutParams as LayoutParams).apply { weight = 1f }
            headLine.addView(dayView)
        }
        addView(headLine, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        val recyclerView = RecyclerView(context, null)
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 7)
        recyclerView.adapter = adapter
        recyclerView.overScrollMode = OVER_SCROLL_NEVER
        recyclerView.isNestedScrollingEnabled = false
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setItems(items: List<CalendarItem>) = adapter.submitList(items)
}
