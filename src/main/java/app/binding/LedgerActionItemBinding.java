/*
 * Inflates a ledger action row under a RecyclerView and binds its leaf counts, time and title. Six
 * IDs are checked in order. Two image views must exist but are not kept, so the binding exposes
 * four texts. The first missing ID stops the lookups and is reported by name in a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eco.getgreen.R;

public final class LedgerActionItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView balanceLeafCount;
    public final TextView leafCount;
    public final TextView timeText;
    public final TextView titleText;

    public LedgerActionItemBinding(ConstraintLayout rootView, TextView balanceLeafCount, TextView leafCount,
                                    TextView timeText, TextView titleText) {
        this.rootView = rootView;
        this.balanceLeafCount = balanceLeafCount;
        this.leafCount = leafCount;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static LedgerActionItemBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        // The RecyclerView parent gives the row its layout parameters; with attachToRoot false the
        // row is not added to the parent here.
        View rootView = inflater.inflate(R.layout.item_ledger_action, parent, false);

        int id;
        missingId: {
            id = R.id.balance_leaf;
            // Only checked for presence; this icon is not stored in the binding.
            ImageView balanceLeaf = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (balanceLeaf == null) {
                break missingId;
            }

            id = R.id.balance_leaf_count;
            TextView balanceLeafCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (balanceLeafCount == null) {
                break missingId;
            }

            id = R.id.leaf;
            ImageView leaf = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (leaf == null) {
                break missingId;
            }

            id = R.id.leaf_count;
            TextView leafCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (leafCount == null) {
                break missingId;
            }

            id = R.id.time;
            // Stored in the timeText field.
            TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast only after all six lookups succeed; a root that is not a
            // ConstraintLayout throws ClassCastException at this point.
            return new LedgerActionItemBinding((ConstraintLayout) rootView, balanceLeafCount, leafCount,
                    time, title);
        }
        // Example: with balance_leaf present and balance_leaf_count absent, the break leaves id at
        // R.id.balance_leaf_count and the remaining four IDs are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
