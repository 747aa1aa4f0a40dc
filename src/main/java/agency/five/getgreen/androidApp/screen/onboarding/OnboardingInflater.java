/*
 * Adapts ActivityContainerBinding.inflate to the one-argument function BindingActivity takes,
 * casting the untyped argument to LayoutInflater. OnboardingActivity passes the shared INSTANCE to
 * its base constructor.
 */
package agency.five.getgreen.androidApp.screen.onboarding;

import android.view.LayoutInflater;

import app.binding.ActivityContainerBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingInflater extends FunctionReferenceImpl implements Function1 {
    public static final OnboardingInflater INSTANCE = new OnboardingInflater();

    public OnboardingInflater() {
        super(1, ActivityContainerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lagency/five/getgreen/androidApp/databinding/ActivityContainerBinding;", 0);
    }

    @Override
    public final ActivityContainerBinding invoke(Object inflater) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        // A null inflater throws here, with the message naming p0, before anything is inflated.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ActivityContainerBinding.inflate(layoutInflater);
    }
}
