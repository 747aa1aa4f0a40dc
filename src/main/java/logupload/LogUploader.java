/*
 * Sends each log file as its own POST request, with the file attached under the name log_file, the
 * app token as a parameter and a Basic Authorization header. Requests go through the
 * networkManager inherited from RequestHolder, and each one gets an UploadCallback that reports
 * back through this uploader's listener.
 */
package logupload;

import android.util.Base64;

import com.instabug.library.networkv2.NetworkManager;

import app.util2.KeyValue;
import app.util2.NetworkRequestBuilder;
import app.util2.Quad;

import network.RequestHolder;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.List;

public final class LogUploader extends RequestHolder {

    public static LogUploader instance;
    public final UploadConfig config;

    public final void uploadLogs(String userToken, String accountId, String appToken, List<File> files) throws UnsupportedEncodingException {
        for(File file: files) {
            NetworkRequestBuilder.RequestBuilder builder = new NetworkRequestBuilder.RequestBuilder();
            builder.url = "https://api.instabug.com/sdklogs/upload";
            builder.method = "POST";
            builder.fileToUpload = new Quad("log_file", file.getName(), file.getAbsolutePath(), "file");
            builder.addParameter(new KeyValue<>("app_token", appToken));
            // A null token or account id is sent as the literal text "null" rather than left out.
            String password = userToken != null ? userToken : "null";
            String user = accountId == null ? "null" : accountId;
            builder.addHeader(new KeyValue<>("Authorization",
                    "Basic ".concat(Base64.encodeToString(user.concat(":").concat(password).getBytes("UTF-8"), Base64.NO_WRAP))));
            NetworkRequestBuilder request = new NetworkRequestBuilder(builder);
            UploadCallback callback = new UploadCallback(this, request);
            networkManager.doRequest("CORE", 2, request, callback);
        }
    }

    public LogUploader(NetworkManager networkManager, UploadConfig config, LogSyncContext context) {
        super(networkManager, context);
        this.config = config;
    }

}
