/*
 * Activity view contract for the feedback screen: setup, keyboard and loading states, an empty
 * state, and a prompt shown with its options.
 */
package feedback;

import androidx.appcompat.app.AppCompatActivity;

import gh.MvpView;

import java.util.ArrayList;

public interface FeedbackView extends MvpView<AppCompatActivity> {
    void prepareViews();

    void setupListeners();

    void hideKeyboard();

    void showProgress();

    void showLoading();

    void showEmptyState();

    void showPrompt(String promptTitle, boolean shouldCollectEmail, ArrayList<PromptItem> promptOptionsList);
}
