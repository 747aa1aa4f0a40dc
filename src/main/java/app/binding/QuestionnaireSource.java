package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of R.layout.item_external_link, an external link row; ActionViewHolder builds it (the
 * subtitle is looked up but not kept).
 */
public final class QuestionnaireSource implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView image;
    public final TextView title;

    public QuestionnaireSource(ConstraintLayout root, ImageView image, TextView title) {
        this.root = root;
        this.image = image;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
