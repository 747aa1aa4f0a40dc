/*
 * Function reference that turns a LayoutInflater into an ActivityContainerBinding by calling that
 * class's static inflate. AllSetActivity hands the stateless shared INSTANCE to its superclass
 * constructor.
 */
package agency.five.getgreen.androidApp.screen.allset;

import android.view.LayoutInflater;

import app.binding.ActivityContainerBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AllSetActivity$Inflater extends FunctionReferenceImpl implements Function1 {
    public static final AllSetActivity$Inflater INSTANCE = new AllSetActivity$Inflater();

    @Override
    public final Object invoke(Object o) {
        LayoutInflater p0 = (LayoutInflater) o;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityContainerBinding.inflate(p0);
    }

    public AllSetActivity$Inflater() {
        // The arity, owner class, name and signature passed here only describe the referenced
        // function for reflection, equality and toString; the invoke override above does the call
        // itself and does not read them.
        super(1, ActivityContainerBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lagency/five/getgreen/androidApp/databinding/ActivityContainerBinding;",
                0);
    }
}
