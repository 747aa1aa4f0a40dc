// Stand-in for the bug-reporting SDK's user interaction state (its artifact is not served): what the
// user did with an announcement or survey (shown, answered, dismissed, cancelled, times in seconds)
// and its targeting; action_on_type 1 marks an announcement's.
package state;

import java.io.Serializable;

public final class SurveyState implements Serializable {
    public int actionOnType;
    public long surveyId;
    public String uuid;
    public InteractionData interaction = new InteractionData();
    public InteractionData targeting = interaction;
    public boolean answered;
    public int dismissedAt;
    public int shownAt;
    public boolean cancelled;
    public int eventIndex;
    public boolean alreadyShown;
    public int attemptCount;
    public int sessionCounter;
    public boolean shouldShowAgain;

    public SurveyState() {
    }

    public SurveyState(int actionOnType) {
        this.actionOnType = actionOnType;
    }
}
