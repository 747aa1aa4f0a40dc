// Stand-in for the bug-reporting SDK's list paging controller (its artifact is not served), as kind 4
// of the R8-merged app.dialogs.EventRunnable reads it: the items of its source.
package app.paging;

import java.util.ArrayList;
import java.util.List;

public class PageSourceController {
    public final List<Object> source = new ArrayList<>();
}
