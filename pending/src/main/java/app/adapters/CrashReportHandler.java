/*
 * Serves as one callback object for several unrelated interfaces, with the kind field choosing
 * which behaviour runs. Stored data comes in as a cursor whose rows of byte chunks are joined into
 * one array, or as a lock failure that is rethrown. Report JSON comes in as a thread description,
 * which parse turns into a validated ThreadReport. Feature-flag completions either forward the
 * flag to the SDK, start a manager under a crash guard, or gather saved error-report files, order
 * them and upload them.
 */
package app.adapters;

import android.database.Cursor;
import android.util.JsonReader;

import b9.ReportFiles;

import com.facebook.FacebookSdk;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import d7.ProcessingManager;

import app.chat2.ChatEnumNames;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import jb.ImmutableList;
import jb.ThreadReport;

import kb.ReportJsonParser;

import l8.Encoding;

import m7.FeatureManager;
import m7.SdkUtils;

import np.Intrinsics;

import o7.NameFilter;

import org.json.JSONArray;

import r7.CrashShield;

import s7.ErrorReportCallback;

import s7.ErrorReportComparator;

import s7.ErrorReportData;

import u9.Callbacks;

import v8.EventStore;

import xb.DataEncoder;

/**
 * The kind value is fixed at construction; it selects branches in apply and onCompleted, while
 * parse ignores it.
 */
public final class CrashReportHandler implements Callbacks.ValueCallback, FeatureManager.Callback, EventStore.Function, ReportJsonParser.ObjectParser {

    // Selects which of the callback behaviours this instance performs.
    public final int kind;

    @Override
    public final Object apply(Object obj) {
        // Kind 4 treats the argument as the lock failure; every other kind treats it as a cursor
        // over rows with a blob in column 0.
        switch (this.kind) {
            case 4:
                Throwable th = (Throwable) obj;
                Encoding encoding = EventStore.ENCODING;
                // Always throws, wrapping the original throwable as the cause, so this branch
                // never returns a value.
                throw new SynchronizationException("Timed out while trying to acquire the lock.", th);
            default:
                Cursor cursor = (Cursor) obj;
                Encoding encoding2 = EventStore.ENCODING;
                ArrayList arrayList = new ArrayList();
                int i = 0;
                // The first pass collects the chunks and sums their sizes so the result can be
                // allocated once; for example, blobs of 3 and 5 bytes give i = 8.
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    arrayList.add(blob);
                    i += blob.length;
                }
                // An empty cursor leaves i at 0 and yields a zero-length array.
                byte[] result = new byte[i];
                int i2 = 0;
                for (int i3 = 0; i3 < arrayList.size(); i3++) {
                    byte[] chunk = (byte[]) arrayList.get(i3);
                    // i2 is the write offset; in the 3-and-5 example the second chunk is copied
                    // starting at index 3, filling bytes 3 to 7.
                    System.arraycopy(chunk, 0, result, i2, chunk.length);
                    i2 += chunk.length;
                }
                return result;
        }
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        String missing;
        DataEncoder dataEncoder = ReportJsonParser.JSON_ENCODER;
        // Consumes exactly one JSON object; keys may come in any order, and a repeated key
        // overwrites the earlier value.
        jsonReader.beginObject();
        ImmutableList frames = null;
        Integer importance = null;
        String name = null;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // getClass fails with NullPointerException on a null key before the string switch
            // runs.
            nextName.getClass();
            switch (nextName) {
                case "frames":
                    ArrayList arrayList = new ArrayList();
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        // Frames are parsed one by one in array order, and that order is kept in
                        // the ImmutableList.
                        arrayList.add(ReportJsonParser.parseFrame(jsonReader));
                    }
                    jsonReader.endArray();
                    frames = new ImmutableList(arrayList);
                    break;
                case "name":
                    String nextString = jsonReader.nextString();
                    if (nextString != null) {
                        name = nextString;
                        break;
                    } else {
                        throw new NullPointerException("Null name");
                    }
                case "importance":
                    importance = Integer.valueOf(jsonReader.nextInt());
                    break;
                default:
                    // Unknown keys are skipped whole, including any nested objects or arrays.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // The names of absent fields are collected in order; with only name present, the message
        // becomes "Missing required properties: importance frames".
        if (name == null) {
            missing = " name";
        } else {
            missing = "";
        }
        if (importance == null) {
            missing = missing.concat(" importance");
        }
        if (frames == null) {
            missing = ChatEnumNames.concat(missing, " frames");
        }
        if (missing.isEmpty()) {
            // Reached only when all three fields were read, so unboxing importance cannot fail
            // here.
            return new ThreadReport(name, importance.intValue(), frames);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    public CrashReportHandler(int i) {
        this.kind = i;
    }

    @Override
    public final void onCompleted(boolean enabled) {
        switch (this.kind) {
            case 1:
                // Kind 1 just passes the flag on to the SDK.
                FacebookSdk.b(enabled);
                return;
            case 2:
                if (enabled) {
                    ProcessingManager instance = ProcessingManager.INSTANCE;
                    // If the guard has marked ProcessingManager as crashing, nothing happens;
                    // otherwise any throwable from initialize goes to the guard instead of the
                    // caller.
                    if (!CrashShield.isCrashing(ProcessingManager.class)) {
                        try {
                            // The enabled flag is set before initialize runs, so it stays true
                            // even if initialize throws.
                            ProcessingManager.enabled = true;
                            ProcessingManager.INSTANCE.initialize();
                            return;
                        } catch (Throwable th) {
                            CrashShield.handleThrowable(ProcessingManager.class, th);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            default:
                // Uploads only when the flag is on, automatic event logging is enabled and the SDK
                // is not restricted; otherwise it returns quietly.
                if (enabled && FacebookSdk.getAutoLogAppEventsEnabled()) {
                    if (!SdkUtils.isRestricted()) {
                        File reportDir = ReportFiles.getReportDir();
                        // Defaults to an empty array so a missing report directory makes the loop
                        // below do nothing.
                        File[] fileArr = new File[0];
                        if (reportDir != null) {
                            // listFiles returns null when the directory cannot be read, and the
                            // null check then throws instead of continuing.
                            File[] listFiles = reportDir.listFiles(new NameFilter(1));
                            Intrinsics.checkNotNullExpressionValue(listFiles, "reportDir.listFiles { dir, name ->\n      name.matches(Regex(String.format(\"^%s[0-9]+.json$\", InstrumentUtility.ERROR_REPORT_PREFIX)))\n    }");
                            fileArr = listFiles;
                        }
                        // Only reports carrying both required values are sent.
                        ArrayList arrayList = new ArrayList();
                        for (File file : fileArr) {
                            ErrorReportData report = new ErrorReportData(file);
                            if (!(report.message != null && report.timestamp != null)) {
                                report = null;
                            }
                            if (report != null) {
                                arrayList.add(report);
                            }
                        }
                        ErrorReportComparator comparator = new ErrorReportComparator();
                        // Sorting is skipped for zero or one report, since the order cannot
                        // change.
                        if (arrayList.size() > 1) {
                            Collections.sort(arrayList, comparator);
                        }
                        JSONArray array = new JSONArray();
                        Iterator it = arrayList.iterator();
                        int i = 0;
                        // At most 1000 reports are put into the payload; with 1200 valid reports,
                        // only the first 1000 after sorting are sent.
                        while (it.hasNext() && i < 1000) {
                            array.put(it.next());
                            i++;
                        }
                        // The callback receives the full list, including any entries beyond the
                        // 1000 cap.
                        ReportFiles.sendReports("error_reports", array, new ErrorReportCallback(arrayList));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
