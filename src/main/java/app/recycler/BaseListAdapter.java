package app.recycler;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.core5.Identifiable;

import jvm.Intrinsics;

import viewbinding.ViewBinding;

/**
 * Base for adapters whose items are Identifiable and whose holders carry their own view binding;
 * diffing defaults to DiffItemCallback.
 */
public abstract class BaseListAdapter<Item extends Identifiable, ViewHolder extends BaseViewHolder<Item, ? extends ViewBinding>> extends ListAdapter {
    public BaseListAdapter() {
        this(new DiffItemCallback());
    }

    public BaseListAdapter(DiffUtil.ItemCallback diffUtilCallback) {
        super(diffUtilCallback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        Object item = this.c.f.get(position);
        Intrinsics.e(item, "getItem(position)");
        holder.bind(holder.binding, item);
    }

    @Override
    public final void f(RecyclerView.ViewHolder viewHolder) {
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        Intrinsics.f(holder, "holder");
        Intrinsics.f(holder.binding, "<this>");
    }
}
