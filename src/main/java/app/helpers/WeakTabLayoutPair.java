/*
 * Pairs a TabLayout with a TabSelectLogger through weak references, so holding the pair does not
 * keep either alive; each get() may return null once its object is collected.
 */
package app.helpers;

import android.util.Pair;

import app.reporting.TabSelectLogger;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

public final class WeakTabLayoutPair extends Pair<WeakReference<TabLayout>, WeakReference<TabSelectLogger>> {

    public WeakTabLayoutPair(TabLayout mainLayoutRef, TabSelectLogger logRef) {
        super(new WeakReference<>(mainLayoutRef), new WeakReference<>(logRef));
    }
}
