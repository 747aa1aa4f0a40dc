/*
 * Lays out a 300 by 600 RecyclerView of six 50-pixel items with either a grid or a linear layout
 * manager. It then asks an item decoration for the offsets of one laid-out child and compares them
 * with expected rectangles. laidOutList builds the list and offsets wraps getItemOffsets, so each
 * assertion names only a decoration, a list and a position. A third test checks how
 * PayloadDiffCallback tells FaqItem values apart by id and by all fields, and what change payload
 * it returns.
 */
package app.recycler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.items.FaqItem;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Offsets the list decorations give laid-out items, and how the diff callbacks tell items apart. */
@RunWith(RobolectricTestRunner.class)
public class ListDecorationsTest {

    @Test
    public void gridSpacingSplitsTheGapOverColumnsAndSkipsTheFirstRowsTop() {
        RecyclerView grid = laidOutList(new GridLayoutManager(RuntimeEnvironment.getApplication(), 3));
        GridSpacingDecoration decoration = new GridSpacingDecoration(30, 12);

        // The expected values follow left = column × 30 / 3 and right = 30 − (column + 1) × 30 /
        // 3. That gives 0/20, 10/10 and 20/0, so each of the three columns gives up 20 pixels and
        // neighbouring items sit 20 + 10 = 30 apart.
        assertEquals(new Rect(0, 0, 20, 0), offsets(decoration, grid, 0));
        assertEquals(new Rect(10, 0, 10, 0), offsets(decoration, grid, 1));
        assertEquals(new Rect(20, 0, 0, 0), offsets(decoration, grid, 2));
        // Position 3 starts the second row, so it gets the 12-pixel top gap and repeats the first
        // column's 0/20 split.
        assertEquals(new Rect(0, 12, 20, 0), offsets(decoration, grid, 3));
    }

    @Test
    public void rowDecorationsTreatTheFirstItemApart() {
        RecyclerView row = laidOutList(new LinearLayoutManager(RuntimeEnvironment.getApplication()));

        HorizontalSpacingDecoration horizontal = new HorizontalSpacingDecoration(16);
        // The 16-pixel gap is halved into 8 on each side, with no left offset on the first item,
        // so consecutive items sit 8 + 8 = 16 apart.
        assertEquals(new Rect(0, 0, 8, 0), offsets(horizontal, row, 0));
        assertEquals(new Rect(8, 0, 8, 0), offsets(horizontal, row, 1));

        FirstItemSpacingDecoration first = new FirstItemSpacingDecoration(24, 13);
        // Only position 0 is offset, with the first argument as its top; the no-argument
        // constructor gives no offset at all.
        assertEquals(new Rect(0, 24, 0, 0), offsets(first, row, 0));
        assertEquals(new Rect(), offsets(first, row, 1));
        assertEquals(new Rect(), offsets(new FirstItemSpacingDecoration(), row, 0));

        assertEquals(new Rect(0, 0, 0, 5), offsets(new BottomSpacingDecoration(5), row, 1));
    }

    @Test
    public void sameIdIsTheSameItemAndAnyOtherFieldIsAContentChange() {
        FaqItem before = new FaqItem("1", "Why?", "Because.");
        FaqItem edited = new FaqItem("1", "Why?", "Because of leaves.");
        PayloadDiffCallback<FaqItem> callback = new PayloadDiffCallback<>();

        // A different answer under the same id 1 is the same item with changed contents; an equal
        // copy has equal contents, and id 2 is a different item.
        assertTrue(callback.areItemsTheSame(before, edited));
        assertFalse(callback.areContentsTheSame(before, edited));
        assertTrue(callback.areContentsTheSame(before, new FaqItem("1", "Why?", "Because.")));
        assertFalse(callback.areItemsTheSame(before, new FaqItem("2", "Why?", "Because.")));
        // The payload is the old and new item as a Kotlin Pair, compared with equals.
        assertEquals(new Pair<>(before, edited), callback.getChangePayload(before, edited));
    }

    /**
     * Exact 300 by 600 measure specs and a layout pass make the layout manager attach children;
     * without them findViewByPosition returns null. Six 50-pixel rows fit in 600 pixels in the
     * linear list, and the three-column grid holds them in two rows, so every position the tests
     * use is laid out.
     */
    private static RecyclerView laidOutList(RecyclerView.LayoutManager layoutManager) {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(layoutManager);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = new View(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(50, 50));
                // ViewHolder is abstract, so an empty anonymous subclass wraps the view.
                return new RecyclerView.ViewHolder(view) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}

            @Override
            public int getItemCount() {
                return 6;
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 600);
        return list;
    }

    private static Rect offsets(RecyclerView.ItemDecoration decoration, RecyclerView list, int position) {
        Rect rect = new Rect();
        // Each call gets a new Rect and a new State, so no offsets carry over from one call to the
        // next.
        decoration.getItemOffsets(rect, list.getLayoutManager().findViewByPosition(position), list, new RecyclerView.State());
        return rect;
    }
}
