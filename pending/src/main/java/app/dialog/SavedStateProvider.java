package app.dialog;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final AppCompatActivity activity;

    public SavedStateProvider(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Bundle saveState() {
        // Always returns an empty bundle, so nothing is restored under this provider's key.
        Bundle baseState = new Bundle();
        // The delegate adds nothing to the bundle; it is only fetched here.
        this.activity.getDelegate();
        return baseState;
    }
}
