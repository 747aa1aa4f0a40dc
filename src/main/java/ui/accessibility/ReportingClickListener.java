package ui.accessibility;

import android.view.View;

import com.instabug.bug.view.reporting.a_2;

import app.ui.ImageLoaderKt;

import app.events.ClickHandler;

import app.reporting.ClickRunnable;

/**
 * Click listener that clears the input state of the reporting form and posts a delayed
 * {@link ClickRunnable} for the stored view.
 */
public final class ReportingClickListener implements View.OnClickListener {
    public final AttachmentEditor owner;
    public final View view;
    public final ClickHandler clickHandler;

    public ReportingClickListener(AttachmentEditor owner, View view, ClickHandler clickHandler) {
        this.owner = owner;
        this.view = view;
        this.clickHandler = clickHandler;
    }

    /**
     * Clears focus and errors on both fields and hides the keyboard before handling the click.
     */
    @Override
    public final void onClick(View v) {
        ((a_2) owner.fragment).i.clearFocus();
        ((a_2) owner.fragment).i.setError(null);
        ((a_2) owner.fragment).j.clearFocus();
        ((a_2) owner.fragment).j.setError(null);
        // The fragment may already be detached, so the keyboard is hidden only while an activity
        // exists.
        if (((a_2) owner.fragment).getActivity() != null)
            ImageLoaderKt.hideKeyboard(((a_2) owner.fragment).getActivity());
        View vv = view;
        int currentID = vv.getId();
        // While a click is pending, later clicks are ignored rather than posting its runnable
        // again.
        if (((a_2) owner.fragment).C == null) {
            ((a_2) owner.fragment).C = new ClickRunnable((a_2) owner.fragment, currentID, vv, clickHandler );
            ((a_2) owner.fragment).D.postDelayed(((a_2) owner.fragment).C, 200L);
        }
    }
}
