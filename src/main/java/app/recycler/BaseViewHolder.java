package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

import app.navigation.NavHostProvider;

import jvm.FileUtils;
import jvm.Intrinsics;

import navigation.NavController;

import viewbinding.ViewBinding;

/**
 * Holder that keeps its binding and calls initBinding once, at construction.
 */
public abstract class BaseViewHolder<Item, Binding extends ViewBinding> extends RecyclerView.ViewHolder implements NavHostProvider {
    public final Binding binding;

    public BaseViewHolder(Binding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // Runs inside the constructor, so subclass fields set after super() are not yet assigned
        // here.
        initBinding(binding);
    }

    @Override
    public final NavController getNavController() {
        NavController navController = FileUtils.current;
        if (navController == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        return navController;
    }

    public void initBinding(Binding binding) {
        Intrinsics.f(binding, "<this>");
    }

    public void bind(Binding binding, Item item) {
        Intrinsics.f(binding, "<this>");
    }
}
