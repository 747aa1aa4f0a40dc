/*
 * Holds the views of a search bar under a ConstraintLayout: a clear button, the input field, a
 * results label, a count label, an apply button and a ConstraintLayout Group. Nothing is inflated
 * or checked. The constructor stores the given views, and getRoot returns the layout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class SearchBarBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageButton clearButton;
    public final EditText searchInput;
    /**
     * A ConstraintLayout Group draws nothing itself; it applies its visibility to the views it
     * references, so changing filterGroup's visibility changes those views together.
     */
    public final Group filterGroup;
    public final TextView resultsLabel;
    public final TextView countLabel;
    public final Button applyButton;

    public SearchBarBinding(
            ConstraintLayout root,
            ImageButton clearButton,
            EditText searchInput,
            Group filterGroup,
            TextView resultsLabel,
            TextView countLabel,
            Button applyButton) {
        this.root = root;
        this.clearButton = clearButton;
        this.searchInput = searchInput;
        this.filterGroup = filterGroup;
        this.resultsLabel = resultsLabel;
        this.countLabel = countLabel;
        this.applyButton = applyButton;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
