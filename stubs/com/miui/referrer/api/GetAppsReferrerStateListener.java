// Stand-in for Xiaomi's GetApps referrer library (com.miui.referrer), not served here: only the listener type AppsFlyer's SDK implements; without its client the SDK reads no GetApps referrer.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
