/*
 * Sends feed-status analytics only when the feature flag for that status is on. invoke asks
 * shouldTrackFeedStatus about the status string, and only on true does it build a
 * ContentCards.FeedStatus event and pass it to analyticsActions.track. The flags are read from
 * featureFlagDomainActions.configurations on every call, so a changed configuration applies from
 * the next invocation.
 */
package com.welbezo.shared.cards.domain.usecases

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.constants.AnalyticEvents
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions

/**
 * Default implementation of [FeedStatusAnalyticsUseCase].
 */
class DefaultFeedStatusAnalyticsUseCase(
  private val analyticsActions: AnalyticsActions,
  private val featureFlagDomainActions: FeatureConfigDomainActions,
) : FeedStatusAnalyticsUseCase {
  /**
   * Checks if the provided feed status should be tracked based on the feature flag configurations.
   * @param feedStatus The status of the feed.
   * @return True if the feed status should be tracked, false otherwise.
   */
  private fun shouldTrackFeedStatus(feedStatus: String): Boolean {
    // Only these four exact, case-sensitive strings map to a flag. Any other value, such as
    // "Feed_Error", reaches else and is never tracked.
    return when (feedStatus) {
      "feed_data_empty" ->
        featureFlagDomainActions.configurations.c2FeedPageAnalytics
          .feedDataEmptyAnalyticsEnabled

      "feed_error" ->
        featureFlagDomainActions.configurations.c2FeedPageAnalytics
          .feedErrorAnalyticsEnabled

      "feed_unavailable" ->
        featureFlagDomainActions.configurations.c2FeedPageAnalytics
          .feedUnavailableAnalyticsEnabled

      "feed_loaded_empty_list_cards" ->
        featureFlagDomainActions.configurations.c2FeedPageAnalytics
          .feedEmptyCardsAnalyticsEnabled

      else -> false
    }
  }

  override operator fun invoke(
    page: String,
    primaryTabName: String?,
    secondaryTabName: String?,
    eventId: String?,
    leagueId: String?,
    feedStatus: String,
    liveCount: Int,
    searchQuery: String?,
  ) {
    // When the check fails, the method returns without building or sending anything, and the other
    // arguments go unused.
    if (shouldTrackFeedStatus(feedStatus)) {
      analyticsActions.track(
        AnalyticEvents.ContentCards.FeedStatus.create(
          page = page,
          primaryTabName = primaryTabName,
          secondaryTabName = secondaryTabName,
          eventId = eventId,
          leagueId = leagueId,
          feedStatus = feedStatus,
          liveCount = liveCount,
          searchQuery = searchQuery,
        ),
      )
    }
  }
}
