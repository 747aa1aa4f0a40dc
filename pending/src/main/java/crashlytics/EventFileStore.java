/*
 * Stores each session event as a UTF-8 text file in that session's directory and keeps the number
 * of event files per session within a limit from the current settings. persistEvent encodes the
 * event to a string and names the file from a shared, zero-padded counter. It writes the file,
 * then lists the session's files that pass SessionFileFilter, sorts them by name prefix and
 * deletes from the front of that order. listAllFiles gathers report files from three directories
 * in a fixed order. readFile and writeFile are the UTF-8 helpers used for the file contents.
 */
package crashlytics;

import android.util.Log;

import encoding.DataEncoder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import report.SessionEvent;
import reportsettings.SettingsController;
import reportsettings.SettingsProvider;
import serialization.EventSerializer;
import sorting.FileSorter;
import strings.StringUtils;

public final class EventFileStore {

    /**
     * One counter serves every session of this store; getAndIncrement gives each concurrent
     * persistEvent call its own number, so two events never get the same file name.
     */
    public final AtomicInteger eventCounter = new AtomicInteger(0);
    public final FileStore fileStore;

    public final SettingsProvider sessionProvider;
    public static final FileSorter fileSorter;
    public static final EventFileFilter EVENT_FILTER;

    /**
     * Equals "event" (5 characters) plus the 10 zero-padded digits, so comparing this prefix
     * orders event files by counter and ignores any "_" suffix; for example, event0000000007_
     * sorts before event0000000012.
     */
    public static final int PREFIX_LENGTH = 15;

    public static final EventSerializer serializer = new EventSerializer();
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    static {
        fileSorter = new FileSorter(1);
        EVENT_FILTER = new EventFileFilter();
    }

    public EventFileStore(FileStore fileStore, SettingsController settingsController) {
        this.fileStore = fileStore;
        this.sessionProvider = settingsController;
    }

    public static void deleteFiles(List list) {
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                return;
            } else {
                ((File) it.next()).delete();
            }
        }
    }

    /**
     * Reads the whole file in 8 KB chunks and decodes it as UTF-8. The stream is closed on success
     * and on failure; on failure a close error is dropped so that the read error is the one
     * rethrown.
     */
    public static String readFile(File file) throws IOException {
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        FileInputStream fileInputStream = new FileInputStream(file);
        while (true) {
            try {
                int read = fileInputStream.read(buffer);
                if (read > 0) {
                    byteArrayOutputStream.write(buffer, 0, read);
                } else {
                    String content = new String(byteArrayOutputStream.toByteArray(), UTF_8);
                    fileInputStream.close();
                    return content;
                }
            } catch (Throwable throwable) {
                try {
                    fileInputStream.close();
                } catch (Throwable closeError) {
                }
                throw throwable;
            }
        }
    }

    /**
     * Replaces any existing content. The writer buffers, so the text is only certain to reach the
     * file once close has run.
     */
    public static void writeFile(File file, String content) throws IOException {
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), UTF_8);
        try {
            outputStreamWriter.write(content);
            outputStreamWriter.close();
        } catch (Throwable throwable) {
            try {
                outputStreamWriter.close();
            } catch (Throwable closeError) {
            }
            throw throwable;
        }
    }

    /**
     * Priority and extra report files are merged and sorted together; main report files are sorted
     * on their own and appended, so they always come last.
     */
    public final ArrayList listAllFiles() {
        ArrayList arrayList = new ArrayList();
        FileStore store = this.fileStore;
        arrayList.addAll(FileStore.toList(store.priorityReportsDir.listFiles()));
        arrayList.addAll(FileStore.toList(store.extraReportsDir.listFiles()));
        FileSorter sorter = EventFileStore.fileSorter;
        Collections.sort(arrayList, sorter);
        List list = FileStore.toList(store.reportsDir.listFiles());
        Collections.sort(list, sorter);
        arrayList.addAll(list);
        return arrayList;
    }

    public final void persistEvent(SessionEvent event, String sessionId, boolean withSuffix) {
        FileStore store = this.fileStore;
        // The limit is read from the settings at each call, so a settings change applies from the
        // next persisted event on.
        int maxEvents = ((SettingsController) this.sessionProvider).settingsRef.get().getSessionSettings().maxEventsPerSession;
        serializer.getClass();
        DataEncoder encoder = EventSerializer.ENCODER;
        StringWriter writer = new StringWriter();
        try {
            // An encoding failure is swallowed, and whatever the writer already holds, which may
            // be nothing, is still written as the event.
            encoder.encode(event, writer);
        } catch (IOException e) {
        }
        String serializedEvent = writer.toString();
        int andIncrement = this.eventCounter.getAndIncrement();
        // With counter 42 and withSuffix true, the parts are "event", "0000000042" and "_".
        String fileName = StringUtils.concat("event", String.format(Locale.US, "%010d", Integer.valueOf(andIncrement)), withSuffix ? "_" : "");
        try {
            // A write failure is only logged; trimming still runs afterwards.
            writeFile(store.getSessionFile(sessionId, fileName), serializedEvent);
        } catch (IOException e) {
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
        }
        SessionFileFilter filter = new SessionFileFilter();
        store.getClass();
        File sessionDir = new File(store.sessionsDir, sessionId);
        sessionDir.mkdirs();
        List<File> sessionFiles = FileStore.toList(sessionDir.listFiles(filter));
        Collections.sort(sessionFiles, new FileNamePrefixComparator());
        // Delete the oldest files until at most maxEvents remain.
        int size = sessionFiles.size();
        // With maxEvents 3 and 5 sorted files, the loop deletes the first two, size drops to 3,
        // and the method returns on the third pass.
        for (File file : sessionFiles) {
            if (size <= maxEvents) {
                return;
            }
            FileStore.deleteFile(file);
            size--;
        }
    }
}
