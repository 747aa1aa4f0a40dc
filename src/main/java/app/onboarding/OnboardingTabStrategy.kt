package app.onboarding

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The pager's tabs are plain dots: nothing to configure.
 */
class OnboardingTabStrategy : TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Left empty: the mediator still adds one tab per page.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {}
}
