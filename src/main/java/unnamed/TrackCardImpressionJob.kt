/*
 * Reports one card impression after a widget has stayed visible long enough. The job marks the
 * widget as on screen, waits for the configured minimum time, then re-reads the shared record.
 * WidgetSeenTimestampJob may have stamped an off-screen time during that wait. If the visible span
 * reaches the minimum, the job sends a "card-impression" event and clears shouldBeLogged on the
 * record, which stops any later run for that widget from logging again.
 */
package unnamed

import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import kotlinx.coroutines.delay
import kotlinx.datetime.Clock

internal class TrackCardImpressionJob(
    private val impressionsInteractor: ImpressionsInteractor,
    private val widgetData: WidgetData,
    private val pageId: String,
    private val widgetId: String,
    private val deviceId: String,
    private val pageRenderId: String?,
    private val visibleText: String,
    private val cardType: String
) {
    suspend operator fun invoke() {
        with(impressionsInteractor.impressionsRepository) {
            var record = getOrCreateRecord(widgetData)
            // Each run restarts the visible span: on-screen time becomes now and any earlier
            // off-screen stamp is cleared, while shouldBeLogged is carried over.
            widgetRecords[widgetData] =
                record.copy(onScreenTime = Clock.System.now().toEpochMilliseconds(), offScreenTime = null)
            record = widgetRecords[widgetData]!!
            if (record.shouldBeLogged) {
                val featureFlags = impressionsInteractor.featureFlagsDomainActions.featureFlags
                val minTime = featureFlags.clientImpressionsConfig.widgetSeenMinTimeMs
                // The feature flag picks exactly one destination for the event.
                val destinations = if(featureFlags.useCustomDSEAImpressionsURL) {
                    listOf(CoreAnalyticsDestination.SEGMENT_FBG_HOST)
                } else {
                    listOf(CoreAnalyticsDestination.SEGMENT)
                }
                // The widget has to stay on screen for at least minTime before it counts as seen
                delay(minTime.toLong())
                // The record is read again because the suspension lets other jobs update it in the
                // meantime.
                record = getOrCreateRecord(widgetData)
                // While the widget is still on screen, now is used. For example, with onScreen
                // 1000 and minTime 500, an off-screen stamp at 1300 gives 300 and nothing is
                // logged, but still visible at 1600 gives 600 and the event is logged.
                val offScreenTime = record.offScreenTime ?: Clock.System.now().toEpochMilliseconds()
                // Checking shouldBeLogged again stops a double report when another run for the
                // same widget logged during the delay.
                if (record.shouldBeLogged && offScreenTime - record.onScreenTime >= minTime) {
                    val propertiesMap: MutableMap<String, CoreAnalyticProperty> = mutableMapOf(
                        "page_ref" to CoreAnalyticProperty.createString(pageId),
                        "render_id" to CoreAnalyticProperty.createString(widgetId),
                        "device_id" to CoreAnalyticProperty.createString(deviceId)
                    )
                    // page_render_id is sent only when it is known.
                    if (pageRenderId != null) {
                        propertiesMap["page_render_id"] = CoreAnalyticProperty.createString(pageRenderId)
                    }
                    // The flags are read afresh here, so the visible text and card type are added
                    // only when tracing is enabled at send time.
                    if(impressionsInteractor.featureFlagsDomainActions.featureFlags.enableClientImpressionsTracing) {
                        propertiesMap.apply {
                            propertiesMap["visible_text"] = CoreAnalyticProperty.createString(visibleText)
                            propertiesMap["card_type"] = CoreAnalyticProperty.createString(cardType)
                        }
                    }
                    val event = AnalyticEvent(
                        "card-impression",
                        propertiesMap,
                        destinations,
                    )
                    impressionsInteractor.analyticsActions.track(
                        event
                    )

                    // An impression is only reported once per widget
                    widgetRecords[widgetData]?.let {
                        // The flag is written back only if the record still exists in the map.
                        widgetRecords[widgetData] = it.copy(shouldBeLogged = false)
                    }
                }
            }
        }
    }
}
