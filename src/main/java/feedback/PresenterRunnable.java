/*
 * Runnable that closes the given presenter's view when run, and holds the presenter until then.
 */
package feedback;

public final class PresenterRunnable implements Runnable {

    public final FeedbackPresenter presenter;

    public PresenterRunnable(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.view.close();
    }
}
