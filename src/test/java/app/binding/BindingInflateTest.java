/*
 * Robolectric tests for generated view bindings, run with a themed context. One test inflates
 * several bindings through their own inflate and checks bound fields and default states. Another
 * checks the message bind gives for a layout without the required children. A third binds a
 * hand-built header and checks which HeaderProgressView segments setProgress activates.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import agency.five.getgreen.androidApp.screen.questionnaire.HeaderProgressView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import eco.getgreen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Inflates bindings through their own inflate, so a layout that loses a bound view fails here. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
    /**
     * Wrapping the application in the app theme lets theme attributes used by the layouts resolve
     * during inflation. The inflater is built from this wrapped context.
     */
    private final ContextThemeWrapper context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_GetGreen);
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void bindingsFindTheirViewsInTheirLayouts() {
        // Item layouts are inflated against this list as their parent; it gets a
        // LinearLayoutManager like a real list.
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));

        ActionCardBinding card = ActionCardBinding.inflate(inflater, list);
        assertNotNull(card.cardView);
        assertEquals(View.GONE, card.whiteOverlay.getVisibility());
        assertEquals(context.getString(R.string.complete), card.completeButton.getText().toString());

        ActionItemBinding item = ActionItemBinding.inflate(inflater, list);
        assertNotNull(item.image);
        assertNotNull(item.activateIcon.getDrawable());

        FragmentListBinding screen = FragmentListBinding.inflate(inflater);
        assertSame(screen.getRoot(), screen.rootView);
        // Selecting one filter must change its text color, so the selected and unselected filters
        // differ in color.
        screen.oneTimeActionsFilter.setSelected(true);
        assertTrue(screen.oneTimeActionsFilter.getCurrentTextColor()
                != screen.repeatingActionsFilter.getCurrentTextColor());

        SettingsEditBinding edit = SettingsEditBinding.inflate(inflater);
        assertEquals(View.GONE, edit.errorText.getVisibility());

        ItemCalendarBinding day = ItemCalendarBinding.inflate(inflater, new FrameLayout(context));
        assertNotNull(day.dayLabel);

        assertNotNull(ActivityContainerBinding.inflate(inflater).rootView);
        assertNotNull(LedgerActionItemBinding.inflate(inflater, list).balanceLeafCount);
        assertNotNull(SettingsListBinding.inflate(inflater).itemsList);
    }

    @Test
    public void bindNamesTheFirstMissingView() {
        try {
            // A bare FrameLayout has none of the required children, so bind throws at the first
            // missing one. Its message names that id by its full resource name.
            ActionItemBinding.bind(new FrameLayout(context));
            fail("bound a view without children");
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: eco.getgreen:id/activate_action", e.getMessage());
        }
    }

    @Test
    public void questionHeaderActivatesTheSegmentsBelowItsProgress() {
        // The header is built by hand with just the two ids QuestionBinding needs, a
        // HeaderProgressView and a title, instead of inflating a layout.
        ConstraintLayout header = new ConstraintLayout(context);
        HeaderProgressView progress = new HeaderProgressView(context, Robolectric.buildAttributeSet().build());
        progress.setId(R.id.question_index);
        header.addView(progress);
        TextView title = new TextView(context);
        title.setId(R.id.question_title);
        header.addView(title);

        QuestionBinding binding = QuestionBinding.bind(header);
        // On a header with four segments, progress 2 activates segments 0 and 1 and leaves
        // segments 2 and 3 inactive.
        binding.questionProgress.setProgress(2);

        // A HeaderProgressView built from an empty attribute set has four segment children.
        assertEquals(4, progress.getChildCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(i < 2, progress.getChildAt(i).isActivated());
        }
    }
}
