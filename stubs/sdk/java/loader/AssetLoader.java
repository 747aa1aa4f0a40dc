// Stand-in for the bug-reporting SDK's asset downloader (its artifact is not served): fetches an
// asset's url over HTTP (HttpURLConnection) into the SDK's cache folder on a background thread and
// tells the callback the file, or the failure. A file already downloaded is not fetched again.
package loader;

import android.content.Context;

import app.threading2.TaskExecutor;

import assets.AssetResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class AssetLoader {
    public interface Callback {
        void onSuccess(AssetResult result);

        void onFailure(Throwable error);
    }

    public static final class Request {
        public final String url;
        public final File file;

        Request(String url, File file) {
            this.url = url;
            this.file = file;
        }
    }

    private AssetLoader() {
    }

    public static Request createRequest(Context context, String url) {
        File folder = new File(context.getCacheDir(), "instabug/assets");
        return new Request(url, new File(folder, Integer.toHexString(url.hashCode())));
    }

    public static void load(Request request, Callback callback) {
        TaskExecutor.execute(() -> {
            try {
                if (!request.file.exists()) {
                    download(request);
                }
                callback.onSuccess(new AssetResult(request.url, request.file));
            } catch (IOException | RuntimeException e) {
                callback.onFailure(e);
            }
        });
    }

    private static void download(Request request) throws IOException {
        request.file.getParentFile().mkdirs();
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            if (connection.getResponseCode() >= 400) {
                throw new IOException("asset " + request.url + " got error code " + connection.getResponseCode());
            }
            File partial = new File(request.file.getPath() + ".part");
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
            if (!partial.renameTo(request.file)) {
                throw new IOException("could not save asset " + request.url);
            }
        } finally {
            connection.disconnect();
        }
    }
}
