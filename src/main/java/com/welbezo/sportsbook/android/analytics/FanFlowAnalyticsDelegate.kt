/*
 * Forwards events to the cross-sell promotion service as a JSON string, leaving out a hashed fan
 * id. Each call builds its own coroutine scope on Dispatchers.Default, so trackEvent returns at
 * once and the send runs off the caller's thread. Errors inside the send reach the scope's
 * exception handler and are logged, not thrown.
 */
package com.welbezo.sportsbook.android.analytics

import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticPropertyType
import com.welbezo.shared.core.analytics.CoreAnalyticsDelegate
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.utils.analytics.EventParams
import com.welbezo.shared.xsellpromotion.XSellPromotionService
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import timber.log.Timber

class FanFlowAnalyticsDelegate() :
    CoreAnalyticsDelegate,
    KoinComponent {
    override val destination: CoreAnalyticsDestination
        get() = CoreAnalyticsDestination.FAN_FLOW
    /**
     * The service is resolved from Koin on the first event, not at construction.
     */
    private val xSellService by lazy { get<XSellPromotionService>() }

    override fun trackEvent(eventName: String, payload: Map<String, CoreAnalyticProperty>) {
        // A new scope for each event means that sends of separate events share no scope and are
        // not ordered against each other.
        val coroutineScope = CoroutineScope(
            Dispatchers.Default + CoroutineExceptionHandler { _, e ->
                Timber.tag("CoreAnalyticsDelegateFanFlow").e("Error sending Event to XSellEvent: %s", e.localizedMessage)
            },
        )
        try {
            coroutineScope.launch {
                // The timeout is 1000 ms. A timeout is a cancellation, so a send that takes longer
                // is stopped without reaching the exception handler.
                withTimeout(1000) {
                    // Leave out the hashed fan id
                    val propertiesJson =
                        JSONObject().apply {
                            // The fan id is dropped only when its key matches and its type is
                            // STRING_HASHED; an unhashed fan id is still sent.
                            payload
                                .filterNot { it.key == EventParams.FAN_ID.key && it.value.type == CoreAnalyticPropertyType.STRING_HASHED }
                                .forEach { (key, value) -> put(key, value) }
                        }
                    val propertiesJsonString = propertiesJson.toString()
                    xSellService.sendAnalyticsEvent(eventName, propertiesJsonString)
                }
            }
        } catch (e: Exception) {
            Timber.apply {
                tag("CoreAnalyticsDelegateFanFlow")
                e("Error sending Event to XSellEvent: %s", e.localizedMessage)
            }
        } finally {
            // The scope's job is still active right after the launch, so cancel runs only if the
            // job has already been cancelled, for example by a failure in the launched coroutine.
            if (!coroutineScope.isActive) {
                coroutineScope.cancel()
            }
        }
    }
}
