// Stand-in for the bug-reporting SDK's screen-recording permission screen (its artifact is not
// served): asks the system for screen capture once and keeps the user's answer in the SDK state;
// it closes once answered.
package com.instabug.library.internal.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;

import app.settings3.SdkState;
import core.BlockedActivity;

public final class RequestPermissionActivity extends Activity implements BlockedActivity {
    private static final int REQUEST_SCREEN_CAPTURE = 2020;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MediaProjectionManager manager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        if (manager == null) {
            finish();
            return;
        }
        startActivityForResult(manager.createScreenCaptureIntent(), REQUEST_SCREEN_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SCREEN_CAPTURE) {
            SdkState.getInstance().recordingPermissionAsked = true;
            SdkState.getInstance().recordingDenied = resultCode != RESULT_OK;
            finish();
        }
    }
}
