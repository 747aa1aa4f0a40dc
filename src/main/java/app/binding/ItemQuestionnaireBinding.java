/*
 * Holds a questionnaire option's root, container, image and text as final fields copied from the
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_questionnaire, one option of a questionnaire page; the root is also the
 * container.
 */
public final class ItemQuestionnaireBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView image;
    public final ConstraintLayout container;
    public final TextView text;

    /**
     * rootView and container are separate parameters of the same class, stored as given even when
     * one view is passed for both.
     */
    public ItemQuestionnaireBinding(ConstraintLayout rootView, ImageView image, ConstraintLayout container, TextView text) {
        this.rootView = rootView;
        this.image = image;
        this.container = container;
        this.text = text;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
