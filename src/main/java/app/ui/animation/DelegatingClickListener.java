/*
 * Click listener that uses its id to either emit Unit into a shared flow or cancel a dialog, both
 * held in the same untyped target field.
 */
package app.ui.animation;

import android.app.Dialog;
import android.view.View;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.jvm.internal.Intrinsics;

// Shared listener class; the id picks which click action runs
public final class DelegatingClickListener implements View.OnClickListener {
    public final int listenerId;
    public final Object target;

    public DelegatingClickListener(Object target, int listenerId) {
        this.listenerId = listenerId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.listenerId) {
            // Id 0 requires the target to be a MutableSharedFlow, and any other id requires a
            // Dialog; a mismatch throws ClassCastException at click time, not at construction.
            case 0:
                MutableSharedFlow publisher = (MutableSharedFlow) target;
                Intrinsics.checkNotNullParameter(publisher, "$publisher");
                // tryEmit does not suspend, and its boolean result is ignored, so a click the flow
                // cannot take at once is dropped.
                publisher.tryEmit(Unit.INSTANCE);
                return;
            default:
                Dialog host = (Dialog) target;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.cancel();
                return;
        }
    }
}
