/*
 * Creates the view holders for a list of FaqItem rows. Each holder receives an inflater obtained
 * for the parent and the parent itself, and the holder then does its own inflation and binding.
 */
package app.subscriptions.overview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.domain.ViewUtils;
import app.items.FaqItem;
import app.recycler.BaseListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class FaqAdapter extends BaseListAdapter<FaqItem, FaqViewHolder> {
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {
        // The parent is cast to RecyclerView, so this adapter works only inside one; any other
        // ViewGroup throws ClassCastException here.
        RecyclerView parent = (RecyclerView) viewGroup;
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = ViewUtils.inflaterFor(parent, "from(parent.context)");
        return new FaqViewHolder(inflater, parent);
    }
}
