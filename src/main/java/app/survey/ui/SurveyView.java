package app.survey.ui;

import gh.MvpView;

/**
 * To be implemented by views used with {@link SurveyPresenter}.
 */
public interface SurveyView extends MvpView<androidx.appcompat.app.AppCompatActivity> {

    /**
     * Toggles the loading indicator.
     */
    void setLoading(boolean isLoading);

    /**
     * Page ids come from PageIndexCalculator in the presenter.
     */
    void showPage(int pageId);

    void hidePage(int pageId);

    void setNextEnabled(boolean enabled);
}
