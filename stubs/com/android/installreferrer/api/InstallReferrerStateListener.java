// Stand-in for Google Play's Install Referrer library (com.android.installreferrer), not served here: only the listener type AppsFlyer's SDK implements; without its client the SDK reads no install referrer.
package com.android.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
