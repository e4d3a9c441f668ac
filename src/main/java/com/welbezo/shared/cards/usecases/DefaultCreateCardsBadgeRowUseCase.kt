/*
 * Builds the optional badge row for an event card group. The row holds icon badges for same-game
 * parlay, streaming and the bet counter, a separate stats badge, and a choice of whether it sits
 * above or below the bet boxes. invoke first calls shouldShowBadgeRow, which checks the page,
 * whether any badge data exists and the feature-flag row config; a false result makes invoke
 * return null. Otherwise it adds badges in a fixed order (SGP, watch, bet counter), asks
 * StatsEntryPointUseCase for the stats badge and picks the placement. The class keeps no state
 * between calls beyond its two injected dependencies.
 */
package com.welbezo.shared.cards.usecases

import com.welbezo.shared.analytics.domain.constants.AnalyticEvents
import com.welbezo.shared.cards.domain.data.source.BetCounterSourceData
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.generator.AnalyticsInput
import com.welbezo.shared.cards.generator.GeneratorInitData
import com.welbezo.shared.cards.models.CardsBadge
import com.welbezo.shared.cards.models.CardsBadgeRowPlacementLocation
import com.welbezo.shared.cards.models.CardsBadgeRowViewData
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ContentInteractionType
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.cards.usecase.stats.StatsEntryPointUseCase
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.featureconfig.domain.actions.FeatureFlagsDomainActions
import com.welbezo.shared.featureconfig.domain.model.CardsBadgeRowConfig
import com.welbezo.shared.models.domain.bets.BetPage

