// Stand-in for the bug-reporting SDK's bug store and bug uploader (its artifact is not served):
// keeps each report in the SDK database's bugs_table, and sends a report that is ready to the
// SDK's server (NetworkManager): POST /bugs with its message, email and state, which answers the
// report's id, then POST /bugs/<id>/attachments once for each attached file (multipart). A sent
// report leaves the table.
package app.db;

import android.content.ContentValues;

import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RequestResponse;

import org.json.JSONObject;

import java.io.File;

import app.bug.Bug;
import app.database.DatabaseManager;
import app.helpers.SdkLogger;
import app.model.Attachment;
import app.util2.KeyValue;
import app.util2.NetworkRequestBuilder;
import app.util2.Quad;

public final class BugStoreImpl implements BugStore {
    private final NetworkManager networkManager = new NetworkManager();

    public void save(Bug bug) {
        ContentValues values = new ContentValues();
        values.put("id", bug.id);
        values.put("type", bug.type);
        values.put("message", bug.message);
        values.put("state", bug.status.name());
        values.put("bug_state", bug.state == null || bug.state.R == null ? null : bug.state.R.toString());
        try {
            synchronized (DatabaseManager.class) {
                DatabaseManager.getInstance().getDatabase().delete("bugs_table", "id = ?", new String[]{bug.id});
                DatabaseManager.getInstance().getDatabase().insert("bugs_table", values);
            }
        } catch (RuntimeException e) {
            SdkLogger.logError("Couldn't store bug " + bug.id + ": " + e.getMessage());
        }
        if (bug.status == Bug.Status.READY_TO_BE_SENT) {
            send(bug);
        }
    }

    @Override
    public void clear() {
        synchronized (DatabaseManager.class) {
            DatabaseManager.getInstance().getDatabase().delete("bugs_table", null, null);
        }
    }

    private void send(Bug bug) {
        NetworkRequestBuilder.RequestBuilder builder = new NetworkRequestBuilder.RequestBuilder();
        builder.endpoint = "/bugs";
        builder.method = "POST";
        builder.addParameter(new KeyValue<>("title", bug.message));
        builder.addParameter(new KeyValue<>("email", bug.state == null ? null : bug.state.I));
        builder.addParameter(new KeyValue<>("type", bug.type));
        builder.addParameter(new KeyValue<>("reported_at", Long.parseLong(bug.id)));
        builder.addParameter(new KeyValue<>("state", bug.state == null ? null : bug.state.a()));
        networkManager.doRequest("BUGS", NetworkManager.NORMAL, new NetworkRequestBuilder(builder),
                new NetworkRequestBuilder.NetworkCallback<RequestResponse, Throwable>() {
                    @Override
                    public void onSuccess(RequestResponse response) {
                        try {
                            bug.temporaryServerToken = new JSONObject(String.valueOf(response.getResponseBody())).getString("id");
                        } catch (Exception e) {
                            SdkLogger.logError("Bug sent, but its id can't be read: " + e.getMessage());
                            return;
                        }
                        bug.status = Bug.Status.ATTACHMENTS_READY_TO_BE_UPLOADED;
                        uploadAttachments(bug);
                    }

                    @Override
                    public void onError(Throwable error) {
                        SdkLogger.logError("Sending bug " + bug.id + " failed: " + error.getMessage());
                    }
                });
    }

    /** On the network thread that sent the report, one file after another. */
    private void uploadAttachments(Bug bug) {
        for (Attachment attachment : bug.getAttachments()) {
            if (attachment.localPath == null || !new File(attachment.localPath).exists()) {
                continue;
            }
            NetworkRequestBuilder.RequestBuilder builder = new NetworkRequestBuilder.RequestBuilder();
            builder.endpoint = "/bugs/" + bug.temporaryServerToken + "/attachments";
            builder.method = "POST";
            builder.addParameter(new KeyValue<>("metadata[file_type]", attachment.type.name().toLowerCase()));
            builder.fileToUpload = new Quad("file", attachment.name, attachment.localPath, "application/octet-stream");
            networkManager.doRequestOnSameThread(NetworkManager.MULTI_PART, new NetworkRequestBuilder(builder),
                    new NetworkRequestBuilder.NetworkCallback<RequestResponse, Throwable>() {
                        @Override
                        public void onSuccess(RequestResponse response) {
                            SdkLogger.logDebug("Uploaded " + attachment.name + " of bug " + bug.id);
                        }

                        @Override
                        public void onError(Throwable error) {
                            SdkLogger.logError("Uploading " + attachment.name + " failed: " + error.getMessage());
                        }
                    });
        }
        try {
            synchronized (DatabaseManager.class) {
                DatabaseManager.getInstance().getDatabase().delete("bugs_table", "id = ?", new String[]{bug.id});
            }
        } catch (RuntimeException e) {
            SdkLogger.logError("Couldn't remove sent bug " + bug.id + ": " + e.getMessage());
        }
    }
}
