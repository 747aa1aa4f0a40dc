// Stand-in for the bug-reporting SDK's session store step (its artifact is not served): stores an
// ended session in the SDK database's session_table (app.session.sync.SessionUpsertTask), where the
// sessions sync picks it up.
package init;

import app.session.sync.SessionUpsertTask;
import com.instabug.library.model.session.SessionLocalEntity;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

public final class SdkInit implements Function<SessionLocalEntity, CompletableSource> {
    @Override
    public CompletableSource apply(SessionLocalEntity session) {
        return Completable.create(emitter -> new SessionUpsertTask(session).execute(emitter::onComplete));
    }
}
