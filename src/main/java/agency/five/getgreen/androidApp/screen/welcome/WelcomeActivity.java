/*
 * Welcome screen host: a BindingActivity whose layout comes from ContainerBindingInflater. On a
 * fresh start it places a WelcomeFragment in its container. Every activity result is passed on to
 * GoogleAuthenticator and FacebookAuthenticator, both resolved lazily from Koin.
 */
package agency.five.getgreen.androidApp.screen.welcome;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.auth.FacebookAuthenticator;
import app.auth.GoogleAuthenticator;

import app.viewjob.BindingActivity;

import app.binding.ActivityContainerBinding;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import app.core2.FragmentHelpersKt;

public final class WelcomeActivity extends BindingActivity<ActivityContainerBinding> {
    /**
     * Each authenticator is resolved on first use, at the latest in the first onActivityResult,
     * and then reused for the activity's lifetime.
     */
    public final Lazy intentResultHandler
            = LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new IntentResultHandlerProvider(this));

    public final Lazy activityResultHandler
            = LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ActivityResultHandlerProvider(this));


    public WelcomeActivity() {
        super(ContainerBindingInflater.INSTANCE);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Both authenticators receive every result: GoogleAuthenticator gets only the request code
        // and data, while FacebookAuthenticator also gets the result code.
        super.onActivityResult(requestCode, resultCode, data);

        ((GoogleAuthenticator) intentResultHandler.getValue()).onActivityResult(requestCode, data);
        ((FacebookAuthenticator) activityResultHandler.getValue()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After recreation the fragment manager restores the WelcomeFragment it already held, so
        // adding another here would stack a duplicate.
        if (savedInstanceState != null) {
            return;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        FragmentHelpersKt.commitTransaction(fragmentManager, ContainerFragmentInserter.INSTANCE);
    }
}
