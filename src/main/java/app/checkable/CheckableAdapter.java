/*
 * Turns checkable items into list rows. onCreateViewHolder inflates a layout whose root is a
 * single TextView and wraps it in a binding. It gives every holder this adapter's one click flow,
 * so a subscriber to itemClicks receives ids from all rows.
 */
package app.checkable;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import eco.getgreen.R;

import app.binding.TwoTextBinding;

import app.items.CheckableItem;

import app.recycler.BaseListAdapter;

import java.util.Objects;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.jvm.internal.Intrinsics;

import ui.ColorUtils;

public final class CheckableAdapter extends BaseListAdapter<CheckableItem, CheckableViewHolder> {
    public final MutableSharedFlow itemClicks;

    public CheckableAdapter() {
        this.itemClicks = ColorUtils.createEventFlow();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_checkable, parent, false);
        Objects.requireNonNull(viewInflate, "rootView");
        // The cast requires the layout root to be a TextView, and the same view fills both binding
        // slots.
        TextView textView = (TextView) viewInflate;
        return new CheckableViewHolder(new TwoTextBinding(textView, textView), this.itemClicks);
    }
}
