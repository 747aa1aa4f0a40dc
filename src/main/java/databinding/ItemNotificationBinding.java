/*
 * Stores the views of one notification card: title and subtitle texts, a dismiss image, and the
 * ConstraintLayout that getRoot returns. The fields are final, so a binding stays tied to the card
 * it was built for.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of R.layout.item_notification, a notification card; NotificationViewHolder builds it.
 */
public final class ItemNotificationBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView dismiss;
    public final TextView subtitle;
    public final TextView title;

    /**
     * title and subtitle are both TextViews, so their order is not type-checked.
     */
    public ItemNotificationBinding(ConstraintLayout root, ImageView dismiss, TextView subtitle, TextView title) {
        this.root = root;
        this.dismiss = dismiss;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
