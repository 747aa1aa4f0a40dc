package scroll;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands the list's vertical scroll offset to the callback on each scroll; 0 means the list is at its
 * top.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final Function1<Integer, Unit> onScrolled;

    public ScrollListener(Function1<Integer, Unit> onScrolled) {
        this.onScrolled = onScrolled;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Reports the total offset rather than dy, so the callback gets a position; horizontal
        // scrolls also call it with the offset unchanged.
        onScrolled.invoke(recyclerView.computeVerticalScrollOffset());
    }
}
