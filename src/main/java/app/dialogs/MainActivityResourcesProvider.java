/*
 * Wraps a MainActivity so its Resources can be fetched later through a zero-argument Kotlin
 * function.
 */
package app.dialogs;

import agency.five.getgreen.androidApp.screen.main.MainActivity;

import android.content.Context;
import android.content.res.Resources;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MainActivityResourcesProvider extends Lambda<Resources> implements Function0<Resources> {
    /**
     * The activity is kept as a Context, which is all the call needs.
     */
    public final Context $context;

    public MainActivityResourcesProvider(MainActivity mainActivity) {
        super(0);
        this.$context = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Resources invoke() {
        // Resources are fetched on every call, never stored.
        return this.$context.getResources();
    }
}
