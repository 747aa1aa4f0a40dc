/*
 * Receives the outcome of one log-file request and forwards it to the listener of the uploader
 * that sent it, doing nothing when no listener is set.
 */
package logupload;

import com.instabug.library.networkv2.RequestResponse;

import app.util2.NetworkRequestBuilder;
import app.util2.Quad;

public final class UploadCallback implements NetworkRequestBuilder.NetworkCallback<RequestResponse, Throwable> {
    public final LogUploader uploader;
    public final NetworkRequestBuilder request;

    @Override
    public final void onFailure(Throwable th) {
        NetworkRequestBuilder.NetworkCallback listener = uploader.listener;
        if(listener != null) {
            listener.onSuccess(th);
        }
    }

    @Override
    public final void onSuccess(RequestResponse response) {
        // On success, the third element of the request's result is passed on as a string; a null
        // result sends nothing.
        Quad result = request.result;
        if(result != null) {
            String third = (String) result.third;
            NetworkRequestBuilder.NetworkCallback listener = uploader.listener;
            if(listener != null) {
                listener.onSuccess(third);
            }
        }
    }

    public UploadCallback(LogUploader uploader, NetworkRequestBuilder request) {
        this.uploader = uploader;
        this.request = request;
    }
}
