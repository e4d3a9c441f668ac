/*
 * Logs events to AppsFlyer through the SDK and context held by AppsFlyerDeepLinkManager, copying
 * the payload into a flat map. For the registration-complete event, it also adds the attribution
 * token from the deep-link state.
 */
package com.welbezo.sportsbook.android.analytics

import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticPropertyType
import com.welbezo.shared.core.analytics.CoreAnalyticsDelegate
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import org.koin.core.component.KoinComponent

class AppsFlyerAnalyticsDelegate(
    private val appsFlyerManager: AppsFlyerDeepLinkManager
) :
    CoreAnalyticsDelegate,
    KoinComponent {
    override val destination: CoreAnalyticsDestination
        get() = CoreAnalyticsDestination.APPSFLYER

    override fun trackEvent(eventName: String, payload: Map<String, CoreAnalyticProperty>) {
        val eventValues = mutableMapOf<String, Any>()
        // Only the exact name "af_complete_registration" gets att_token.
        val hasToken = eventName == "af_complete_registration"
        if (hasToken) {
            val  existingToken = appsFlyerManager.deepLinkAttributesState.value.attToken
            // A missing token is sent as an empty string. A payload key "att_token" would
            // overwrite this entry, because the payload is copied afterwards.
            eventValues["att_token"] = existingToken ?: ""
        }

        // Null values become empty strings, so every payload key reaches AppsFlyer. STRING_HASHED
        // values are passed through sha256Hex before sending.
        payload.forEach { (key, value) ->
            if (value.type == CoreAnalyticPropertyType.STRING_HASHED) {
                eventValues[key] = androidx.camera.core.impl.utils.executor.h.sha256Hex(value.value ?: "")
            } else {
                eventValues[key] = value.value ?: ""
            }
        }

        // The manager's stored context is passed to the SDK, not a caller's context.
        appsFlyerManager.appsFlyerLib.logEvent(appsFlyerManager.context, eventName, eventValues)
    }
}
