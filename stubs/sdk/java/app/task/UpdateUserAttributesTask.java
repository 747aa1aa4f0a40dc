// Stand-in for the bug-reporting SDK's task (its artifact is not served) that IdentifyUserTask
// queues with the identified user's uuid, after the anonymous attributes moved to it: it updates
// that user's attributes from the SDK's server (UserAttributesSyncTask, whose answer
// UserAttributesUploadHandler stores for the uuid).
package app.task;

import android.content.Context;

import app.actions3.AppContext;
import app.util3.PrefsWriter;
import com.instabug.library.networkv2.NetworkManager;
import executor.ThreadExecutor;
import userattributes.UserAttributesRepository;
import userattributes.UserAttributesRequest;
import userattributes.UserAttributesSyncTask;
import userattributes.UserAttributesSyncer;
import userattributes.UserAttributesUploadHandler;

public final class UpdateUserAttributesTask implements Action {

    public final String uuid;

    public UpdateUserAttributesTask(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public final void run() {
        Context context = AppContext.context;
        if (context == null) {
            return;
        }
        UserAttributesSyncer syncer = new UserAttributesSyncer(new NetworkManager(), new PrefsWriter(context));
        new UserAttributesSyncTask(syncer, UserAttributesRequest.build(uuid, null),
                new UserAttributesUploadHandler(new UserAttributesRepository(syncer, new ThreadExecutor("user-attributes")), uuid)).run();
    }
}
