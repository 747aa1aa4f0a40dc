// Stand-in for the bug-reporting SDK's tab-selection listener (its artifact is not served): logs
// each tab the user selects in a tracked TabLayout to the SDK log.
package app.reporting;

import com.google.android.material.tabs.TabLayout;

import app.helpers.SdkLogger;

public class TabSelectLogger implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        SdkLogger.logDebug("Tab selected: " + (tab.getText() != null ? tab.getText() : "#" + tab.getPosition()));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
