/*
 * Sends a follow_up_bets_result analytics event when a bet-placed cards page has loaded, but only
 * if the page's flags turn on follow-up bets. It counts straights, markets and parlays in the
 * loaded feed and packs them into FollowUpBetsResultAnalyticsPayload. It turns that payload into
 * properties through JSON and sends it to Amplitude.
 */
package com.welbezo.shared.cards.domain.betplaced

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.actions.AnalyticsPropertyMapper
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.analytics.domain.serialization.CoreAnalyticPropertySerializer
import com.welbezo.shared.cards.domain.betplaced.analytics.FollowUpBetsResultAnalyticsPayload
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.PageSourceData
import com.welbezo.shared.cards.domain.models.CardsPageSetup
import com.welbezo.shared.cards.domain.models.PageDomainMetadataItem
import com.welbezo.shared.cards.domain.repository.PageLoadedActionsDelegate
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import kotlinx.serialization.json.Json
import kotlin.reflect.KClass

internal class BetPlacedLoadedDelegate(
  private val analyticsActions: AnalyticsActions,
) : PageLoadedActionsDelegate<CardsPageSetup.BetPlaced> {

  override val clazz: KClass<CardsPageSetup.BetPlaced> = CardsPageSetup.BetPlaced::class

  override fun loaded(sourceData: PageSourceData) {
    // Reads only the first FlagsMetadata item; with no such item, or with null data or flags,
    // flags is null.
    val flags = sourceData.metadata
      .filterIsInstance<PageDomainMetadataItem.FlagsMetadata>()
      .firstOrNull()
      ?.data
      ?.flags

    // Comparing to true makes a missing key, a non-Boolean value or null flags all count as
    // disabled.
    val isFollowUpBetFfEnabled = flags?.get(FOLLOW_UP_BETS_ENABLED_KEY) == true

    if (isFollowUpBetFfEnabled) {
      // Each top-level event chip container counts as one straight; a feed of two containers and
      // one carousel gives 2.
      val straightsCount = sourceData.feed.count { it is CardSourceData.EventChipContainerCardSourceData }
      // Sums markets of market display cards that sit directly in those containers; cards with 3
      // and 2 markets give 5.
      val marketsCount = sourceData.feed
        .filterIsInstance<CardSourceData.EventChipContainerCardSourceData>()
        .sumOf { it.children.filterIsInstance<CardSourceData.MarketDisplayCardSourceData>().sumOf { it.markets.size } }
      // Counts only same game parlay cards that are direct children of top-level carousels.
      val parlaysCount = sourceData.feed
        .filterIsInstance<CardSourceData.CarouselSourceData>()
        .sumOf { it.children.filterIsInstance<CardSourceData.SameGameParlayCardSourceData>().count() }

      val payload = FollowUpBetsResultAnalyticsPayload(
        hasStraights = straightsCount > 0,
        hasParlays = parlaysCount > 0,
        hasStraightsAndParlays = straightsCount > 0 && parlaysCount > 0,
        straightCount = straightsCount,
        parlayCount = parlaysCount,
        marketCount = marketsCount
      )

      // Convert the payload into analytic properties via its JSON form
      val mapper = AnalyticsPropertyMapper.mapper
      // Encodes with the mapper's JSON settings, then decodes through
      // CoreAnalyticPropertySerializer wrapping the payload's serializer.
      val properties = Json.decodeFromJsonElement(
        CoreAnalyticPropertySerializer(FollowUpBetsResultAnalyticsPayload.serializer()),
        mapper.defaultJson.encodeToJsonElement(FollowUpBetsResultAnalyticsPayload.serializer(), payload),
      )

      val analyticsEvent = AnalyticEvent(
        "follow_up_bets_result",
        properties,
        listOf(CoreAnalyticsDestination.AMPLITUDE),
      )

      analyticsActions.track(analyticsEvent)
    }
  }

  companion object {
    private const val FOLLOW_UP_BETS_ENABLED_KEY = "follow-up-bets-enabled"
  }
}
