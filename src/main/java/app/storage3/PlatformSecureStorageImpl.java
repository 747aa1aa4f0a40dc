/*
 * Implements PlatformSecureStorage over one private SharedPreferences file, named after the app's
 * package plus "_preferences". The file is opened once in the constructor and shared by every read
 * and write. Each write or removal opens an editor, changes one key and calls apply, which updates
 * memory at once and writes to disk asynchronously.
 */
package app.storage3;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the storages' values in the app's SharedPreferences, so they outlive the process. A
 * boolean never set reads false.
 */
public final class PlatformSecureStorageImpl implements PlatformSecureStorage {
    public final SharedPreferences preferences;

    public PlatformSecureStorageImpl(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    @Override
    public final boolean getBoolean(String key) {
        return this.preferences.getBoolean(key, false);
    }

    @Override
    public final String getString(String key, String defaultValue) {
        // A missing key yields defaultValue exactly as passed, even when that is null.
        return this.preferences.getString(key, defaultValue);
    }

    @Override
    public final void putBoolean(String key, boolean value) {
        this.preferences.edit().putBoolean(key, value).apply();
    }

    @Override
    public final void putString(String key, String value) {
        this.preferences.edit().putString(key, value).apply();
    }

    @Override
    public final void remove(String key) {
        // Removing a key that was never stored changes nothing.
        this.preferences.edit().remove(key).apply();
    }
}
