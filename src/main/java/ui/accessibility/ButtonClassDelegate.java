/*
 * Overrides a_2's d to call the superclass, then pass "Button" to info.k.
 */
package ui.accessibility;

import android.view.View;

import d5.a_2;
import e5.m_2;

public final class ButtonClassDelegate extends a_2 {

    @Override
    public final void d(View host, m_2 info) {
        super.d(host, info);
        info.k("Button");
    }
}
