/*
 * Hosts onboarding in one container: on first creation it adds an OnboardingFragment. It forwards
 * every activity result to both a GoogleAuthenticator and a FacebookAuthenticator, each resolved
 * lazily from Koin. Neither call is filtered by request code here, so each authenticator sees all
 * results, and the Google one receives no result code.
 */
package agency.five.getgreen.androidApp.screen.onboarding;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.auth.FacebookAuthenticator;
import app.auth.GoogleAuthenticator;

import app.viewjob.BindingActivity;

import kotlin.Lazy;

import app.binding.ActivityContainerBinding;

import kotlin.jvm.internal.Intrinsics;

import app.core2.FragmentHelpersKt;

public final class OnboardingActivity extends BindingActivity<ActivityContainerBinding> {
    /**
     * Each lazy resolves once, on the first activity result, through this activity as
     * ComponentCallbacks, and returns the same object from then on.
     */
    public final Lazy cacheResultHandler$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new CacheResultHandlerProvider(this));
    public final Lazy dialogResultHandler$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new DialogResultHandlerProvider(this));

    public OnboardingActivity() {
        super(OnboardingInflater.INSTANCE);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ((GoogleAuthenticator) this.cacheResultHandler$delegate.getValue()).onActivityResult(requestCode, data);
        ((FacebookAuthenticator) this.dialogResultHandler$delegate.getValue()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores its fragments, so adding again here would
        // put a second OnboardingFragment in the container.
        if (savedInstanceState != null) {
            return;
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        FragmentHelpersKt.commitTransaction(supportFragmentManager, OnboardingTransactionAction.INSTANCE);
    }
}