public class DefaultCreateCardsBadgeRowUseCase(
  private val featureFlagsDomainActions: FeatureFlagsDomainActions,
  private val statsEntryPointUseCase: StatsEntryPointUseCase,
) : CreateCardsBadgeRowUseCase {

  /**
   * True when at least one of the three list badges has a source. The stats badge is not counted,
   * so an event that could only show stats gets no row.
   */
  private fun isBadgeDataAvailable(
    isSgp: Boolean,
    isStreamingAvailable: Boolean,
    betCounterData: BetCounterSourceData?,
  ): Boolean = isSgp || isStreamingAvailable || betCounterData != null

  private fun shouldShowBadgeRow(
    sourceData: CardSourceData.EventChipContainerCardSourceData,
    isSgp: Boolean,
    isStreamingAvailable: Boolean,
    betCounterData: BetCounterSourceData?,
    betPage: BetPage,
    isOutright: Boolean,
    badgeRowConfig: CardsBadgeRowConfig,
  ): Boolean {
    // The row exists only on the search page, and any other BetPage is rejected before the config
    // is read.
    if (betPage != BetPage.SEARCH) {
      return false
    }

    if (!isBadgeDataAvailable(isSgp, isStreamingAvailable, betCounterData)) return false
    // Each group type is gated by its own config flag. For example, an outright event on search
    // with streaming shows the row only if visibleForOutright is true.
    return when (getEventCardGroupType(isOutright, sourceData)) {
      EventCardGroupType.H2H -> badgeRowConfig.visibleForH2H
      EventCardGroupType.PROPS -> badgeRowConfig.visibleForProps
      EventCardGroupType.OUTRIGHT -> badgeRowConfig.visibleForOutright
    }
  }

  override fun invoke(
    cards: List<CardsViewData>,
    sourceData: CardSourceData.EventChipContainerCardSourceData,
    isSgp: Boolean,
    isStreamingAvailable: Boolean,
    betCounterData: BetCounterSourceData?,
    live: Boolean,
    betPage: BetPage,
    eventState: String,
    initData: GeneratorInitData,
    analyticsData: (AnalyticsInput) -> ContentCardAnalytics,
  ): CardsBadgeRowViewData? {
    // The flags are read on every call, so a config change applies to the next card built.
    val showBadgeRow = shouldShowBadgeRow(
      sourceData = sourceData,
      isSgp = isSgp,
      isStreamingAvailable = isStreamingAvailable,
      betCounterData = betCounterData,
      betPage = betPage,
      isOutright = sourceData.data.event.outright,
      badgeRowConfig = featureFlagsDomainActions.featureFlags.cardsBadgeRowConfig,
    )

    if (!showBadgeRow) {
      return null
    }

    val badges = buildList<CardsBadge> {
      // The icon-only SGP badge is skipped when cards.childMarketCardsContainSgpBadge() is true.
      // Because that check is not part of shouldShowBadgeRow, the badges list can end up empty
      // even though the row is shown.
      if (isSgp && !cards.childMarketCardsContainSgpBadge()) {
        add(
          element = CardsBadge(
            badge = TextGroupViewData(
              startIcon = IconViewData.Local(CommonIcon.SGP_V2),
              text = "".asTextItemViewData(),
            ),
            action = ScreenInputAction.NoAction,
          ),
        )
      }

      if (isStreamingAvailable) {
        // "WATCH" goes in as the caption input. The event below takes widgetId from the returned
        // analytics, not from this string.
        val baseAnalytics = analyticsData(
          AnalyticsInput(
            cardType = "event_card",
            eventId = sourceData.data.event.id,
            eventState = eventState,
            caption = "WATCH"
          )
        )
        // Tapping the watch badge opens event details and logs a caption-tap event. Most fields
        // are copied from the returned analytics, but eventName comes from the source event and
        // eventState from the parameter.
        val watchBadgeAction = ScreenInputAction.NavigationAction(
          navigationPath = NavigationPath.Event(sourceData.data.event.id),
          analyticEvent = AnalyticEvents.ContentCards.ContentCardSelected.create(
            contentCardPosition = baseAnalytics.contentCardPosition,
            contentCardType = baseAnalytics.contentCardType,
            interactionType = ContentInteractionType.CAPTION_TAP.type,
            page = baseAnalytics.page,
            pageNumber = baseAnalytics.pageNumber,
            tabName = baseAnalytics.tabName,
            isCarousel = baseAnalytics.isCarousel,
            navigateTo = BetPage.EVENTDETAILS.pageName,
            navigatedFrom = initData.baseAnalyticsData.betPage.pageName,
            positionInCarousel = baseAnalytics.positionInCarousel,
            totalItemsInCarousel = baseAnalytics.totalItemsInCarousel,
            widgetId = baseAnalytics.widgetId,
            chapterId = baseAnalytics.chapterId,
            eventId = baseAnalytics.eventId,
            eventName = sourceData.data.event.name,
            eventState = eventState,
            searchQuery = baseAnalytics.searchQuery,
            title = baseAnalytics.title,
            description = baseAnalytics.description,
            caption = baseAnalytics.caption,
          ),
        )
        // The live flag only switches between the active and inactive watch icon. The text stays
        // empty, so the badge is icon-only.
        add(
          element = CardsBadge(
            badge = TextGroupViewData(
              startIcon = IconViewData.Local(if (live) CommonIcon.ACTIVE_WATCH else CommonIcon.INACTIVE_WATCH),
              text = "".asTextItemViewData()
            ),
            action = watchBadgeAction

          ),
        )
      }

      // This is the only badge with text: the counter's own string in P4_Strong and a fixed
      // colour, next to a 16-size trending arrow. It has no action.
      if (betCounterData != null) {
        add(
          element = CardsBadge(
            badge = TextGroupViewData(
              startIcon = IconViewData.Local(CommonIcon.TRENDING_UP_ARROW, dimensions = IconDimensions(size = 16.0)),
              text = TextItemViewData(
                text = betCounterData.text,
                typography = Typography.P4_Strong,
                textColor = "#BFFFFFFF"
              )
            ),
            action = ScreenInputAction.NoAction
          ),
        )
      }
    }

    // The stats badge is built whenever the row is shown, separately from the badges list, and
    // stays null if the stats use case returns null. A missing compName is passed as an empty
    // string.
    val statsBadge = statsEntryPointUseCase(
      isLive = live,
      page = betPage.pageName,
      leagueName = sourceData.data.event.compName.orEmpty(),
      eventId = sourceData.data.event.id,
      sport = sourceData.data.event.sport,
      eventName = sourceData.data.event.name,
      leagueId = sourceData.data.event.compId,
      searchQuery = initData.baseAnalyticsData.searchQuery,
      primaryTabName = initData.baseAnalyticsData.tabName,
      secondaryTabName = initData.baseAnalyticsData.secondaryTabName,
    )?.let { CardsBadge(it.textGroup, it.action) }

    return CardsBadgeRowViewData(
      cardsBadges = badges,
      statsBadge = statsBadge,
      // Outrights and events with several market displays show the row above the bet boxes
      placementLocation = when {
        sourceData.data.event.outright || sourceData.hasMultipleChildMarketDisplays() -> CardsBadgeRowPlacementLocation.AboveBetBoxes
        else -> CardsBadgeRowPlacementLocation.BelowBetBoxes
      }
    )
  }

}
