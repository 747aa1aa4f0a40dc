// Stand-in for the bug-reporting SDK's view-hierarchy inspector (its artifact is not served): for
// the report being written, it takes the screen it was opened over (the root node, ScreenshotLaunch),
// then the tree of the screen's root views (RootViewsCollector) and an image of each view alone
// (HierarchyScreenshotTask, one after another), and attaches the tree (ViewHierarchyNode.toJson,
// each view's bounds, type and id) with the images, zipped, to the report as its VIEW_HIERARCHY
// file. The inspection's state goes out on ui.ColorCache; while it runs, `inspecting` is set. An
// inspection whose screen is destroyed ends there (FAILED), as its tasks stop.
package app.screenshot;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.activity.ActivityChecker;
import app.helpers.SdkLogger;
import app.hierarchy.ViewHierarchyNode;
import app.model.Attachment;
import app.report.ReportManager;
import app.threading2.TaskExecutor;
import image.NodeUtils;
import kotlin.Unit;
import tasks.Callable2;
import tracking.ActivityTracker;
import ui.ColorCache;
import ui.ColorUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class ActionsAdapter implements Application.ActivityLifecycleCallbacks {
    private static ActionsAdapter instance;

    /** Set to stop a running inspection (its tasks return without going on). */
    public volatile boolean isDisabled;
    public volatile boolean inspecting;
    public Activity activity;
    public ViewHierarchyNode root;
    /** This inspection's images. */
    public File directory;

    public static synchronized ActionsAdapter getInstance() {
        if (instance == null) {
            instance = new ActionsAdapter();
            ActivityTracker.follow(instance);
        }
        return instance;
    }

    /** Starts inspecting the activity's screen, unless the activity is gone. */
    public synchronized void inspect(Activity activity) {
        if (ActivityChecker.isUnavailable(activity)) {
            return;
        }
        isDisabled = false;
        inspecting = true;
        this.activity = activity;
        directory = new File(ColorUtils.getViewHierarchyImageDir(activity), String.valueOf(System.currentTimeMillis()));
        directory.mkdirs();
        ColorCache.getInstance().publish(NodeUtils.Entry.STARTED);
        View decorView = activity.getWindow().getDecorView();
        root = new ViewHierarchyNode("root", decorView);
        root.title = activity.getClass().getName();
        new ScreenshotLaunch(this, activity, root).invoke();
    }

    /** Saves the node's image as a PNG named by its id, and lets go of the bitmap. */
    public void saveImage(ViewHierarchyNode node) {
        Bitmap bitmap = node.thumbnail;
        if (bitmap == null || directory == null) {
            return;
        }
        File file = new File(directory, node.id + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            node.imagePath = file.getPath();
        } catch (IOException e) {
            SdkLogger.logError("Couldn't save the view image " + node.id + ": " + e.getMessage());
        }
        node.thumbnail = null;
        bitmap.recycle();
    }

    /** The screen's root views (its window's decor view), inspected, then captured one by one. */
    public void collectRootViews() {
        Activity activity = this.activity;
        ViewHierarchyNode root = this.root;
        ArrayList<Callable2> executables = new ArrayList<>();
        View decorView = activity.getWindow().getDecorView();
        executables.add(() -> NodeUtils.inspect(decorView, "0"));
        TaskExecutor.execute(new RootViewsCollector(this, executables, root, activity, nodes -> {
            TaskExecutor.submit(new HierarchyScreenshotTask(this, activity, (List) nodes, () -> {
                TaskExecutor.execute(() -> attach(activity.getApplicationContext(), root));
                return Unit.INSTANCE;
            }));
            return Unit.INSTANCE;
        }));
    }

    /** The tree and the images, zipped, become the current report's view-hierarchy file. */
    void attach(Context context, ViewHierarchyNode root) {
        File zip = new File(directory.getParentFile(), "view_hierarchy_" + directory.getName() + ".zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("view_hierarchy.json"));
            out.write(root.toJson().toString().getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
            File[] images = directory.listFiles();
            for (File image : images == null ? new File[0] : images) {
                out.putNextEntry(new ZipEntry(image.getName()));
                ColorUtils.copyFileToZip(image, out);
                out.closeEntry();
            }
        } catch (Exception e) {
            SdkLogger.logError("Couldn't write the view hierarchy: " + e.getMessage());
            finish(NodeUtils.Entry.FAILED);
            return;
        }
        ReportManager.getInstance().addAttachment(context, Uri.fromFile(zip), zip.getName(), Attachment.Type.VIEW_HIERARCHY);
        zip.delete();
        finish(NodeUtils.Entry.COMPLETED);
    }

    @Override
    public synchronized void onActivityDestroyed(Activity destroyed) {
        if (inspecting && destroyed == activity) {
            isDisabled = true;
            finish(NodeUtils.Entry.FAILED);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    private synchronized void finish(NodeUtils.Entry state) {
        if (!inspecting) {
            return;
        }
        File[] images = directory.listFiles();
        for (File image : images == null ? new File[0] : images) {
            image.delete();
        }
        directory.delete();
        inspecting = false;
        ColorCache.getInstance().publish(state);
    }
}
