// Stand-in for the bug-reporting SDK's view renderer (its artifact is not served): draws a node's
// view, as it is drawn now, into a bitmap of its size; null for a view with no size.
package ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import app.hierarchy.ViewHierarchyNode;

public final class ViewRenderer {
    private ViewRenderer() {
    }

    public static Bitmap render(ViewHierarchyNode node) {
        return render(node.view);
    }

    /** The view as it is drawn now (the prompt's screenshot draws the screen's root view). */
    public static Bitmap render(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
