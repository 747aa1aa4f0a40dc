/*
 * Process-wide singleton owning the bug report being composed. createReport starts a report, takes
 * over any pending screen recording and queues BuildStateTask to fill its state; addAttachment
 * copies files into it and broadcasts a refresh; sendReport writes the state to a file, optionally
 * zips repro steps, marks the report ready and saves it; clearReport queues deletion of attachment
 * files and drops the report.
 */
package app.report;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.s0_2;

import com.instabug.library.model.State;

import app.broadcast.Broadcaster;
import app.bug.Bug;
import app.config.ConfigProvider;
import app.core.ViewBindings;
import app.db.BugStore;
import app.db.BugStoreImpl;
import app.actions3.Feature;
import app.handlers.FileUtils;
import app.helpers.SdkLogger;
import app.model.Attachment;
import app.persistence.StateWriter;
import app.reporting.ZipSessionCallable;
import app.rx.Credentials;
import app.storage.AttachmentUtils;
import app.storage.DeleteFileTask;
import app.storage.StorageUtils;
import app.task.TaskChain;
import app.threading2.TaskExecutor;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.ThreadPoolExecutor;

public final class ReportManager {
    /**
     * Volatile because BuildStateTask reads it on an executor thread; null means no report is in
     * progress, and createReport only acts while it is null.
     */
    public volatile Bug currentReport = null;
    public static ReportManager instance;
    public boolean submitted;
    /**
     * Starts at 2, and createReport sets it back to 2 for every new report.
     */
    public int mode = 2;


    public static void sendReport(ReportManager manager, Context context, State state) {
        Bug report = manager.currentReport;
        if (report != null) {
            // The state is serialized into a file named bug_state, and the Uri returned by the
            // writer is stored on the state.
            File stateFile = StorageUtils.createFile(context, "bug_state");
            state.R = (Uri) new StateWriter(stateFile, state.a()).write(context);
            // Repro steps are zipped only when the feature is ENABLED, s0_2's flag o is true and
            // the report has a steps id; ReportSendCallback attaches the zip result.
            if (flags.FeatureFlags.getState(Feature.REPRO_STEPS) == Feature.FeatureState.ENABLED && s0_2.d().o) {
                String stepsId = report.reproStepsId;
                if (stepsId != null) {
                    ZipSessionCallable zipSessionCallable = new ZipSessionCallable(context, stepsId);
                    RxJavaPlugins.onAssembly(new Credentials(zipSessionCallable)).subscribe(new ReportSendCallback(report), new FileUtils());
                }
            }
            BugStore bugStore = ViewBindings.getBugStore();
            // Status is set before saving so the stored copy is already marked READY_TO_BE_SENT.
            report.status = Bug.Status.READY_TO_BE_SENT;
            ((BugStoreImpl) bugStore).save(report);
            // Writes back the object read at the start, which also restores it if clearReport
            // nulled the field in between.
            manager.currentReport = report;
        }
    }

    /**
     * Only GALLERY_VIDEO uses the copy path below; other types go to
     * AttachmentUtils.copyAttachment. The report gains an attachment and a refresh is broadcast
     * only when a non-null Uri results.
     */
    public final void addAttachment(Context context, Uri attULR, String fileName, Attachment.Type type) {
        Uri file;
        if (currentReport != null) {
            Uri uri = null;
            if (type == Attachment.Type.GALLERY_VIDEO) {
                if (attULR != null && context != null && attULR.getPath() != null) {

                    String lastPathSegment = attULR.getLastPathSegment();
                    File attachmentsDirectory = AttachmentUtils.getDirectory(context, "attachments");
                    if (lastPathSegment == null) {
                        lastPathSegment = "";
                    }
                    // Name is the last path segment reduced to a file name and lower-cased, e.g.
                    // .../VID_01.MP4 gives vid_01.mp4; a null segment becomes empty.
                    String lowercase = new File(lastPathSegment).getName().toLowerCase();
                    // A caller-supplied fileName replaces it, case unchanged, only when s0_2's map
                    // h contains this Uri.
                    if (fileName != null && s0_2.d().h != null && s0_2.d().h.containsKey(attULR)) {
                        lowercase = fileName;
                    }
                    File outputFile = new File(attachmentsDirectory, lowercase);
                    // An existing file is never overwritten: at time 12345, vid_01.mp4 becomes
                    // 12345_vid_01.mp4.
                    if (outputFile.exists()) {
                        outputFile = new File(attachmentsDirectory, System.currentTimeMillis() + "_" + lowercase);
                    }
                    try {
                        // The 50.0 limit is checked on the source before copying and again on the
                        // copy; exceeding it either time leaves the Uri null, so nothing is
                        // attached.
                        if (AttachmentUtils.isSizeExceeded(attULR, 50.0d)) {
                            file = null;
                        } else {
                            StorageUtils.copyFromUri(context, attULR, outputFile);
                            Uri fileUri = Uri.fromFile(outputFile);
                            file = AttachmentUtils.isSizeExceeded(fileUri, 50.0d) ? null : fileUri;
                        }
                        uri = file;

                    } catch (IOException e) {
                        // A failed copy is only logged, with default text when the exception has
                        // no message; uri stays null.
                        String message = e.getMessage();
                        if (message == null) {
                            message = "Exception while copying attachment file";
                        }
                        SdkLogger.logError(message);
                    }
                }
            } else {
                uri = AttachmentUtils.copyAttachment(context, attULR, fileName);
            }
            if (uri != null) {

                currentReport.addAttachment(uri, type, false);
                notifyAttachmentsChanged(context);
            }
        }
    }

