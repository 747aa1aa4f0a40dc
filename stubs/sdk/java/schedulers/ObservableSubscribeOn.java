// Stand-in for the bug-reporting SDK's download scheduler (its artifact is not served): the RxJava
// I/O scheduler the asset downloads are subscribed on.
package schedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class ObservableSubscribeOn {
    public static final Scheduler scheduler = Schedulers.io();

    private ObservableSubscribeOn() {
    }
}
