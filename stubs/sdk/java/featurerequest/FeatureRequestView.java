// Stand-in for the bug-reporting SDK's new feature request screen contract (its artifact is not
// served): what the sync of a new request (SyncCallback) and the user info task tell the screen.
package featurerequest;

public interface FeatureRequestView {
    void hideLoadingDialog();

    void showError(int messageRes);

    void onSyncSuccess();

    /** The e-mail and name the SDK knows for the user, to fill in. */
    void setUserInfo(String email, String name);
}
