/*
 * Reports a market update to Datadog as "dropped_displayed_market_update", only while the
 * clientSbTrackMissingMarket config flag is on. The update's id, state, balance flag, line, period
 * and displayed flag become event properties. Any of these that is null is sent as the text
 * "unknown", so every property key is always present.
 */
package com.welbezo.shared.marketstore.domain.usecases

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.marketstore.domain.ldConfig.DomainMarketStoreConfigAccess
import com.welbezo.shared.marketstore.domain.models.MarketStoreUpdate

class DefaultTrackMissingMarketUseCase(
  private val analyticsActions: AnalyticsActions,
  private val marketStoreConfigAccess: DomainMarketStoreConfigAccess,
) : TrackMissingMarketUseCase {
  override fun invoke(update: MarketStoreUpdate) {
    // The flag is read on each call, so toggling it takes effect for the next update without
    // rebuilding this class.
    if (marketStoreConfigAccess.clientSbTrackMissingMarket) {
      analyticsActions.track(
        AnalyticEvent(
          name = "dropped_displayed_market_update",
          properties = mapOf(
            Pair("market_id", update.id.toCoreAnalyticProperty()),
            Pair("market_state", (update.state?.name ?: "unknown").toCoreAnalyticProperty()),
            Pair("balanced", (update.mostBalanced?.toString() ?: "unknown").toCoreAnalyticProperty()),
            Pair("line", (update.line?.toString() ?: "unknown").toCoreAnalyticProperty()),
            Pair("period", (update.period ?: "unknown").toCoreAnalyticProperty()),
            Pair("displayed", (update.displayed?.toString() ?: "unknown").toCoreAnalyticProperty()),
          ),
          destinations = listOf(CoreAnalyticsDestination.DATADOG),
        ),
      )
    }
  }

}
