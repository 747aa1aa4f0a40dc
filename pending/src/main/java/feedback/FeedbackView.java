package feedback;

import androidx.appcompat.app.c_2;

import mvp.MvpView;

import java.util.ArrayList;

/**
 * Covers the view operations the feedback presenter drives.
 */
public interface FeedbackView extends MvpView<c_2> {
    void prepareViews();

    void setupListeners();

    void hideKeyboard();

    void showProgress();

    void showLoading();

    void showEmptyState();

    /**
     * Receives the options to render along with the title and email flag.
     */
    void showPrompt(String promptTitle, boolean shouldCollectEmail, ArrayList<PromptItem> promptOptionsList);
}
