package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of R.layout.fragment_suggested_action_interstitial, the suggested-action bottom sheet;
 * suggestedaction.BindingInflater inflates the layout and checks every required view.
 */
public final class PaywallBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final Button add;
    public final ConstraintLayout bottomSheet;
    public final ImageView close;
    public final ImageView difficulty;
    public final View grayOverlay;
    public final ImageView image;
    public final TextView leafCount;
    public final Button refresh;
    public final TextView title;

    public PaywallBinding(CoordinatorLayout root,
            Button add,
            ConstraintLayout bottomSheet,
            ImageView close,
            ImageView difficulty,
            View grayOverlay,
            ImageView image,
            TextView leafCount,
            Button refresh,
            TextView title) {
        this.root = root;
        this.add = add;
        this.bottomSheet = bottomSheet;
        this.close = close;
        this.difficulty = difficulty;
        this.grayOverlay = grayOverlay;
        this.image = image;
        this.leafCount = leafCount;
        this.refresh = refresh;
        this.title = title;
    }

    /**
     * The CoordinatorLayout is the root; bottomSheet and the other views sit beneath it, not beside
     * it.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
