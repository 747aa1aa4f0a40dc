/*
 * View contract the feedback presenter drives: toggling loading and content, supplying pages with
 * titles, and dismissing.
 */
package app.feedback.ui;

import gh.MvpView;

import java.util.List;

public interface FeedbackView extends MvpView<androidx.appcompat.app.AppCompatActivity> {

    void showContent();

    void showLoading();

    void hideLoading();

    void setPages(List<ActionsAdapter> pages);
    
    String getPageTitle(int position);

    void dismiss();


}
