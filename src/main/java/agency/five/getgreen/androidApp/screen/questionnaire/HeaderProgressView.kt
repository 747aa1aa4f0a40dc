/*
 * Shows questionnaire progress as a horizontal row of four inflated items separated by a fixed
 * gap, where setProgress activates a leading run of them.
 */
package agency.five.getgreen.androidApp.screen.questionnaire

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.children
import eco.getgreen.R

class HeaderProgressView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * 6 dp converted to pixels and truncated; for example, at density 1.5 it is 9 px.
     */
    private val innerMarginLazy = lazy { (6 * resources.displayMetrics.density).toInt() }
    private val innerMargin by innerMarginLazy

    init {
        orientation = HORIZONTAL
        val inflater = LayoutInflater.from(context)
        for (i in 0 until 4) {
            val view = inflater.inflate(R.layout.view_questionnaire_progress_item, this, false)
                ?: throw NullPointerException("rootView")
            if (i > 0) {
                val layoutParams = view.layoutParams
                (layoutParams as LayoutParams).apply {
                    marginStart = innerMargin
                }
                view.layoutParams = layoutParams
            }
            addView(view)
        }
    }

    fun setProgress(progress: Int) {
        // Items with an index below progress are activated: progress 2 activates items 0 and 1
        // only, 0 or less activates none, and 4 or more activates all.
        children.forEachIndexed { index, view ->
            view.isActivated = index < progress
        }
    }
}
