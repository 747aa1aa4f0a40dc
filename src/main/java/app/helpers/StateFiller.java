/*
 * Copies a StateData snapshot into a State and into the wider library. Tags are appended to the
 * list GetTagsTask returns, and report items are added after those from State.a_2.b(). Each file
 * attachment and user attribute is registered one at a time. The current session, and the
 * collected logs only when logs are enabled, are stored on the state.
 */
package app.helpers;

import android.net.Uri;

import com.instabug.library.model.State;

import app.actions3.AddFileAttachmentTask;
import app.actions3.Feature;
import app.actions3.GetTagsTask;
import app.logging.LogCollector;
import app.settings3.SettingsReader;
import flags.FeatureFlags;
import execution.Invoker;
import reports.ReportItem;
import reports.StateData;
import attributes.Session;
import userdata.UserAttributes;

import java.util.ArrayList;
import java.util.Map;

public final class StateFiller {

    public static void populateState(State state, StateData stateData) {
        // A null state skips everything, including the attachment and user attribute side effects.
        if (state == null) {
            return;
        }
        ArrayList<String> tags = stateData.tags;
        // Nothing is appended when GetTagsTask yields null.
        if (Invoker.invoke(new GetTagsTask(), null, "Instabug.getTags") != null) {
            ((ArrayList<String>) Invoker.invoke(new GetTagsTask(), null, "Instabug.getTags")).addAll(tags);
        }
        SettingsReader.getInstance();
        state.N = SettingsReader.getFeatureList();
        ArrayList<ReportItem> reportItems = stateData.reportItems;
        ArrayList<ReportItem> items = State.a_2.b();
        items.addAll(reportItems);
        state.E = items;

        for (Map.Entry<Uri, String> entry : stateData.fileAttachments.entrySet()) {
            Invoker.execute(new AddFileAttachmentTask(entry.getKey(), entry.getValue()), "Instabug.addFileAttachment");
        }
        FeatureFlags.getState(Feature.USER_DATA);
        for (Map.Entry<String, String> entry : stateData.userAttributes.entrySet()) {
            UserAttributes.set(entry.getKey(), entry.getValue());
        }

        state.P = Session.getCurrent();

        // Logs are collected only when the feature state is exactly ENABLED; otherwise state.D
        // keeps its previous value.
        if (FeatureFlags.getState(Feature.INSTABUG_LOGS) == Feature.FeatureState.ENABLED) {
            state.D = LogCollector.collect();
        }

    }
}
