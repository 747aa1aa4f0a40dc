/*
 * Base RecyclerView holder that keeps the row's ViewBinding, calls the initBinding hook once from
 * its constructor and lets subclasses override bind for each item. It also serves the global Koin
 * instance so holders can fetch dependencies.
 */
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

import androidx.viewbinding.ViewBinding;

public abstract class BaseViewHolder<Item, Binding extends ViewBinding> extends RecyclerView.ViewHolder implements KoinComponent {
    public final Binding binding;

    public BaseViewHolder(Binding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // initBinding runs inside this constructor, so a subclass override runs before that
        // subclass's own fields are assigned.
        initBinding(binding);
    }

    @Override
    public final Koin getKoin() {
        Koin navController = GlobalContext.INSTANCE.getOrNull();
        if (navController == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        return navController;
    }

    public void initBinding(Binding binding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
    }

    public void bind(Binding binding, Item item) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
    }
}
