/*
 * Reports a market update that lacks expected fields as a "missing_market_data" event to Datadog.
 * A feature flag, read on each call, gates all the work. getMissingFields builds a fixed-order
 * list of the absent field names, and invoke sends an event only when that list is not empty, with
 * identifying details of the market attached.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.usecase

import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.markets.SportsbookDataUpdate

internal class DefaultTrackMissingDataUseCase(
    private val analyticsActions: AnalyticsActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) : TrackMissingDataUseCase {

    /**
     * Five top-level fields are checked in a fixed order. displayOrder is checked only when
     * marketData exists, and a null marketData is not itself listed as missing. For example, null
     * line and period with marketData present but no displayOrder gives
     * ["line","period","displayOrder"].
     */
    private fun getMissingFields(update: SportsbookDataUpdate.MarketUpdate): List<String> {
        val missingFields = mutableListOf<String>()
        
        if (update.state == null) missingFields.add("state")
        if (update.displayed == null) missingFields.add("displayed")
        if (update.mostBalanced == null) missingFields.add("mostBalanced")
        if (update.line == null) missingFields.add("line")
        if (update.period == null) missingFields.add("period")

        update.marketData?.let { marketData ->
            if (marketData.displayOrder == null) missingFields.add("displayOrder")
        }
        
        return missingFields
    }

    override fun invoke(update: SportsbookDataUpdate.MarketUpdate) {
        // The flag is read per update, so a config change applies from the next update on.
        if (!featureConfigDomainActions.configurations.trackMissingMarketData) {
            return
        }

        val missingFields = getMissingFields(update)
        // Updates with every checked field present produce no event.
        if (missingFields.isNotEmpty()) {
            // Absent values are sent as the string "unknown", and displayed is turned into "true"
            // or "false". This means a null state shows up both in missing_fields and as state
            // "unknown".
            val event = AnalyticEvent(
                name = "missing_market_data",
                properties = mapOf(
                    "market_id" to update.id.toCoreAnalyticProperty(),
                    "missing_fields" to missingFields.toCoreAnalyticProperty(),
                    "name" to (update.marketData?.name ?: "unknown").toCoreAnalyticProperty(),
                    "market_code" to (update.marketData?.code ?: "unknown").toCoreAnalyticProperty(),
                    "subtype" to (update.marketData?.subtype ?: "unknown").toCoreAnalyticProperty(),
                    "event_id" to (update.marketData?.eventId ?: "unknown").toCoreAnalyticProperty(),
                    "pricing_system" to (update.pricingSystem ?: "unknown").toCoreAnalyticProperty(),
                    "state" to (update.state?.name ?: "unknown").toCoreAnalyticProperty(),
                    "displayed" to (update.displayed?.toString() ?: "unknown").toCoreAnalyticProperty(),
                ),
                destinations = listOf(CoreAnalyticsDestination.DATADOG)
            )
            analyticsActions.track(event)
        }
    }
}
