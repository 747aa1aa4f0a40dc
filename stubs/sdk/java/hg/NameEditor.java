// Stand-in for the bug-reporting SDK's name field (its artifact is not served), as
// app.core2.DeferredAction (kind 3) reads it: the name preset for the form, null when none is.
package hg;

public class NameEditor {
    public String presetName;

    /** Shows the name the form starts with. */
    public void setName(String name) {
    }
}
