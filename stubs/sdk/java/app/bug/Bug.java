// Stand-in for the bug-reporting SDK's bug report model (its artifact is not served): the report a
// user writes (message, device state, attachments) and how far it is on its way to the server.
package app.bug;

import android.net.Uri;

import com.instabug.library.model.State;

import java.util.ArrayList;

import app.model.Attachment;

public class Bug {
    public enum Status { IN_PROGRESS, READY_TO_BE_SENT, ATTACHMENTS_READY_TO_BE_UPLOADED }

    public final String id;
    public String type = "bug";
    public String message;
    public State state;
    public volatile Status status = Status.IN_PROGRESS;
    public String reproStepsId;
    public boolean viewHierarchyV2;
    /** The id the server gave the report, once it is sent. */
    public String temporaryServerToken;
    private final ArrayList<Attachment> attachments = new ArrayList<>();

    public Bug(String id) {
        this.id = id;
    }

    public synchronized ArrayList<Attachment> getAttachments() {
        return attachments;
    }

    public synchronized void addAttachment(Uri uri, Attachment.Type type, boolean encrypted) {
        Attachment attachment = new Attachment();
        attachment.name = uri.getLastPathSegment();
        attachment.localPath = uri.getPath();
        attachment.type = type;
        attachment.encrypted = encrypted;
        attachments.add(attachment);
    }
}
