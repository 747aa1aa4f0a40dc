// Stand-in for the bug-reporting SDK's queued task (its artifact is not served): a unit of work
// run by app.taskqueue.TaskQueue, which calls back complete() when it is done.
package app.tasks;

import app.taskqueue.TaskQueue;

public interface Task {
    void execute(TaskQueue.Callback callback);
}
