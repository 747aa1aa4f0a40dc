/*
 * Adapts ActionDetailsViewModel.showVideo to a one-argument Kotlin function. invoke casts its
 * argument to Video, rejects null and forwards it, returning Unit.
 */
package action.details;

import app.details.ActionDetailsViewModel;
import app.domain.Video;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShowVideoFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object object) {
        Video video = (Video) object;
        Intrinsics.checkNotNullParameter(video, "p0");
        ((ActionDetailsViewModel) this.receiver).showVideo(video);
        return Unit.INSTANCE;
    }

    /**
     * Stores the view model as the bound receiver, along with arity 1, the method name and its
     * signature.
     */
    public ShowVideoFunction(ActionDetailsViewModel viewModel) {
        super(1, viewModel, ActionDetailsViewModel.class, "showVideo", "showVideo(Lagency/five/getgreen/shared/model/Video;)V", 0);
    }
}
