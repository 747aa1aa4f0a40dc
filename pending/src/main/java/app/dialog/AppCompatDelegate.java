/*
 * Abstract contract that a host window or dialog forwards its lifecycle, content-view, menu, title
 * and action bar calls to, plus a process-wide registry of delegates held by weak reference. The
 * registry is guarded by the static lock, and onDelegateDestroy walks it under that lock to prune
 * entries. attachBaseContext, getLocalNightMode and setLocalNightMode have pass-through or fixed
 * defaults that implementations may override.
 */
package app.dialog;

import android.content.Context;
import android.content.res.Configuration;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import collection.ArraySet;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public abstract class AppCompatDelegate {
    /**
     * Weak references let listed delegates be garbage collected; a cleared reference reads as null
     * and is pruned by onDelegateDestroy. Touch this set only while holding lock.
     */
    public static final ArraySet<WeakReference<AppCompatDelegate>> delegates = new ArraySet<>();
    public static final Object lock = new Object();

    public abstract void addContentViewTo(View view, ViewGroup.LayoutParams layoutParams);

    public abstract void collapseActionView();

    public abstract DelegateBase getSupportActionBar();

    public abstract void onConfigurationChanged(Configuration newConfig);

    public abstract void onDestroyed();

    public abstract void onCreateDelegate();

    public abstract void invalidateOptionsMenu();

    public abstract void onPostCreate();

    public abstract void onPostResume();

    public abstract void onStopDelegate();

    public abstract <T extends View> T findViewById(int id);

    public abstract boolean requestFeature(int featureId);

    public abstract void setContentViewRes(int resId);

    public abstract void setContentViewView(View view);

    public abstract void setContentViewWithParams(View view, ViewGroup.LayoutParams layoutParams);

    public abstract void setSupportActionBar(Toolbar toolbar);

    public abstract void setTitleText(CharSequence title);

    public Context attachBaseContext(Context context) {
        return context;
    }

    public abstract MenuInflater getMenuInflater();

    /**
     * Fixed default of -100; setLocalNightMode below ignores its argument, so the base class never
     * changes this value.
     */
    public int getLocalNightMode() {
        return -100;
    }

    public void setLocalNightMode(int mode) {
    }

    // Drops the given delegate and any cleared references from the registry.
    public static void onDelegateDestroy(AppCompatDelegate removed) {
        Object obj = lock;
        synchronized (obj) {
            ArraySet<WeakReference<AppCompatDelegate>> referenceList = delegates;
            Iterator<WeakReference<AppCompatDelegate>> i = referenceList.iterator();
            while (i.hasNext()) {
                AppCompatDelegate delegate = i.next().get();
                // Identity comparison, so only this exact instance is dropped, never a merely
                // equal one.
                if (delegate == removed || delegate == null) {
                    i.remove();
                }
            }
        }
    }
}
