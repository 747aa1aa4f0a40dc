/*
 * Stores the views of one search-result row: title, difficulty and leaf-count texts, and the
 * ConstraintLayout that getRoot returns. A holder can set the texts without looking views up by
 * id.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of R.layout.item_action_search, an action row in search results; GoalItemViewHolder
 * builds it.
 */
public final class ActionSearchBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView difficulty;
    public final TextView leafCount;
    public final TextView title;

    /**
     * The three TextView parameters share a type, so the compiler cannot catch them being passed
     * in the wrong order.
     */
    public ActionSearchBinding(ConstraintLayout root, TextView difficulty, TextView leafCount, TextView title) {
        this.root = root;
        this.difficulty = difficulty;
        this.leafCount = leafCount;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
