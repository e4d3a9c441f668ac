package com.welbezo.shared.cards.domain.usecases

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
    // Each variant sends its own event name and property keys. Renaming a key changes the field
    // the analytics destination receives.
    when (analyticsData) {
      is AnalyticsDataForMarketFilters.MarketContainerFilterData -> {
        // This event goes only to Amplitude.
        analyticDomainActions.track(
          AnalyticEvent(
            name = "market_card_sub_nav_tapped",
            properties =
              buildMap {
                // The page name is sent as "page" here but as "selected_from_page" in the top prop
                // event.
                put("page", CoreAnalyticProperty.toCoreAnalyticProperty(analyticsData.pageName))
                put("event_id", CoreAnalyticProperty.toCoreAnalyticProperty(analyticsData.eventId))
                put("event_name", CoreAnalyticProperty.toCoreAnalyticProperty(analyticsData.eventName))
                put("event_state", CoreAnalyticProperty.toCoreAnalyticProperty(analyticsData.eventState))
                put("market_card_title", CoreAnalyticProperty.toCoreAnalyticProperty(analyticsData.marketCardTitle))
                put("market_sub_nav_title", CoreAnalyticProperty.toCoreAnalyticProperty(analyticsData.marketCardFilterTitle))
                // The whole market id list goes as a single property, not one entry per id.
                put("market_id_list", CoreAnalyticProperty.toCoreAnalyticProperty(analyticsData.marketIdsList))
                put("market_code", CoreAnalyticProperty.toCoreAnalyticProperty(analyticsData.marketCode))
                put("market_title", CoreAnalyticProperty.toCoreAnalyticProperty(analyticsData.marketTitle))
                put("market_type", CoreAnalyticProperty.toCoreAnalyticProperty(analyticsData.marketType))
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
                // The selected_from_page, tab_name, event_id, event_name and
                // event_position_within_tab keys match more_markets_selected. Keep them in step so
                // both events report the same fields.
                put("more_markets_subtab_name", CoreAnalyticProperty.toCoreAnalyticProperty(analyticsData.filterName))
                // Position and count are sent as given, with no check that the position is below
                // the count.
                put("more_markets_subtab_position", CoreAnalyticProperty.toCoreAnalyticProperty(analyticsData.filterIndex))
                put("more_markets_subtab_count", CoreAnalyticProperty.toCoreAnalyticProperty(analyticsData.filterCount))
                put("selected_from_page", CoreAnalyticProperty.toCoreAnalyticProperty(analyticsData.pageName))
                put("tab_name", CoreAnalyticProperty.toCoreAnalyticProperty(analyticsData.tabName))
                put("event_id", CoreAnalyticProperty.toCoreAnalyticProperty(analyticsData.eventId))
                put("event_name", CoreAnalyticProperty.toCoreAnalyticProperty(analyticsData.eventName))
                put("event_position_within_tab", CoreAnalyticProperty.toCoreAnalyticProperty(analyticsData.eventPosition))
              },
            destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
          ),
        )
      }
    }
  }
}
