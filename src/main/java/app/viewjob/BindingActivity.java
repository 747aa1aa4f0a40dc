/*
 * Base activity that inflates a view binding on first use and installs its root as the content
 * view. onCreate runs the base setup, calls the onBeforeSetContentView hook, sets the root, then
 * passes that same binding instance to onBindingReady.
 */
package app.viewjob;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.core2.BaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BindingActivity<Binding extends ViewBinding> extends BaseActivity {
    // Inflated lazily on first access through the given inflater.
    public final Lazy binding;

    public BindingActivity(Function1<? super LayoutInflater, ? extends Binding> inflater) {
        // Mode NONE adds no locking, so the binding must be read from one thread, normally the
        // main thread.
        binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new InflateBindingLazy(inflater, this));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        onBeforeSetContentView();
        setContentView(getBinding().getRoot());
        onBindingReady(getBinding());
    }

    public final Binding getBinding() {
        return (Binding) binding.getValue();
    }

    // Called before the binding's root becomes the content view.
    public void onBeforeSetContentView() {}

    public void onBindingReady(ViewBinding viewBinding) {
        Intrinsics.checkNotNullParameter(viewBinding, "<this>");
    }
}
