/*
 * Function object that inflates a SettingsEditBinding, the single-field edit layout that the zip
 * code screen reuses; ZipCodeFragment hands its INSTANCE to BaseFragment.
 */
package app.settings;

import android.view.LayoutInflater;

import app.binding.SettingsEditBinding;

/**
 * "edit zip code" edit menu in Settings screen
 */
public

final class ZipCodeBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final ZipCodeBindingInflater INSTANCE = new ZipCodeBindingInflater();

    @Override
    public final Object invoke(Object o) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        // A null inflater is rejected here with the parameter name p0.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return SettingsEditBinding.inflate(layoutInflater);
    }

    public ZipCodeBindingInflater() {
        // Arity and method description only identify the referenced inflate method; invoke calls
        // it directly and does not read them.
        super(1, SettingsEditBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lagency/five/getgreen/androidApp/databinding/FragmentSettingsEditSingleBinding;", 0);
    }
}
