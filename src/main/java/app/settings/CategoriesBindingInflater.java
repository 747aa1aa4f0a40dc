package app.settings;

import android.view.LayoutInflater;

import app.binding.FragmentSettingsListBinding;

public

final class CategoriesBindingInflater extends np.h_2 implements mp.l_2 {
    public static final CategoriesBindingInflater INSTANCE = new CategoriesBindingInflater();

    @Override
    public final Object invoke(Object o) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        // The inflater argument must not be null.
        np.j_2.f(layoutInflater, "p0");
        return FragmentSettingsListBinding.inflate(layoutInflater);
    }

    public CategoriesBindingInflater() {
        super(1, FragmentSettingsListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lagency/five/getgreen/androidApp/databinding/FragmentSettingsListBinding;", 0);
    }
}
