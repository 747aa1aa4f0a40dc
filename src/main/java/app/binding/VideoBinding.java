/*
 * Holds a video row's root layout, duration text, image and title as final fields, each set once
 * by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of R.layout.item_video, a video row; VideoSuggestionViewHolder inflates it.
 */
public final class VideoBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView duration;
    public final ImageView image;
    public final TextView title;

    public VideoBinding(ConstraintLayout root,
            TextView duration,
            ImageView image,
            TextView title) {
        this.root = root;
        this.duration = duration;
        this.image = image;
        this.title = title;
    }

    /**
     * Returns the root typed as ConstraintLayout; it is the object passed to the constructor.
     */
    @Override
    public final ConstraintLayout getRoot() {
        return root;
    }
}
