/*
 * Plays one video, taken from the "video.uri" argument, in a VideoView whose VideoMediaController
 * also shows and hides the toolbar. onViewCreated finds the views and onActivityCreated shows a
 * blocking loading dialog and sets the URI; the prepared or error listener then closes that
 * dialog. The position is saved and restored under "Position", and a nonzero saved position
 * resumes paused instead of playing. onDestroyView drops the view references; onResume and
 * onDestroy call restore and release on the activity's action bar wrapper.
 */
package app.recording;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.app.c_2;
import androidx.fragment.app.FragmentActivity;

import eco.getgreen.R;

import appbar.ActionBarWrapper;

import core.BaseFragment;
import core.CustomStrings;
import app.actions3.Feature;
import app.actions3.FeatureManager;

import helpers.LocaleUtils;
import app.helpers.SdkLogger;
import app.helpers.StringResolver;

import util.FeatureFlags;

public class VideoPlayerFragment extends BaseFragment implements VideoMediaController.ControllerHost {
    /**
     * Shown as non-cancelable in onActivityCreated and dismissed when the video is prepared or
     * fails.
     */
    public ProgressDialog loadingDialog;
    public VideoMediaController mediaController;
    /**
     * Playback position in milliseconds. 0 means play from the start once prepared; any other
     * value means seek there and stay paused.
     */
    public int seekPosition = 0;
    /**
     * Shown and hidden by VideoMediaController; clicking it acts as a back press.
     */
    public View toolbarView;
    public VideoView videoView;
    /**
     * Set by readArguments; while it is null, no source is given to the VideoView.
     */
    public String videoUri;

    @Override
    @SuppressLint({"ERADICATE_RETURN_NOT_NULLABLE"})
    public final String getTitle() {
        // Resolves the title through StringResolver, passing as the fallback the localized video
        // player string for the locale that FeatureFlags reports.
        return StringResolver.getStringOrDefault(CustomStrings.StringKey.VIDEO_PLAYER_TITLE, LocaleUtils.getLocalizedString(R.string.instabug_str_video_player, requireContext(), FeatureFlags.getLocale(requireContext()), null));
    }

    @Override
    public final void onRestoreState(Bundle bundle) {
        // getInt yields 0 when the key is missing, which the prepared listener treats as a fresh
        // start.
        int i = bundle.getInt("Position");
        this.seekPosition = i;
        if (this.videoView != null) {
            // When the view does not exist yet, the stored value is still applied later by the
            // prepared listener.
            this.videoView.seekTo(i);
        }
    }

    @Override
    public final void onSaveState(Bundle bundle) {
        if (this.videoView != null) {
            bundle.putInt("Position", this.videoView.getCurrentPosition());
            // Pausing right after reading the position keeps playback from running past the saved
            // point.
            this.videoView.pause();
        }
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // An existing controller is kept; onDestroyView nulls it, so a recreated view gets a
            // new one.
            if (this.mediaController == null) {
                this.mediaController = new VideoMediaController(activity, this);
            }
            this.loadingDialog = new ProgressDialog(activity);
            this.loadingDialog.setMessage("Loading...");
            this.loadingDialog.setCancelable(false);
            this.loadingDialog.show();
            try {
                // Both the view and the URI are required. An exception from parsing or setting the
                // URI is logged with its message, or with toString() when the message is null.
                if (!(this.videoView == null || this.videoUri == null)) {
                    this.videoView.setMediaController(this.mediaController);
                    this.videoView.setVideoURI(Uri.parse(this.videoUri));
                }
            } catch (Exception e) {
                if (e.getMessage() != null) {
                    SdkLogger.logError(e.getMessage());
                } else {
                    SdkLogger.logError(e.toString());
                }
            }
            if (this.videoView != null) {
                this.videoView.requestFocus();
                this.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    @SuppressLint({"NULL_DEREFERENCE"})
                    public final void onPrepared(MediaPlayer mediaPlayer) {
                        VideoPlayerFragment videoPlayerFragment = VideoPlayerFragment.this;
                        if (videoPlayerFragment.loadingDialog != null) {
                            videoPlayerFragment.loadingDialog.dismiss();
                        }
                        if (videoPlayerFragment.videoView != null) {
                            // Example: with seekPosition 0 the video seeks to 0, starts and shows
                            // its controls; with 5000 saved across a rotation it seeks to 5000 and
                            // stays paused.
                            videoPlayerFragment.videoView.seekTo(videoPlayerFragment.seekPosition);
                            if (videoPlayerFragment.seekPosition == 0) {
                                videoPlayerFragment.videoView.start();
                                if (videoPlayerFragment.mediaController != null) {
                                    videoPlayerFragment.mediaController.show();
                                }
                            } else {
                                videoPlayerFragment.videoView.pause();
                            }
                        }
                    }
                });
                this.videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    @SuppressLint({"NULL_DEREFERENCE"})
                    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                        if (VideoPlayerFragment.this.loadingDialog != null) {
                            VideoPlayerFragment.this.loadingDialog.dismiss();
                        }
                        // Returning false leaves the error unhandled here, so VideoView's own
                        // error handling still runs.
                        return false;
                    }
                });
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // onDestroy releases and onResume restores the wrapper returned by U0() on the
            // activity cast to c_2, each skipped when that result is null.
            ActionBarWrapper actionBar = ((c_2) activity).U0();
            if (actionBar != null) {
                actionBar.release();
            }
        }
    }

    @Override
    public final void onDestroyView() {
        // With these cleared, VideoMediaController and the listeners find null references and skip
        // their view work once the view is gone.
        this.mediaController = null;
        this.videoView = null;
        this.toolbarView = null;
        super.onDestroyView();
        // The footer hidden in onViewCreated is shown again, under the same white-labeling check.
        if (FeatureManager.getInstance().getState(Feature.WHITE_LABELING) == Feature.FeatureState.DISABLED) {
            Activity activity = getActivity();
            if (activity != null) {
                View view = activity.findViewById(R.id.instabug_pbi_footer);
                if (view != null) {
                    view.setVisibility(0);
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ActionBarWrapper actionBar = ((c_2) activity).U0();
            if (actionBar != null) {
                actionBar.restore();
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.videoView = (VideoView) view.findViewById(R.id.video_view);
        this.toolbarView = view.findViewById(R.id.ib_core_toolbar_video);
        if (this.toolbarView != null) {
            this.toolbarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    VideoPlayerFragment videoPlayerFragment = VideoPlayerFragment.this;
                    if (videoPlayerFragment.getActivity() != null) {
                        // The toolbar works as a back button for the host activity.
                        videoPlayerFragment.getActivity().onBackPressed();
                    }
                }
            });
        }
        // With white labeling disabled, the activity's footer is hidden while the video is shown.
        if (FeatureManager.getInstance().getState(Feature.WHITE_LABELING) == Feature.FeatureState.DISABLED) {
            Activity activity = getActivity();
            if (activity != null) {
                View findViewById = activity.findViewById(R.id.instabug_pbi_footer);
                if (findViewById != null) {
                    findViewById.setVisibility(8);
                }
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.instabug_lyt_video_view;
    }

    @Override
    public final void readArguments() {
        Bundle arguments = getArguments();
        // Missing arguments or a missing key leave videoUri null.
        this.videoUri = arguments == null ? null : arguments.getString("video.uri");
    }
}
