/*
 * Activity for the all-set screen. Its superclass receives the container-binding inflater, and on
 * a fresh start onCreate commits one transaction that adds AllSetFragment to the main container.
 */
package agency.five.getgreen.androidApp.screen.allset;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.viewjob.BindingActivity;

import app.binding.ActivityContainerBinding;

import kotlin.jvm.internal.Intrinsics;

import app.core2.FragmentHelpersKt;

public final class AllSetActivity extends BindingActivity<ActivityContainerBinding> {
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is restored by the system after recreation
        if (savedInstanceState != null) {
            // Returning here keeps a second AllSetFragment from being added on top of the one
            // restored from saved state.
            return;
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        // The transaction body is the shared AddFragment instance, which performs the add and
        // returns the transaction.
        FragmentHelpersKt.commitTransaction(supportFragmentManager, AllSetActivity$AddFragment.INSTANCE);
    }

    public AllSetActivity() {
        super(AllSetActivity$Inflater.INSTANCE);
    }
}
