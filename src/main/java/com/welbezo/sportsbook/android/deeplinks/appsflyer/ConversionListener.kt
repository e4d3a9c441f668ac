package com.welbezo.sportsbook.android.deeplinks.appsflyer

import com.appsflyer.AppsFlyerConversionListener
import timber.log.Timber

/**
 * Listener for AppsFlyer conversion data and deep link events.
 */
class ConversionListener(
    private val manager: AppsFlyerDeepLinkManager
): AppsFlyerConversionListener {
    /**
     * Called when the conversion data is successfully received or changed.
     */
    override fun onConversionDataSuccess(conversionData: MutableMap<String, Any?>?) {
        // A null payload is ignored without logging or changing state.
        if (conversionData == null) return

        val afStatus = conversionData["af_status"]?.toString()
        val isFirstLaunch = conversionData["is_first_launch"]?.toString()

        // Only a non-organic first launch is handled. Values are compared as strings, so a missing
        // key fails the check.
        if (afStatus == "Non-organic" && isFirstLaunch == "true") {
            if (conversionData.containsKey("deep_link_value")) {
                // Is this ddl already processed by the UDL?
                if (manager.isProcessingState.value) {
                    Timber.tag("AppsFlyerManager").d("Deferred deep link was already processed by UDL. The DDL processing in GCD can be skipped.")
                    // Clearing the flag consumes the hand-off, so UDL and this path each act on
                    // the link once.
                    manager.isProcessingState.value = false
                } else {
                    Timber.tag("AppsFlyerManager").d("Condition reached for GCD to process deep link")
                    // Set before handling so the other path sees this link as already processed.
                    manager.isProcessingState.value = true
                    val deepLinkValue = conversionData["deep_link_value"]?.toString();
                    // If the key is present with a null value, nothing is handled, but the flag
                    // stays set.
                    if (deepLinkValue != null) {
                        // Recorded as pending before it is handled.
                        manager.pendingDeepLinkState.value = DeepLinkFound(deepLinkValue)
                        manager.handleDeepLink2(deepLinkValue)
                    }
                }
            }
        }
    }

    /**
     * Called when there is an error in retrieving conversion data.
     */
    override fun onConversionDataFail(error: String?) {
        Timber.tag("AppsFlyerManager").d("onConversionDataFail")
    }

    /**
     * Called when a deep link is opened, providing attribution data.
     */
    override fun onAppOpenAttribution(attributionData: (MutableMap<String, String>?)?) {
        Timber.tag("AppsFlyerManager").d("onAppOpenAttribution")
    }

    /**
     * Called when there is an error in attribution.
     */
    override fun onAttributionFailure(error: String?) {
        Timber.tag("AppsFlyerManager").d("onAttributionFailure")
    }
}
