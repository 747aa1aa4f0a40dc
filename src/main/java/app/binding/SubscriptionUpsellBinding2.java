/*
 * Holds the views of a subscription upsell screen under a ConstraintLayout: an icon, a
 * LinearLayout container, title, subtitle and price texts, a custom upsell button, and two
 * RecyclerViews named list and features. The constructor only stores what it is given, and getRoot
 * returns the root layout.
 */
package app.binding;

import agency.five.getgreen.androidApp.view.SubscriptionUpsellButton;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SubscriptionUpsellBinding2 implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final LinearLayout container;
    public final TextView title;
    /**
     * list and features share the type RecyclerView, so swapping them in the constructor call
     * still compiles but binds each field to the other view.
     */
    public final RecyclerView list;
    public final SubscriptionUpsellButton upsellButton;
    public final TextView subtitle;
    public final TextView price;
    public final RecyclerView features;

    public SubscriptionUpsellBinding2(
            ConstraintLayout root,
            ImageView icon,
            LinearLayout container,
            TextView title,
            RecyclerView list,
            SubscriptionUpsellButton upsellButton,
            TextView subtitle,
            TextView price,
            RecyclerView features) {
        this.root = root;
        this.icon = icon;
        this.container = container;
        this.title = title;
        this.list = list;
        this.upsellButton = upsellButton;
        this.subtitle = subtitle;
        this.price = price;
        this.features = features;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
