/*
 * Base for the list adapters: diffing defaults to DiffItemCallback, and each row binds by handing
 * the holder its own binding plus the item at that position. ProjectListAdapter and
 * SupportersAdapter add holder creation, plus view types for the mixed project list.
 */
package app.recycler;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.core5.Identifiable;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

public abstract class BaseListAdapter<Item extends Identifiable, ViewHolder extends BaseViewHolder<?, ? extends ViewBinding>> extends ListAdapter {
    public BaseListAdapter() {
        this(new DiffItemCallback());
    }

    public BaseListAdapter(DiffUtil.ItemCallback diffUtilCallback) {
        super(diffUtilCallback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        Object item = getItem(position);
        // getItem reads the currently submitted list; a null entry fails this check before bind
        // runs.
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind(holder.binding, item);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(holder.binding, "<this>");
    }
}
