// Stand-in for Huawei's install-referrer listener (com.huawei.hms:ads-installreferrer, not served):
// Branch's optional Huawei App Gallery referrer class implements it, and the JVM will not load that
// class without it (Branch only calls Huawei's client when the client class exists, which it doesn't).
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
