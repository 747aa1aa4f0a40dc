/*
 * Records a file to attach to later reports. run() rejects a null uri or name, then tracks the
 * call for analytics with each parameter's key and type but no value. It then stores the pair in
 * the shared SdkState attachment map. The map keeps insertion order, so it acts as a bounded queue
 * of at most three files in which the oldest is evicted first.
 */
package app.actions3;

import android.net.Uri;

import analytics.AnalyticsManager;
import api.Task3;
import app.helpers.SdkLogger;
import app.settings3.SdkState;
import app.settings3.SettingsReader;
import app.storage.AttachmentsUtility;
import tracking.AnalyticsEvent;

import java.util.LinkedHashMap;

public final class AddFileAttachmentTask implements Task3 {

    public final Uri fileUri;
    public final String fileName;

    /* Adds a file attachment to the Instabug object. */
    public AddFileAttachmentTask(Uri fileUri, String fileName) {
        this.fileUri = fileUri;
        this.fileName = fileName;
    }

    @Override
    public final void run() {
        // Both checks return before analytics tracking, so a rejected call is never counted.
        if (fileUri == null) {
            SdkLogger.logTrace("fileUri object passed to Instabug.addFileAttachment() is null");
            return;
        }
        if (fileName == null) {
            SdkLogger.logTrace("fileNameWithExtension object passed to Instabug.addFileAttachment() is null");
            return;
        }

        AnalyticsManager analytics = AnalyticsManager.getInstance();
        AnalyticsEvent.ApiParamValue[] params = new AnalyticsEvent.ApiParamValue[2];
        AnalyticsEvent.ApiParamValue uriParam = new AnalyticsEvent.ApiParamValue();
        uriParam.key = "fileUri";
        uriParam.type = Uri.class.getSimpleName();
        params[0] = uriParam;
        AnalyticsEvent.ApiParamValue nameParam = new AnalyticsEvent.ApiParamValue();
        nameParam.key = "fileNameWithExtension";
        nameParam.type = String.class.getSimpleName();
        params[1] = nameParam;
        analytics.trackUnique("addFileAttachment", params);

        SettingsReader.getInstance();
        LinkedHashMap<Uri, String> attachments = SdkState.getInstance().fileAttachments;
        // Files that fail the size check with the limit passed as 5.0 are dropped with no log; a
        // null map also skips storing.
        if (attachments != null && AttachmentsUtility.isSizeWithinLimit(fileUri, 5.0)) {
            // Example: with uris A, B, C stored, adding D removes A, the first key in insertion
            // order, leaving B, C, D. Re-adding B keeps three entries and only replaces its name,
            // because put on an existing key keeps its original position in a LinkedHashMap.
            if (attachments.size() == 3 && !attachments.containsKey(fileUri)) {
                // Remove the first added file uri when the maximum is reached and a new file is being added
                attachments.remove(attachments.keySet().iterator().next());
            }
            // Add the file if the uri didn't exist, otherwise replace its name
            attachments.put(fileUri, fileName);
        }

        SdkLogger.logWarning("addFileAttachment uriFile");
    }
}
