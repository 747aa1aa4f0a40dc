// Stand-in for an R8-made lambda of the bug-reporting SDK (its artifact is not served; the name is
// not an emoji2 class) that app.core2.DeferredAction (kind 3) runs: shows the entered name, else
// the preset one, in the form's name field.
package androidx.emoji2.text;

import hg.NameEditor;

public final class IndexedRunnable implements Runnable {
    private final NameEditor editor;
    private final String enteredName;
    private final String presetName;

    public IndexedRunnable(NameEditor editor, String enteredName, String presetName, int kind) {
        this.editor = editor;
        this.enteredName = enteredName;
        this.presetName = presetName;
    }

    @Override
    public void run() {
        editor.setName(enteredName != null && !enteredName.isEmpty() ? enteredName : presetName);
    }
}
