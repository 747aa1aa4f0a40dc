/*
 * MediaController that mirrors its own visibility onto a toolbar. After the standard hide or show,
 * it sets the host fragment's toolbarView to gone or visible, so the toolbar and the playback
 * controls appear and vanish together.
 */
package app.recording;

import android.view.View;
import android.widget.MediaController;

import androidx.fragment.app.FragmentActivity;

public final class VideoMediaController extends MediaController {
    public final ControllerHost host;

    public interface ControllerHost {
    }

    public VideoMediaController(FragmentActivity activity, ControllerHost controllerHost) {
        super(activity);
        this.host = controllerHost;
    }

    @Override
    public final void hide() {
        super.hide();
        ControllerHost controllerHost = this.host;
        if (controllerHost != null) {
            // The host must be a VideoPlayerFragment because it is cast to one; a null
            // toolbarView, as after onDestroyView, is skipped.
            View view = ((VideoPlayerFragment) controllerHost).toolbarView;
            if (view != null) {
                view.setVisibility(8);
            }
        }
    }

    @Override
    public final void show() {
        super.show();
        ControllerHost controllerHost = this.host;
        if (controllerHost != null) {
            View view = ((VideoPlayerFragment) controllerHost).toolbarView;
            if (view != null) {
                view.setVisibility(0);
            }
        }
    }
}
