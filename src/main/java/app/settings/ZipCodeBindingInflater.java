package app.settings;

import android.view.LayoutInflater;

import app.binding.FragmentSettingsEditSingleBinding;

/**
 * "edit zip code" edit menu in Settings screen
 */
public

final class ZipCodeBindingInflater extends np.h_2 implements mp.l_2 {
    public static final ZipCodeBindingInflater INSTANCE = new ZipCodeBindingInflater();

    @Override
    public final Object invoke(Object o) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        // The inflater argument must not be null.
        np.j_2.f(layoutInflater, "p0");
        return FragmentSettingsEditSingleBinding.inflate(layoutInflater);
    }

    public ZipCodeBindingInflater() {
        super(1, FragmentSettingsEditSingleBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lagency/five/getgreen/androidApp/databinding/FragmentSettingsEditSingleBinding;", 0);
    }
}
