// Stand-in for the bug-reporting SDK's report model (its artifact is not served): what the app adds
// to a report before it is sent (tags, console-log items, file attachments, user attributes).
package reports;

import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StateData {
    public final ArrayList<String> tags = new ArrayList<>();
    public final ArrayList<ReportItem> reportItems = new ArrayList<>();
    public final Map<Uri, String> fileAttachments = new LinkedHashMap<>();
    public final Map<String, String> userAttributes = new LinkedHashMap<>();
}
