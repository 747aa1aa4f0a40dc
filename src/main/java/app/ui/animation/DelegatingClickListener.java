package app.ui.animation;

import android.view.View;

import bp.n_2;
import dialog.CancelableDialog;
import kotlinx.coroutines.flow.m0_2;

import np.j_2;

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
            case 0:
                m0_2 publisher = (m0_2) target;
                j_2.f(publisher, "$publisher");
                // Emits a single unit event to the flow.
                publisher.j(n_2.a);
                return;
            default:
                CancelableDialog host = (CancelableDialog) target;
                int stable = CancelableDialog.stable;
                j_2.f(host, "this$0");
                // Any id other than 0 cancels the dialog.
                host.cancel();
                return;
        }
    }
}
