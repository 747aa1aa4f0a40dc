/*
 * Binds an existing LinearLayout that holds a RecyclerView under items and a TextView under title.
 * bind finds both by id, throws a NullPointerException naming the first absent one, then casts the
 * root to LinearLayout. There is no inflate method, so the caller must supply a view that is
 * already inflated.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eco.getgreen.R;

public final class ItemsListBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView items;
    public final TextView title;

    public ItemsListBinding(
            LinearLayout root,
            RecyclerView items,
            TextView title) {
        this.root = root;
        this.items = items;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static ItemsListBinding bind(View view) {
        // items is checked before title, so when both are absent the message names items only.
        RecyclerView items = (RecyclerView) ViewBindings.findChildViewById(view, R.id.items);
        if (items == null) {
            throw missingId(view, R.id.items);
        }
        TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
        if (title == null) {
            throw missingId(view, R.id.title);
        }

        return new ItemsListBinding(
                (LinearLayout) view,
                items,
                title);
    }

    private static NullPointerException missingId(
            View view,
            int resId) {
        // The message carries the full resource name, for example ending in ":id/title" when the
        // title is absent.
        String resourceName = view.getResources().getResourceName(resId);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
