// Stand-in for the bug-reporting SDK's report attachment (its artifact is not served): a file
// attached to a bug report, by its name, local path and kind.
package app.model;

public class Attachment {
    public enum Type {
        MAIN_SCREENSHOT, EXTRA_IMAGE, GALLERY_IMAGE, GALLERY_VIDEO, AUTO_SCREEN_RECORDING_VIDEO,
        VISUAL_USER_STEPS, ATTACHMENT_FILE, VIEW_HIERARCHY
    }

    public String name;
    public String localPath;
    public Type type;
    public boolean encrypted;
}
