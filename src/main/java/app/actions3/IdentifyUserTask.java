/*
 * Identifies the app user by email and name. When an app context exists, the trimmed email is
 * non-empty, and it differs from any logged-in user's email, run() logs the old user out and
 * stores the new email and username. It then derives a uuid by hashing the email followed by the
 * app token and queues the user tasks on the "user-actions-executor". The final warning log
 * records only whether each value was empty, never the values themselves.
 */
package app.actions3;

import analytics.AnalyticsManager;
import api.Task3;
import app.helpers.SdkLogger;
import app.settings3.SettingsReader;
import app.task.ActionQueue;
import app.task.IncrementSessionsTask;
import app.task.LogLoginEventTask;
import app.task.MigrateAnonymousAttributesTask;
import app.task.RefreshRecordTask;
import app.task.SaveUuidTask;
import app.task.UpdateUserAttributesTask;
import app.threading2.TaskExecutor;
import flags.FeatureFlags;
import tracking.AnalyticsEvent;
import user.UserIdentifiedTask;
import user.UserManager;
import util.AppUtils;

import java.util.concurrent.Executor;

public final class IdentifyUserTask implements Task3 {

    public final String username;
    public final String email;

    public IdentifyUserTask(String username, String email) {
        this.username = username;
        this.email = email;
    }

    /* Identifies users and set their data (name, email) */
    @Override
    public final void run() {
        AnalyticsManager analytics = AnalyticsManager.getInstance();
        AnalyticsEvent.ApiParamValue[] params = new AnalyticsEvent.ApiParamValue[2];
        AnalyticsEvent.ApiParamValue usernameParam = new AnalyticsEvent.ApiParamValue();
        usernameParam.key = "username";
        usernameParam.type = String.class.getSimpleName();
        params[0] = usernameParam;
        AnalyticsEvent.ApiParamValue emailParam = new AnalyticsEvent.ApiParamValue();
        emailParam.key = "email";
        params[1] = emailParam;
        // The email parameter carries a key but no type, unlike the username parameter.
        analytics.track("Instabug.identifyUser", params);
        if (AppContext.context != null) {
            String username = this.username;
            String email = this.email;
            // Whitespace-only emails count as empty and go to the else branch. The username is not
            // checked before it is stored.
            if (email != null && !email.trim().isEmpty()) {
                email = email.trim();
                boolean alreadyIdentified = false;
                if (UserManager.isLoggedIn()) {
                    SettingsReader.getInstance();
                    alreadyIdentified = SettingsReader.getIdentifiedUserEmail().equalsIgnoreCase(email);
                }
                // nothing to do when the same user is already logged in
                if (!alreadyIdentified) {
                    if (UserManager.isLoggedIn()) {
                        // The previous user is logged out before the new email and name are
                        // written.
                        UserManager.logout();
                    }
                    UserManager.setEmail(email);
                    UserManager.setUsername(username);

                    SettingsReader.getInstance();
                    // The uuid input is the trimmed email followed directly by the app token.
                    String uuid = AppUtils.hash(email + SettingsReader.getAppToken());

                    // the user tasks run in this order on the user actions executor
                    if (uuid != null) {
                        Executor executor = TaskExecutor.getSingleThreadExecutor("user-actions-executor");
                        ActionQueue queue = new ActionQueue(executor);
                        queue.enqueue(new IncrementSessionsTask(uuid));
                        queue.enqueue(new RefreshRecordTask(uuid));
                        queue.enqueue(new MigrateAnonymousAttributesTask(uuid));
                        queue.enqueue(new UpdateUserAttributesTask(uuid));
                        queue.enqueue(new SaveUuidTask(uuid));
                        queue.enqueue(new LogLoginEventTask());
                        queue.flush();
                    }

                    // The identified email is tagged only when this feature's state is DISABLED.
                    if (FeatureFlags.getFeatureState(Feature.CRASHES_CUSTOM_IDENTIFIED_EMAIL) == Feature.FeatureState.DISABLED)
                        UserManager.tagIdentifiedEmail(email);

                    // Submitted to an executor obtained under the same name as the one used for
                    // the queue above.
                    TaskExecutor.getSingleThreadExecutor("user-actions-executor").execute(new UserIdentifiedTask());
                }
            }
            else { // Empty email
                SdkLogger.logTrace("Empty email, Can't identify user");
            }
            // Here the email is the trimmed value when identification was attempted, and the
            // original argument otherwise.
            boolean isValidUsername = username != null && !username.isEmpty();
            boolean isValidEmail = email != null && !email.isEmpty();
            SdkLogger.logWarning("identifyUser username: " + (isValidUsername? "non-empty-username" : "empty_username")
                    + " email: " + (isValidEmail? "non-empty-email" : "empty-email"));
        }
        else {
            SdkLogger.logVerbose("identifyUser failed to execute due to null app context");
        }
    }
}
