// Stand-in for the bug-reporting SDK's disk operation on an attachment (its artifact is not served):
// deletes the file of an attachment Uri that is no longer wanted (e.g. the screenshot of a prompt
// closed without a choice), on the SDK's background pool; the callback, if any, gets whether it went.
package attachments;

import android.net.Uri;

import app.helpers.SdkLogger;
import app.threading2.TaskExecutor;

import java.io.File;

public final class AttachmentSender {
    public final Uri uri;

    public AttachmentSender(Uri uri) {
        this.uri = uri;
    }

    public void execute(Callback callback) {
        TaskExecutor.execute(() -> {
            String path = uri.getPath();
            boolean deleted = path != null && new File(path).delete();
            SdkLogger.logVerbose("Attachment " + uri + (deleted ? " deleted" : " not deleted"));
            if (callback != null) {
                callback.onDone(deleted);
            }
        });
    }

    public interface Callback {
        void onDone(boolean deleted);
    }
}
