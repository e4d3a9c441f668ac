// Stand-in for AppsFlyer's optional licence-verification module (com.appsflyer:lvl), which no registry serves: no licence server is asked, so every check is refused.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {

    /** Always refuses: the listener hears a failure saying the licence check is not available. */
    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("Licence verification is not available"));
    }

    /** What the SDK is told when a licence check ends. */
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }
}
