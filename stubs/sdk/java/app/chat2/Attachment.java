// Stand-in for the bug-reporting SDK's chat message attachment (its artifact is not served): a file
// sent with a chat message, by its name, address on the server, local path and kind.
package app.chat2;

public class Attachment {
    public String name;
    public String url;
    public String localPath;
    public String type;
}
