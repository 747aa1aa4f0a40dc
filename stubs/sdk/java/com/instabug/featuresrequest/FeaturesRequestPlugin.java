// Stand-in for the bug-reporting SDK's feature requests plugin (its artifact is not served): found
// by the plugins manager (com.instabug.library.core.plugin.c_2), it gives the SDK's prompt its
// "Request a feature" entry, which opens the feature requests screen; the votes waiting to be
// sent go when a session starts.
package com.instabug.featuresrequest;

import android.content.Context;
import android.content.Intent;

import app.actions3.AppContext;
import app.threading2.TaskExecutor;

import com.instabug.featuresrequest.ui.FeaturesRequestActivity;
import com.instabug.library.core.plugin.a_2;
import com.instabug.library.core.plugin.b_2;

import eco.getgreen.R;

import events.SessionEventsPublisher;
import feature.FeatureVoteTask;
import io.reactivex.disposables.Disposable;
import lifecycle.LaunchPhase;

import java.util.ArrayList;

public final class FeaturesRequestPlugin extends a_2 {
    public static final int TYPE_FEATURE_REQUEST = 5;
    private Disposable sessionSubscription;

    @Override
    public void init(Context context) {
        super.init(context);
        if (sessionSubscription == null) {
            sessionSubscription = SessionEventsPublisher.getInstance().subscribe(phase -> {
                if (phase == LaunchPhase.START) {
                    TaskExecutor.execute(new FeatureVoteTask());
                }
            });
        }
    }

    @Override
    public void wake() {
    }

    @Override
    public void sleep() {
    }

    @Override
    public ArrayList<b_2> getPluginOptions(boolean ignoreBaseFeature) {
        ArrayList<b_2> options = new ArrayList<>();
        Context context = getAppContext();
        if (context == null) {
            return options;
        }
        b_2 option = new b_2();
        option.g = 3;
        option.m = TYPE_FEATURE_REQUEST;
        option.title = context.getString(R.string.feature_requests_prompt_title);
        option.description = context.getString(R.string.feature_requests_prompt_description);
        // Opened from the context of the app's current start (the SDK outlives an Application).
        option.l = (screenshot, selectedOptions) -> AppContext.context.startActivity(
                new Intent(AppContext.context, FeaturesRequestActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        options.add(option);
        return options;
    }
}
