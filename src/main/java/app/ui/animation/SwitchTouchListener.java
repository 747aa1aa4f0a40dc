package app.ui.animation;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import mp.l_2;
import np.j_2;

/**
 * Reports the switch's next checked state on finger-up and consumes every touch event.
 */
public final class SwitchTouchListener implements View.OnTouchListener {
    public final l_2 action;
    public final SwitchCompat switchView;

    public SwitchTouchListener(SwitchCompat switchCompat, l_2 function1) {
        this.switchView = switchCompat;
        this.action = function1;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        SwitchCompat switchCompat = this.switchView;
        j_2.f(switchCompat, "$this_onCheck");
        l_2 function1 = this.action;
        j_2.f(function1, "$action");
        // Action 1 is up. The inverted state is passed because the switch has not toggled yet.
        if (motionEvent.getAction() == 1) {
            function1.invoke(Boolean.valueOf(!switchCompat.isChecked()));
            view.performClick();
        }
        // Returning true consumes all events, so the switch's own drag and toggle handling never
        // runs.
        return true;
    }
}
