/*
 * Thanks-screen view contract over a Fragment: localized strings and branding visibility.
 */
package app.thanks;

import androidx.fragment.app.Fragment;

import gh.MvpView;

public interface ThanksView extends MvpView<Fragment> {
    String getLocalizedString(int resId);

    void hideBranding();

    void showPoweredBy();
}
