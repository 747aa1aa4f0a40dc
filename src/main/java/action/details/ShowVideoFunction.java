package action.details;

import app.details.ActionDetailsViewModel;
import app.domain.Video;
import bp.Unit;
import mp.Function1;
import np.Intrinsics;

/**
 * Method reference that passes a tapped Video to the action details view model; a null argument
 * throws.
 */
public final class ShowVideoFunction extends np.h_2 implements Function1 {
    @Override
    public final Object invoke(Object object) {
        Video video = (Video) object;
        Intrinsics.f(video, "p0");
        ((ActionDetailsViewModel) h).showVideo(video);
        return Unit.INSTANCE;
    }

    public ShowVideoFunction(ActionDetailsViewModel viewModel) {
        super(1, viewModel, ActionDetailsViewModel.class, "showVideo", "showVideo(Lagency/five/getgreen/shared/model/Video;)V", 0);
    }
}
