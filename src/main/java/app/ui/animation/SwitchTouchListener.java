/*
 * Touch listener that passes a switch's next checked state to an action when the finger lifts,
 * then performs a click on the touched view.
 */
package app.ui.animation;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchTouchListener implements View.OnTouchListener {
    public final Function1 action;
    public final SwitchCompat switchView;

    public SwitchTouchListener(SwitchCompat switchCompat, Function1 function1) {
        this.switchView = switchCompat;
        this.action = function1;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        SwitchCompat switchCompat = this.switchView;
        Intrinsics.checkNotNullParameter(switchCompat, "$this_onCheck");
        Function1 function1 = this.action;
        Intrinsics.checkNotNullParameter(function1, "$action");
        // 1 is ACTION_UP. The state is read before performClick, so an unchecked switch passes
        // true.
        if (motionEvent.getAction() == 1) {
            function1.invoke(Boolean.valueOf(!switchCompat.isChecked()));
            view.performClick();
        }
        // Consuming every event keeps the view's own touch handling from running, so the click
        // comes only from performClick.
        return true;
    }
}
