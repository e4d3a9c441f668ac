package com.welbezo.shared.cards.domain.usecases

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination

/**
 * Implementation of [TrackMoreMarketsSelectedUseCase] that sends an analytics event when a user
 * selects the "More Markets" entry in the UI.
 *
 * This class builds and tracks an [AnalyticEvent] using [CoreAnalyticProperty] values.
 *
 * @property analyticDomainActions Handles the actual tracking call to the analytics destination.
 */
class DefaultTrackMoreMarketsSelectedUseCase(
  private val analyticDomainActions: AnalyticsActions,
) : TrackMoreMarketsSelectedUseCase {
  /**
   * All parameters are non-null, so every property is always present. Empty strings are sent
   * unchanged.
   */
  override operator fun invoke(
    pageName: String,
    tabName: String,
    eventId: String,
    eventName: String,
    position: Int,
  ) {
    analyticDomainActions.track(
      AnalyticEvent(
        name = "more_markets_selected",
        properties =
          buildMap {
            // These keys match those in more_markets_subtab_selected, so both events describe
            // page, tab, event and position alike.
            put("selected_from_page", CoreAnalyticProperty.createString(pageName))
            put("tab_name", CoreAnalyticProperty.createString(tabName))
            put("event_id", CoreAnalyticProperty.createString(eventId))
            put("event_name", CoreAnalyticProperty.createString(eventName))
            // Position is sent as an int property, while the other values go as strings.
            put("event_position_within_tab", CoreAnalyticProperty.createInt(position))
          },
        destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
      ),
    )
  }
}
