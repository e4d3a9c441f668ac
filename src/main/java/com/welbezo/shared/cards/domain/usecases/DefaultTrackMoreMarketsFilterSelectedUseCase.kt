/*
 * Turns market-filter selections into analytics events. invoke checks the
 * AnalyticsDataForMarketFilters subtype and builds one AnalyticEvent per call:
 * "market_card_sub_nav_tapped" for market container filters, or "more_markets_subtab_selected" for
 * top-prop filters. Each data field is converted with toCoreAnalyticProperty into a map keyed by
 * property name. Both events are sent only to the Amplitude destination.
 */
package com.welbezo.shared.cards.domain.usecases

import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination

/**
 * Use case responsible for tracking analytics events when a user selects a filter tab in a
 * market card.
 *
 * This implementation handles both:
 * - [AnalyticsDataForMarketFilters.MarketContainerFilterData]: for general market card interactions.
 * - [AnalyticsDataForMarketFilters.TopPropMarketFilterData]: for top prop-specific filter selections.
 *
 * Analytics are logged using [AnalyticEvent] with data stored in a map, where property values are
 * converted into [CoreAnalyticProperty] entries.
 */
class DefaultTrackMoreMarketsFilterSelectedUseCase(
  private val analyticDomainActions: AnalyticsActions,
) : TrackMoreMarketsFilterSelectedUseCase {
  override operator fun invoke(analyticsData: AnalyticsDataForMarketFilters) {
    when (analyticsData) {
      is AnalyticsDataForMarketFilters.MarketContainerFilterData -> {
        // Each branch makes exactly one track call, and neither reads fields of the other subtype.
        analyticDomainActions.track(
          AnalyticEvent(
            name = "market_card_sub_nav_tapped",
            properties =
              buildMap {
                // The map keys are the property names the event carries, so renaming a key changes
                // the analytics data. Note that marketCardFilterTitle is sent under
                // "market_sub_nav_title".
                put("page", analyticsData.pageName.toCoreAnalyticProperty())
                put("event_id", analyticsData.eventId.toCoreAnalyticProperty())
                put("event_name", analyticsData.eventName.toCoreAnalyticProperty())
                put("event_state", analyticsData.eventState.toCoreAnalyticProperty())
                put("market_card_title", analyticsData.marketCardTitle.toCoreAnalyticProperty())
                put("market_sub_nav_title", analyticsData.marketCardFilterTitle.toCoreAnalyticProperty())
                // The whole id list becomes one property value rather than one entry per id.
                put("market_id_list", analyticsData.marketIdsList.toCoreAnalyticProperty())
                put("market_code", analyticsData.marketCode.toCoreAnalyticProperty())
                put("market_title", analyticsData.marketTitle.toCoreAnalyticProperty())
                put("market_type", analyticsData.marketType.toCoreAnalyticProperty())
              },
            destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
          ),
        )
      }

      is AnalyticsDataForMarketFilters.TopPropMarketFilterData -> {
        analyticDomainActions.track(
          AnalyticEvent(
            name = "more_markets_subtab_selected",
            properties =
              buildMap {
                // This branch renames the shared fields: pageName becomes "selected_from_page",
                // and eventPosition becomes "event_position_within_tab". These keys match those
                // sent by the "more_markets_selected" event, so the two events can be compared by
                // the same property names.
                put("more_markets_subtab_name", analyticsData.filterName.toCoreAnalyticProperty())
                // filterIndex and filterCount are passed through unchanged, so any zero- or
                // one-based convention comes from the caller.
                put("more_markets_subtab_position", analyticsData.filterIndex.toCoreAnalyticProperty())
                put("more_markets_subtab_count", analyticsData.filterCount.toCoreAnalyticProperty())
                put("selected_from_page", analyticsData.pageName.toCoreAnalyticProperty())
                put("tab_name", analyticsData.tabName.toCoreAnalyticProperty())
                put("event_id", analyticsData.eventId.toCoreAnalyticProperty())
                put("event_name", analyticsData.eventName.toCoreAnalyticProperty())
                put("event_position_within_tab", analyticsData.eventPosition.toCoreAnalyticProperty())
              },
            destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
          ),
        )
      }
    }
  }
}
