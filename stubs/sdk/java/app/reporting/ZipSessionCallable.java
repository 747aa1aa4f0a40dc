// Stand-in for the bug-reporting SDK's repro-steps zipper (its artifact is not served): zips the
// files of one repro-steps session folder (files/repro_steps/<id>) into one archive.
package app.reporting;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.storage.AttachmentUtils;
import app.storage.ZipResult;
import ui.ColorUtils;

public final class ZipSessionCallable implements Callable<ZipResult> {
    public final Context context;
    public final String sessionId;

    public ZipSessionCallable(Context context, String sessionId) {
        this.context = context;
        this.sessionId = sessionId;
    }

    @Override
    public ZipResult call() throws Exception {
        File folder = new File(AttachmentUtils.getDirectory(context, "repro_steps"), sessionId);
        File zip = new File(AttachmentUtils.getDirectory(context, "attachments"), "repro_steps_" + sessionId + ".zip");
        File[] files = folder.listFiles();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (File file : files == null ? new File[0] : files) {
                out.putNextEntry(new ZipEntry(file.getName()));
                ColorUtils.copyFileToZip(file, out);
                out.closeEntry();
            }
        }
        return new ZipResult(Uri.fromFile(zip), false);
    }
}
