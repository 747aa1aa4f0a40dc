/*
 * Mutable holder for a single recording File; a shared static instance exists, but other instances
 * can also be created.
 */
package app.recording;

import java.io.File;

public final class RecordingFileHolder {
    public static final RecordingFileHolder instance = new RecordingFileHolder();
    public File file;
}
