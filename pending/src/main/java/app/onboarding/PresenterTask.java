/*
 * Bundles several unrelated one-shot jobs into one Runnable: the kind number picks the job in
 * run(), and the target is cast to the type that job expects. The jobs toggle an onboarding text
 * gradient, dispatch a migration callback, choose an email for a bug report, slide a view up, load
 * user info for a feature-request presenter, or wipe and rebuild crash tables. The cast happens
 * only when the task runs, so a target of the wrong type fails then with a ClassCastException.
 */
package app.onboarding;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.instabug.library.model.State;

import java.io.File;

import app.actions.ui2.SwitchRunnable;
import app.actions3.AppContext;
import app.actions3.Feature;
import app.adapters.WrappedCallback;
import app.binding.ScrollableBinding;
import app.events.DefaultStrings;
import app.features.FeatureFlags;
import app.files.CleanupFileFilter;
import app.helpers.SdkLogger;
import app.migration.MigrationContext;
import app.report.ReportManager;
import app.settings3.PrefsCache;
import app.storage2.DatabaseHelper;
import app.tasks.UserInfoTask;
import app.threading2.TaskExecutor;
import featurerequest.FeatureRequestPresenter;
import kotlinx.coroutines.internal.n_2;
import np.Intrinsics;

// Runs one of several small tasks on its target, chosen by kind.
public final class PresenterTask implements Runnable {
    public final Object target;
    public final int kind;

    public PresenterTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                saveForLater();
                return;
            case 1:
                onResume();
                return;
            case 2:
                onAttachCalled();
                return;
            case 3:
                onStartCalled();
                return;
            case 4:
                onDetach();
                return;
            // Every kind other than 0 to 4, negative values included, falls through to the
            // destructive database migration, so the target must then be an SQLiteDatabase.
            default:
                onDetach((SQLiteDatabase) this.target);
                return;
        }
    }

    private void saveForLater() {
        ScrollableBinding binding = (ScrollableBinding) this.target;
        Intrinsics.checkNotNullParameter(binding, "$this_render");
        View bottomGradient = binding.textBottomGradient;
        Intrinsics.checkNotNullExpressionValue(bottomGradient, "textBottomGradient");
        View scrollView = binding.textScrollView;
        Intrinsics.checkNotNullExpressionValue(scrollView, "textScrollView");
        // 0 is View.VISIBLE and 8 is View.GONE; canScrollVertically(1) asks whether content
        // remains below, so the gradient shows only while text is hidden further down.
        bottomGradient.setVisibility(scrollView.canScrollVertically(1) ? 0 : 8);
    }

    private void onResume() {
        MigrationContext migrationContext = (MigrationContext) this.target;
        WrappedCallback wrappedCallback = new WrappedCallback(migrationContext);
        migrationContext.dispatcher.dispatch(wrappedCallback);
    }

    private void onAttachCalled() {
        String stateEmail;
        com.instabug.bug.view.reporting.a_2 reporting = (com.instabug.bug.view.reporting.a_2) this.target;
        String email = DefaultStrings.getEmail();
        String chosen = null;
        // A blank address such as "  " counts as missing; the identified email is then used only
        // when the custom identified email feature is DISABLED, otherwise there is no fallback.
        if (email == null || email.trim().equals("")) {
            if (FeatureFlags.getState(Feature.CRASHES_CUSTOM_IDENTIFIED_EMAIL) == Feature.FeatureState.DISABLED) {
                email = DefaultStrings.getIdentifiedEmail();
            } else {
                email = null;
            }
        }
        // Nothing is posted without a current report; a non-empty value from the report's state
        // wins over the email, and if both are empty or null no task is posted.
        if (ReportManager.getInstance().currentReport != null) {
            State state = ReportManager.getInstance().currentReport.state;
            if (state != null) {
                stateEmail = state.I;
            } else {
                stateEmail = null;
            }
            if (stateEmail != null && !stateEmail.isEmpty()) {
                chosen = stateEmail;
            } else if (email != null && !email.isEmpty()) {
                chosen = email;
            }
            if (chosen != null) {
                TaskExecutor.post(new SwitchRunnable(4, reporting, chosen));
            }
        }
    }

    private void onStartCalled() {
        View view = (View) this.target;
        int height = view.getHeight();
        view.setTranslationY((float) height);
        view.setAlpha(1.0f);
        // translationYBy is relative to the current translation, so a view of height 200 starts
        // 200 px lower and slides back to 0 over 100 ms; an unmeasured view of height 0 simply
        // appears.
        view.animate().setDuration(100).translationYBy((float) (-height));
    }

    private void onDetach() {
        FeatureRequestPresenter presenter = (FeatureRequestPresenter) this.target;
        // The email is stored on the presenter as well as passed to the task; the entered name is
        // read from preferences only when n_2.b() is non-null, otherwise an empty name is sent.
        String email = presenter.message = DefaultStrings.getEmail();
        String enteredName = n_2.b() != null
                ? PrefsCache.getInstance().preferences.getString("entered_name", "")
                : "";
        TaskExecutor.post(new UserInfoTask(email, enteredName, 1, presenter));
    }

    private static void onDetach(final SQLiteDatabase db) {
        DatabaseHelper databaseWrapper = new DatabaseHelper(db);
        try {
            Context context = AppContext.context;
            // Files are deleted only when an app context is set; without one, the tables are still
            // dropped and recreated.
            if (context != null) {
                File parentFile = context.getFilesDir().getParentFile();
                CleanupFileFilter filter = new CleanupFileFilter();
                if (parentFile != null) {
                    File[] files = parentFile.listFiles(filter);
                    if (files != null) {
                        for (File file : files) {
                            file.delete();
                        }
                    }
                }
            }
            // Any exception here or in the file deletion above is caught and only logged, so a
            // migration that fails partway stops at whatever state it reached.
            databaseWrapper.dropTables();
            SQLiteDatabase database = databaseWrapper.database;
            database.execSQL("CREATE TABLE IF NOT EXISTS non_fatal ( id INTEGER PRIMARY KEY AUTOINCREMENT,exception_type TEXT,declaring_class TEXT,file_name TEXT,method_name TEXT,message TEXT,stackTrace TEXT,line_number INTEGER)");
            database.execSQL("CREATE TABLE IF NOT EXISTS non_fatal_occurrence ( id INTEGER PRIMARY KEY AUTOINCREMENT,reported_at INTEGER,state_file TEXT,non_fatal_id INTEGER, CONSTRAINT non_fatal_id, FOREIGN KEY (non_fatal_id) REFERENCES non_fatal(id) ON DELETE CASCADE )");
            database.execSQL("CREATE TABLE IF NOT EXISTS bugs_table ( id TEXT PRIMARY KEY,temporary_server_token TEXT,type TEXT,message TEXT,state TEXT,bug_state TEXT,view_hierarchy TEXT,categories_list TEXT )");
        } catch (Exception unused) {
            SdkLogger.logError("Failed running destructive migration");
        }
    }
}
