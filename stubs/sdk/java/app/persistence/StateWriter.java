// Stand-in for the bug-reporting SDK's state file writer (its artifact is not served): writes a
// report's state text to its file and gives the file's uri (null when writing fails).
package app.persistence;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import app.helpers.SdkLogger;

public final class StateWriter {
    public final File file;
    public final String content;

    public StateWriter(File file, String content) {
        this.file = file;
        this.content = content;
    }

    public Object write(Context context) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write((content == null ? "" : content).getBytes(StandardCharsets.UTF_8));
            return Uri.fromFile(file);
        } catch (IOException e) {
            SdkLogger.logError("Couldn't write state file: " + e.getMessage());
            return null;
        }
    }
}
