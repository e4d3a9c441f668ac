package com.welbezo.market.updates

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.constants.AnalyticKeyNames
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.sportsbookdata.sockets.domain.model.Subscribe
import kotlinx.coroutines.Job

/**
 * Tracks a data socket that stopped sending updates while subscriptions were active.
 */
class TrackSocketHealthUseCase(
    private val analyticsActions: AnalyticsActions,
    val featureConfigActions: FeatureConfigDomainActions,
) {
    /**
     * The inactivity check started by the latest socket batch, if any.
     */
    var inactivityJob: Job? = null

    /**
     * Sent to Datadog only, with the threshold that passed and every subscribed event id.
     */
    fun trackDeadSocket(subscriptions: List<Subscribe>, thresholdMs: Long) {
        val properties = buildMap {
            put("dead_socket_threshold_ms", CoreAnalyticProperty.createString(thresholdMs.toString()))
            put(
                AnalyticKeyNames.MarketSubscriptionManager.SUBSCRIPTION_IDS,
                CoreAnalyticProperty.createObjectList(
                    subscriptions.flatMap { it.ids }.map { id ->
                        mapOf(AnalyticKeyNames.MarketSubscriptionManager.EVENT_ID to CoreAnalyticProperty.createString(id))
                    },
                ),
            )
        }
        analyticsActions.track(
            event = AnalyticEvent(
                name = "dead_socket",
                properties = properties,
                destinations = listOf(CoreAnalyticsDestination.DATADOG),
            ),
        )
    }
}
