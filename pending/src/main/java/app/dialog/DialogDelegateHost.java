/*
 * Dialog that hands content views, titles, menu invalidation, view lookup and lifecycle steps to a
 * lazily created AppCompatDelegateImpl. Key events go through KeyEventDispatcher with a
 * KeyDispatcher that calls back into the plain Dialog dispatch. The constructor resolves the
 * dialog theme when given 0, stores it on the delegate and runs onPostCreate. onCreate later runs
 * onCreateDelegate before the framework's onCreate and onPostCreate after it. onStop and dismiss
 * run the Dialog behaviour first and then notify the delegate.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import eco.getgreen.R;

import view.KeyEventDispatcher;

public class DialogDelegateHost extends Dialog implements DelegateCallbacks {
    public AppCompatDelegateImpl delegate;
    // Throws unless this dialog is an AlertDialog.
    public final KeyDispatcher callbackHolder = new KeyDispatcher((AlertDialog) this);

    public DialogDelegateHost(int themeId, Context context) {
        // A themeId of 0 means use the context theme's dialogTheme attribute; the same lookup
        // repeats below so the delegate records the matching resource id.
        super(context, themeId == 0 ? resolveDialogTheme(context) : themeId);
        int resourceId;
        AppCompatDelegate delegate = getDelegate();
        if (themeId == 0) {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.dialogTheme, typedValue, true);
            resourceId = typedValue.resourceId;
        } else {
            resourceId = themeId;
        }
        ((AppCompatDelegateImpl) delegate).mThemeResId = resourceId;
        delegate.onPostCreate();
    }

    private static int resolveDialogTheme(Context context) {
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.dialogTheme, outValue, true);
        return outValue.resourceId;
    }

    @Override
    public final void onPrepare() {
    }

    @Override
    public final void onAttach() {
    }

    @Override
    public final void onDetach() {
    }

    /**
     * Creates the delegate on the first call, passing this dialog twice after the context and
     * window; every forwarding method goes through here, so the field is always set before use.
     */
    public final AppCompatDelegate getDelegate() {
        if (this.delegate == null) {
            this.delegate = new AppCompatDelegateImpl(getContext(), getWindow(), this, this);
        }
        return this.delegate;
    }

    @Override
    public final <T extends View> T findViewById(int id) {
        return getDelegate().findViewById(id);
    }

    /**
     * Calls Dialog's own dispatchKeyEvent and bypasses the override below, so KeyDispatcher can
     * reach the default handling without re-entering KeyEventDispatcher.
     */
    final boolean superDispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void onStop() {
        super.onStop();
        getDelegate().onStopDelegate();
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        getDelegate().onDestroyed();
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        View decorView = getWindow().getDecorView();
        return KeyEventDispatcher.dispatchKeyEvent(this.callbackHolder, decorView, this, event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getDelegate().onCreateDelegate();
        super.onCreate(savedInstanceState);
        getDelegate().onPostCreate();
    }

    @Override
    public final void setContentView(int layoutResId) {
        getDelegate().setContentViewRes(layoutResId);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        getDelegate().setTitleText(title);
    }

    @Override
    public final void setContentView(View view) {
        getDelegate().setContentViewView(view);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        getDelegate().setContentViewWithParams(view, params);
    }

    @Override
    public final void setTitle(int titleId) {
        // The title text is resolved here so the delegate receives a CharSequence, just as in the
        // other setTitle.
        super.setTitle(titleId);
        getDelegate().setTitleText(getContext().getString(titleId));
    }

    @Override
    public final void addContentView(View view, ViewGroup.LayoutParams params) {
        getDelegate().addContentViewTo(view, params);
    }

    @Override
    public final void invalidateOptionsMenu() {
        getDelegate().invalidateOptionsMenu();
    }
}
