/*
 * Rx consumer for the repro-steps zip: each ZipResult's Uri is added to the captured report as a
 * VISUAL_USER_STEPS attachment with the result's encrypted flag; a null report is ignored.
 */
package app.report;

import app.bug.Bug;
import io.reactivex.functions.Consumer;
import app.model.Attachment;
import app.storage.ZipResult;

public final class ReportSendCallback implements Consumer {

    public final Bug report;

    @Override
    public final void accept(Object obj) {
        ZipResult zipRes = (ZipResult) obj;
        Bug bugReport = this.report;
        if (bugReport != null) {
            bugReport.addAttachment(zipRes.uri, Attachment.Type.VISUAL_USER_STEPS, zipRes.encrypted);
        }
    }

    public ReportSendCallback(Bug bugReport) {
        this.report = bugReport;
    }
}
