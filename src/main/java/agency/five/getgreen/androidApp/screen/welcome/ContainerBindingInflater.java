/*
 * Function reference that turns a LayoutInflater into an ActivityContainerBinding by calling the
 * binding's static inflate. WelcomeActivity passes the shared INSTANCE to its BindingActivity
 * base.
 */
package agency.five.getgreen.androidApp.screen.welcome;

import android.view.LayoutInflater;

import app.binding.ActivityContainerBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ContainerBindingInflater
        extends FunctionReferenceImpl implements Function1 {

    public static final ContainerBindingInflater INSTANCE = new ContainerBindingInflater();

    @Override
    public final Object invoke(Object p1) {
        LayoutInflater inflater = (LayoutInflater) p1;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return ActivityContainerBinding.inflate(inflater);
    }

    public ContainerBindingInflater() {
        // The arity, owning class, method name and JVM signature describe the referenced method
        // for reflection; they do not change what invoke does.
        super(1, ActivityContainerBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lagency/five/getgreen/androidApp/databinding/ActivityContainerBinding;",
                0);
    }
}
