/*
 * Three no-argument hooks, named attach, detach and prepare, that a delegate host implements;
 * DialogDelegateHost leaves all three empty.
 */
package app.dialog;

public interface DelegateCallbacks {
    void onAttach();

    void onDetach();

    void onPrepare();
}
