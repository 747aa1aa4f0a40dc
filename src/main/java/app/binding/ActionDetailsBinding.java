/*
 * Holds the looked-up views of the action details screen as public final fields, so screens read
 * them directly instead of searching the view tree again. The constructor only stores what it is
 * given: the lookups and the missing-view checks happen before it is called, in the inflater the
 * class comment names. Four sections are themselves bindings of one titled-list layout, and each
 * of those bindings reaches its own views.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of R.layout.fragment_action_details; ActionDetailsInflater inflates the layout and checks
 * every required view. The learn-more, watch, related-products and similar-actions sections are
 * titled lists.
 */
public final class ActionDetailsBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView categories;
    public final ImageView close;
    public final Button complete;
    public final TextView description;
    public final ImageView difficulty;
    public final ImageView frequency;
    public final ImageView image;
    public final TextView impact;
    public final TextView leafCount;
    /**
     * A nested binding rather than a view: the same list layout appears four times, once per
     * section, and each instance keeps its own views.
     */
    public final ItemsListBinding learnMore;
    public final ImageView menu;
    public final ImageView partnerImage;
    public final ItemsListBinding relatedProducts;
    public final ImageButton save;
    public final ImageView share;
    public final ItemsListBinding similarActions;
    public final TextView title;
    public final ItemsListBinding watch;

    /**
     * Arguments follow field order and are stored as given, with no null checks here.
     */
    public ActionDetailsBinding(LinearLayout root,
            RecyclerView categories,
            ImageView close,
            Button complete,
            TextView description,
            ImageView difficulty,
            ImageView frequency,
            ImageView image,
            TextView impact,
            TextView leafCount,
            ItemsListBinding learnMore,
            ImageView menu,
            ImageView partnerImage,
            ItemsListBinding relatedProducts,
            ImageButton save,
            ImageView share,
            ItemsListBinding similarActions,
            TextView title,
            ItemsListBinding watch) {
        this.root = root;
        this.categories = categories;
        this.close = close;
        this.complete = complete;
        this.description = description;
        this.difficulty = difficulty;
        this.frequency = frequency;
        this.image = image;
        this.impact = impact;
        this.leafCount = leafCount;
        this.learnMore = learnMore;
        this.menu = menu;
        this.partnerImage = partnerImage;
        this.relatedProducts = relatedProducts;
        this.save = save;
        this.share = share;
        this.similarActions = similarActions;
        this.title = title;
        this.watch = watch;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers get the root's layout type
     * without a cast.
     */
    @Override
    public final LinearLayout getRoot() {
        return root;
    }
}
