// Stand-in for the bug-reporting SDK's surveys plugin (com.instabug.survey.SurveyPlugin; its artifact
// is not served), found by the plugins manager (c_2.PLUGINS) when the SDK is built: it makes the
// surveys' settings and, at each session start (the core event "session"/"started", when the app
// comes to the foreground), has the surveys fetched and the first due one shown (SurveyManager).
package com.instabug.survey;

import android.content.Context;

import app.actions3.AppContext;
import app.survey.manager.SurveyManager;
import app.survey.settings.SurveyConfig;
import app.threading2.TaskExecutor;

import com.instabug.library.core.plugin.a_2;

import events.SdkEventBus;

import io.reactivex.disposables.Disposable;

public class SurveyPlugin extends a_2 {
    private Disposable coreEvents;

    @Override
    public void init(Context context) {
        super.init(context);
        SurveyConfig.init(context);
        // The SDK's build may init the plugins more than once: one subscription at a time.
        if (coreEvents != null) {
            coreEvents.dispose();
        }
        coreEvents = SdkEventBus.subscribe(event -> {
            if ("session".equals(event.type) && "started".equals(event.value)) {
                // On the context the SDK now runs on (each build of an Application sets it).
                TaskExecutor.execute(() -> SurveyManager.getInstance().fetchAndShow(AppContext.context));
            }
        });
    }

    @Override
    public void wake() {
    }

    @Override
    public void sleep() {
    }
}
