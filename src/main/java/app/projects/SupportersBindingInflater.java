/*
 * Singleton callable that inflates FragmentListBinding from a LayoutInflater; SupportersFragment
 * hands INSTANCE to its BaseFragment constructor, so the supporters screen reuses the layout of
 * ProjectListFragment, with its own title set in bindView.
 */
package app.projects;

import android.view.LayoutInflater;

import app.binding.FragmentListBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SupportersBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final SupportersBindingInflater INSTANCE = new SupportersBindingInflater();

    public SupportersBindingInflater() {
        super(1, FragmentListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lagency/five/getgreen/androidApp/databinding/FragmentListBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentListBinding.inflate(layoutInflater);
    }
}
