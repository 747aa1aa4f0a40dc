/*
 * Function object that turns a LayoutInflater into a SettingsListBinding for the categories list
 * screen; CategoriesOfInterestFragment passes its shared INSTANCE to BaseFragment.
 */
package app.settings;

import android.view.LayoutInflater;

import app.binding.SettingsListBinding;

public

final class CategoriesBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final CategoriesBindingInflater INSTANCE = new CategoriesBindingInflater();

    @Override
    public final Object invoke(Object o) {
        // The argument arrives untyped and is cast first, so a value of another type throws
        // ClassCastException before the null check runs.
        LayoutInflater layoutInflater = (LayoutInflater) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return SettingsListBinding.inflate(layoutInflater);
    }

    public CategoriesBindingInflater() {
        // Arity, owner class, name and signature only describe the referenced method; invoke above
        // calls inflate directly and does not read them.
        super(1, SettingsListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lagency/five/getgreen/androidApp/databinding/FragmentSettingsListBinding;", 0);
    }
}
