/*
 * A function object that turns a LayoutInflater into a SettingsEditBinding. Its single INSTANCE is
 * passed to the fragment's base class as the factory for the binding.
 */
package app.settings;

import android.view.LayoutInflater;
import app.binding.SettingsEditBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    @Override
    public final Object invoke(Object o) {
        LayoutInflater p0 = (LayoutInflater) o;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return SettingsEditBinding.inflate(p0);
    }

    public BindingInflater() {
        // The arity, owner class, name and signature describe the referenced function for
        // reflection; invoke does not use them.
        super(1, SettingsEditBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lagency/five/getgreen/androidApp/databinding/FragmentSettingsEditSingleBinding;", 0);
    }
}
