/*
 * Overrides a_2's d: after the superclass call, passes the string given at construction to info.i
 * and an empty string to info.k.
 */
package ui.accessibility;

import android.view.View;

import d5.a_2;
import e5.m_2;

public final class ContentDescriptionDelegate extends a_2 {
    public final String contentDescription;

    public ContentDescriptionDelegate(String contentDescription) {
        this.contentDescription = contentDescription;
    }

    @Override
    public final void d(View host, m_2 info) {
        super.d(host, info);
        info.i(contentDescription);
        info.k("");
    }
}
