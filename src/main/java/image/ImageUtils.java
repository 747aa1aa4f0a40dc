package image;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Helpers for lists of images. The home screen attaches a scroll listener to its notification,
 * active action and goal lists through attachScrollListener; no body of that listener is in the
 * sources, so nothing is attached and the lists scroll as plain RecyclerViews.
 */
public final class ImageUtils {
    /**
     * Its body is empty, so it leaves the list as it was, however often it is called.
     */
    public static void attachScrollListener(RecyclerView recyclerView) {
    }
}
