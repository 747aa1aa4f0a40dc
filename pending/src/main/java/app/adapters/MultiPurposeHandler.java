/*
 * Adapts several library callback interfaces onto one object whose behavior in apply is picked by
 * the int KindUtils, which is fixed at construction. Kind 3 reads a single long from a cursor,
 * kind 2 queries the event database for transport contexts, and every other kind serializes a
 * Report to UTF-8 JSON bytes. The remaining methods are small pass-throughs: reading the app's
 * minimum SDK, listing a registrar's components, parsing report JSON, and logging when a review
 * task finishes.
 */
package app.adapters;

import agency.five.getgreen.androidApp.screen.main.MainActivity;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.JsonReader;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.ComponentRegistrar;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.List;

import components.RegistrarProcessor;
import encoders.JsonEncoder;
import encoding.ReportTransform;
import json.ReportJson;
import kotlin.jvm.internal.Intrinsics;
import providers.DeferredValue;
import providers.ValueProvider;
import report.Report;
import storage.EventStore;
import transport.StoreDefaults;
import transport.Transform;
import validation.ValueChecker;
import versions.LibraryVersion;

public final class MultiPurposeHandler
        implements OnCompleteListener,
        FacebookSdk.ContextReader,
        EventStore.Callback,
        LibraryVersion.Extractor,
        RegistrarProcessor,
        DeferredValue.Handler,
        ReportJson.Parser,
        Transform
{
    @Override
    public final Object apply(Object o) {
        // The branch depends only on KindUtils, so the handler must be built with the kind that
        // matches the object later passed in; a mismatched kind fails with ClassCastException at
        // the cast.
        switch (KindUtils) {
            case 3:
                Cursor cursor = (Cursor) o;
                StoreDefaults defaults = EventStore.defaults;

                // An empty cursor yields null rather than a number, so callers must handle a
                // missing row.
                if (!cursor.moveToNext()) {
                    return null;
                }

                // Only column 0 of the first row is read, and the long is boxed into a Long on
                // return.
                long l = cursor.getLong(0);
                return l;
            case 2:
                SQLiteDatabase database = (SQLiteDatabase) o;
                StoreDefaults storeDefaults = EventStore.defaults;

                // The join on e.context_id keeps only contexts that have at least one event, and
                // distinct collapses a context with many events into one row.
                final String rawQuery = "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id";

                // The query takes no bind arguments, hence the empty array; turning the rows into
                // a list is left to EventStore.readCursor with the given ValueChecker.
                List list = (List) EventStore.readCursor(database
                        .rawQuery(
                                rawQuery,
                                new String[0]
                        ), new ValueChecker());
                return list;

            default:
                Report report = (Report) o;
                ReportTransform.instance.getClass();
                JsonEncoder encoder = ReportJson.encoder;
                encoder.getClass();
                StringWriter stringWriter = new StringWriter();
                try {
                    encoder.encode(report, stringWriter);
                } catch (IOException e) {
                    // the exception is ignored
                }

                // Whatever JSON text was written to the writer is returned as UTF-8 bytes.
                return stringWriter.toString().getBytes(Charset.forName("UTF-8"));
        }
    }

    @Override
    public final String readMinSdk(Context context) {
        final ApplicationInfo info = context.getApplicationInfo();
        // The minimum SDK is returned as a decimal string, so 21 becomes "21"; without
        // ApplicationInfo the result falls back to an empty string.
        return info != null ? String.valueOf(info.minSdkVersion) : "";
    }

    @Override
    public final void onComplete(Task task) {
        int defaultIndex = MainActivity.defaultIndex;
        // Only the completion is logged; the task's result is never inspected.
        Intrinsics.checkNotNullParameter(task, "$noName_0");
        Log.d("MAIN_PAGE", "renderPlayStoreReview: Finished review");
    }

    public MultiPurposeHandler(int kind) {
        this.KindUtils = kind;
    }

    @Override
    public final List listComponents(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public final Object decodeJson(JsonReader jsonReader) throws IOException {
        return ReportJson.parse(jsonReader);
    }

    @Override
    public final void onIgnored(ValueProvider provider) {}

    /**
     * Selector for apply: the values 2 and 3 have their own branches, and any other value selects
     * Report encoding.
     */
    public final int KindUtils;
}