    public final void createReport(Context context) {
        if (currentReport == null) {
            // The report id is the creation time in milliseconds as a string.
            Bug report = new Bug("" + System.currentTimeMillis());

            // ConfigProvider is created on demand with argument 4 before each access below.
            if (ConfigProvider.instance == null) {
                ConfigProvider.instance = new ConfigProvider(4);
            }
            ConfigProvider.instance.getClass();
            app.recording.RecordingManager.getInstance().getClass();
            if (app.recording.RecordingManager.isFeatureEnabled()) {
                if (ConfigProvider.instance == null) {
                    ConfigProvider.instance = new ConfigProvider(4);
                }
                ConfigProvider.instance.getClass();
                File recordingFile = app.recording.RecordingManager.getInstance().fileHolder.file;
                Uri uri = recordingFile != null ? Uri.fromFile(recordingFile) : null;
                if (ConfigProvider.instance == null) {
                    ConfigProvider.instance = new ConfigProvider(4);
                }
                ConfigProvider.instance.getClass();
                // The holder is cleared so the same recording is not attached to a later report.
                app.recording.RecordingManager.getInstance().fileHolder.file = null;
                if (uri != null) {
                    Attachment viewHierarchy = new Attachment();
                    viewHierarchy.name = uri.getLastPathSegment();
                    viewHierarchy.localPath = uri.getPath();
                    viewHierarchy.type = Attachment.Type.AUTO_SCREEN_RECORDING_VIDEO;
                    report.getAttachments().add(viewHierarchy);
                }
            }
            report.viewHierarchyV2 = flags.FeatureFlags.getState(Feature.VIEW_HIERARCHY_V2) == Feature.FeatureState.ENABLED;
            currentReport = report;
            submitted = false;
            this.mode = 2;

            // State is built off the caller's thread on the shared executor, so
            // currentReport.state may still be unset when this method returns.
            ThreadPoolExecutor executor = TaskExecutor.getExecutor();
            TaskChain taskChain = new TaskChain(executor);
            taskChain.add(new BuildStateTask(context));
            taskChain.start();
        }
    }

    public final void clearReport() {
        // Each attachment with a local path gets its own DeleteFileTask; the report reference is
        // dropped below without waiting for them.
        if (currentReport != null && currentReport.getAttachments() != null) {
            Iterator<Attachment> it = currentReport.getAttachments().iterator();
            while (it.hasNext()) {
                String path = it.next().localPath;
                if (path != null) {
                    TaskExecutor.runInBackground(new DeleteFileTask(path));
                }
            }
        }
        currentReport = null;
    }

    public static synchronized ReportManager getInstance() {
        ReportManager reportManager;
        // Lazily creates the single instance under the class lock, so concurrent first calls share
        // one ReportManager.
        synchronized (ReportManager.class) {
            if (instance == null) {
                instance = new ReportManager();
            }
            reportManager = instance;
        }
        return reportManager;
    }

    /**
     * Sends an Intent with action refresh.attachments through the Broadcaster for this context.
     */
    public static void notifyAttachmentsChanged(Context context) {
        Broadcaster.getInstance(context).send(new Intent("refresh.attachments"));
    }
}
