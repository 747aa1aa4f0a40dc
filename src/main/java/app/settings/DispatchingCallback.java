/*
 * Result callback for a single-permission launcher: the flag it receives goes unchanged to
 * checkLocation on the fragment's view model.
 */
package app.settings;

import androidx.activity.result.ActivityResultCallback;

/**
 * Answer to the background-location request (kind 0): location follows the answer.
 */
public final class DispatchingCallback implements ActivityResultCallback<Boolean> {
    public final SettingsFragment fragment;
    public final int kind;

    public DispatchingCallback(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Boolean isGranted) {
        // The view model is read when the answer arrives, not when the callback was registered.
        fragment.getViewModel().checkLocation(isGranted);
    }
}
