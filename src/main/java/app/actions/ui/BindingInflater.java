/*
 * Function reference that inflates a FragmentProfileBinding from the LayoutInflater it receives.
 * ProfileFragment passes the single INSTANCE to its base class constructor, which creates the view
 * binding.
 */
package app.actions.ui;

import android.view.LayoutInflater;

import app.binding.FragmentProfileBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final BindingInflater INSTANCE;

    @Override
    public final Object invoke(Object p1) {
        LayoutInflater inflater = (LayoutInflater)p1;
        return FragmentProfileBinding.inflate(inflater);
    }

    public BindingInflater() {
        // Arity 1, the owner class, the name and the signature string describe the referenced
        // method for Kotlin reflection and equality; invoke does not read them.
        super(1, FragmentProfileBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lagency/five/getgreen/androidApp/databinding/FragmentProfileBinding;", 0);
    }

    static {
        BindingInflater instance = new BindingInflater();
        INSTANCE = instance;
    }
}
