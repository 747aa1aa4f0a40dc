/*
 * One object serves as two callbacks, and its two Object fields change meaning with the role. As a
 * failure listener it completes a TaskCompletionSource with the exception, or with the stored
 * ResolutionResult when the exception is null. As a Continuation it holds a Context and an Intent,
 * and it returns the task unchanged unless the platform is O or later and the task's result is
 * 402.
 */
package app.resolve;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

import app.adapters.TaskAdapter;

import results.ResolutionResult;

import helpers.ResolutionHelper;

import listeners.OnFailureListener;

public final class ResolutionContinuation implements OnFailureListener, Continuation {

    /**
     * Both fields are cast on use, so a value of the wrong type for the called role throws
     * ClassCastException.
     */
    public final Object first;
    public final Object second;

    @Override
    public final void onFailure(Exception exc) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.first;
        ResolutionResult resolutionResult = (ResolutionResult) this.second;
        if (exc != null) {
            taskCompletionSource.trySetException(exc);
        } else {
            taskCompletionSource.trySetResult(resolutionResult);
        }
    }

    @Override
    public final Object then(Task task) {
        Context context = (Context) this.first;
        Intent intent = (Intent) this.second;
        Object state = ResolutionHelper.state;
        // getResult is read only on O and later because of short-circuit evaluation, and the
        // inline executor runs TaskAdapter(5) on the thread that completes the resolve task.
        return (!PlatformVersion.isAtLeastO() || ((Integer) task.getResult()).intValue() != 402) ? task : ResolutionHelper.resolve(context, intent).continueWith(new Executor() {
            @Override
            public final void execute(Runnable runnable) {
                runnable.run();
            }
        }, new TaskAdapter(5));
    }

    public ResolutionContinuation(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
