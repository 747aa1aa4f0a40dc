package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a ledger row for a project contribution (item_ledger_project); the project-leaf holder
 * looks the views up.
 */
public final class ItemLedgerProjectBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView leafCount;
    public final TextView projectName;
    public final TextView timeText;

    /**
     * leafCount, projectName and timeText are all TextViews. Their order here decides which view
     * gets which text.
     */
    public ItemLedgerProjectBinding(ConstraintLayout rootView, TextView leafCount, TextView projectName, TextView timeText) {
        this.rootView = rootView;
        this.leafCount = leafCount;
        this.projectName = projectName;
        this.timeText = timeText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
