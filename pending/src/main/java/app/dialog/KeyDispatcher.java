/*
 * Adapter that lets KeyEventDispatcher fall back to a dialog's default key dispatch through its
 * superDispatchKeyEvent. The AlertDialog it receives is stored as a DialogDelegateHost.
 */
package app.dialog;

import android.view.KeyEvent;

import androidx.appcompat.app.AlertDialog;

import view.KeyEventDispatcher;

public final class KeyDispatcher implements KeyEventDispatcher.Component {
    public final DialogDelegateHost owner;

    public KeyDispatcher(AlertDialog owner) {
        this.owner = owner;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent event) {
        return this.owner.superDispatchKeyEvent(event);
    }
}
