// Stand-in for the bug-reporting SDK's report screen (its artifact is not served; the decompiler
// gave it this short name): the header, the screenshot attached to the current report, the email
// field (i), the message field (j), the send button, and the disclaimer that opens the data the
// report carries (ReportingContainerActivity.showDisclaimer); the presenter (W0) checks and sends. A
// click on the screenshot (AttachmentEditor) opens it in the annotation editor. This
// is the bug report; SuggestImprovementScreen gives the feedback variant its own strings and
// presenter.
package com.instabug.bug.view.reporting;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import eco.getgreen.R;

import app.bug.Bug;
import app.model.Attachment;
import app.report.ReportManager;
import gh.BaseFragment;
import reporting.BaseReportPresenter;
import reporting.ReportPresenter;
import reporting.ReportView;
import ui.accessibility.AttachmentEditor;

public class a_2 extends BaseFragment<ReportPresenter> implements ReportView {
    /** The email field. */
    public EditText i;
    /** The message field. */
    public EditText j;
    /** The pending click of the attachment bar, posted on D. */
    public Runnable C;
    public final Handler D = new Handler(Looper.getMainLooper());

    @Override
    public int getLayoutRes() {
        return R.layout.instabug_fragment_report;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = W0();
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.instabug_txt_report_header)).setText(presenter.getReportHeader());
        i = (EditText) findViewById(R.id.instabug_edit_text_email);
        j = (EditText) findViewById(R.id.instabug_edit_text_message);
        j.setHint(presenter.getCommentHint());
        j.setContentDescription(w(M0()));
        View send = findViewById(R.id.instabug_btn_send);
        send.setContentDescription(w(R0()));
        send.setOnClickListener(v -> {
            i.setError(null);
            j.setError(null);
            presenter.onSendClicked(i.getText().toString(), j.getText().toString());
        });
        findViewById(R.id.instabug_text_view_disclaimer).setOnClickListener(v -> {
            if (getActivity() instanceof ReportingContainerActivity) {
                ((ReportingContainerActivity) getActivity()).showDisclaimer();
            }
        });
        Bug report = ReportManager.getInstance().currentReport;
        ImageView screenshot = (ImageView) findViewById(R.id.instabug_img_screenshot);
        if (report != null) {
            for (Attachment attachment : report.getAttachments()) {
                if (attachment.type == Attachment.Type.MAIN_SCREENSHOT) {
                    new AttachmentEditor(this).bind(new AttachmentEditor.ViewHolder(screenshot), attachment);
                }
            }
        }
    }

    /** The header's default. */
    @Override
    public String G() {
        return w(R.string.instabug_str_bug_header);
    }

    /** The close button's content description. */
    public int L0() {
        return R.string.ibg_bug_report_close_content_description;
    }

    /** The message field's content description. */
    public int M0() {
        return R.string.ibg_bug_report_message_edit_text_content_description;
    }

    /** The send button's content description. */
    public int R0() {
        return R.string.ibg_bug_report_send_content_description;
    }

    public ReportPresenter W0() {
        return new BaseReportPresenter(this);
    }

    /** The message field's default hint. */
    @Override
    public String o() {
        return w(R.string.instabug_str_bug_comment_hint);
    }

    public String w(int resId) {
        return getString(resId);
    }

    @Override
    public void showEmailError() {
        i.setError(w(R.string.instabug_err_invalid_email));
    }

    @Override
    public void showMessageError() {
        j.setError(w(R.string.instabug_err_invalid_comment));
    }

    @Override
    public void onReportSent() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
