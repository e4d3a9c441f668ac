/*
 * Turns one event's seed cards into at most one EventCardGroup card. The first EventCard supplies
 * the header, and each MarketGroupCard with content becomes a MarketContent block. The badge row
 * comes from CreateCardsBadgeRowUseCase. invoke builds a card-tap action to event details once. It
 * uses that action for the whole group and, on the search page, as a template for each market
 * footer. The result is empty when the seeds have no EventCard or when no market group card yields
 * content.
 */
package com.welbezo.shared.cards.usecases

import com.welbezo.shared.analytics.domain.constants.AnalyticEvents
import com.welbezo.shared.cards.domain.data.source.BetCounterSourceData
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.generator.AnalyticsInput
import com.welbezo.shared.cards.generator.GeneratorInitData
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.commonmarketui.model.display.MarketContent
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ContentInteractionType
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.eventpreview.model.eventState
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.models.domain.markets.SportingEventMatchState

public class DefaultCreateEventCardGroupUseCase(
  private val createCardsBadgeRowUseCase: CreateCardsBadgeRowUseCase,
) : CreateEventCardGroupUseCase {

  /**
   * Entries that are not MarketGroupCard are ignored, and a MarketGroupCard with null content
   * yields nothing through mapNotNull, so the output can be shorter than cards.
   */
  private fun buildMarketContent(
    cards: List<CardsViewData>,
    footerAction: ScreenInputAction.NavigationAction,
    betPage: BetPage,
  ): List<MarketContent> {
    // For each card, the footer target takes the card's eventId and its first marketId (null if
    // marketIds is empty). The group name comes from the header's first text group, falling back
    // to marketGroupName. A path that is not NavigationPath.Event is kept unchanged.
    return cards.filterIsInstance<CardsViewData.MarketGroupCard>().mapNotNull { marketGroupCard ->
      // Points the footer at the event with this card's market preselected
      val updatedFooterAction = footerAction.copy(
        navigationPath = (footerAction.navigationPath as? NavigationPath.Event)?.copy(
          eventId = marketGroupCard.eventId,
          marketId = marketGroupCard.marketIds.firstOrNull(),
          marketGroupName = marketGroupCard.headerRowViewData?.title?.groups?.firstOrNull()?.text?.text
            ?: marketGroupCard.marketGroupName
        ) ?: footerAction.navigationPath
      )

      // Only on search is the footer's action replaced and a right-arrow end icon added to every
      // text group. Other pages keep the card's footer as it is, and a null footer stays null on
      // every page.
      val marketFooterViewData = if (betPage == BetPage.SEARCH) {
        marketGroupCard.footer?.copy(
          action = updatedFooterAction,
        )
      } else {
        marketGroupCard.footer
      }?.let { existing ->
        if (betPage == BetPage.SEARCH) {
          existing.copy(
            text = existing.text.copy(
              groups = existing.text.groups.map {
                it.copy(endIcon = IconViewData.Local(CommonIcon.RIGHT_ARROW))
              }
            )
          )
        } else {
          existing
        }
      }

      marketGroupCard.content?.let { content ->
        MarketContent(
          marketHeaderViewData = marketGroupCard.headerRowViewData?.copy(action = ScreenInputAction.NoAction),
          marketContentViewData = content.copy(
            title = content.title?.let {
              // Pregame markets lose their content title entirely. In any other match state, each
              // title group is restyled to P4 in grey.
              when (marketGroupCard.eventMatchState) {
                SportingEventMatchState.PREGAME -> null
                else -> {
                  it.copy(
                    groups = it.groups.map { group ->
                      (group.copy(text = group.text.copy(typography = Typography.P4, textColor = "#A6A6A6")))
                    }
                  )
                }
              }
            }
          ),
          marketFooterViewData = marketFooterViewData
        )
      }
    }
  }

  /**
   * analyticsData is called twice with the same event_card input: once here for the tap action and
   * once for cardAnalytics.
   */
  override fun invoke(
    seedCards: List<CardsViewData>,
    initData: GeneratorInitData,
    sourceData: CardSourceData.EventChipContainerCardSourceData,
    analyticsData: (AnalyticsInput) -> ContentCardAnalytics,
    nextRevision: Int,
    childWidgetIds: List<String>,
    isStreamingAvailable: Boolean,
    isSgp: Boolean,
    betCounterData: BetCounterSourceData?,
  ): List<CardsViewData> {
    val baseAnalytics = analyticsData(
      AnalyticsInput(cardType = "event_card")
    )
    // This single action is the group's tap target and the template that buildMarketContent
    // rewrites per market.
    val clickNavigationAction = ScreenInputAction.NavigationAction(
      navigationPath = NavigationPath.Event(
        eventId = sourceData.data.event.id
      ),
      analyticEvent = AnalyticEvents.ContentCards.ContentCardSelected.create(
        contentCardPosition = baseAnalytics.contentCardPosition,
        contentCardType = baseAnalytics.contentCardType,
        contentCardSize = baseAnalytics.contentCardSize?.name?.lowercase(),
        interactionType = ContentInteractionType.CARD_TAP.type,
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
        eventId = sourceData.data.event.id,
        eventName = sourceData.data.event.name,
        title = baseAnalytics.title,
        description = baseAnalytics.description,
        searchQuery = baseAnalytics.searchQuery,
      ),
    )

    // Only the first EventCard is used and any others are ignored. The card id comes from
    // initData.index, so index 3 gives "event-card-group-3". The final filter drops the group when
    // it has no market content, so the list holds zero or one card. The badge row takes live from
    // event.inplay and the page from initData.
    return seedCards.filterIsInstance<CardsViewData.EventCard>().firstOrNull()?.let { eventCard ->
      listOf(
        CardsViewData.EventCardGroup(
          cardId = "event-card-group-${initData.index}",
          cardAnalytics = analyticsData(
            AnalyticsInput(cardType = "event_card")
          ),
          eventHeader = eventCard.eventChip,
          marketContent = buildMarketContent(seedCards, clickNavigationAction, initData.baseAnalyticsData.betPage),
          action = clickNavigationAction,
          backgroundColorHex = "#1A1A1A",
          childWidgetIds = childWidgetIds,
          cardsBadgeRowViewData = createCardsBadgeRowUseCase(
            cards = seedCards,
            sourceData = sourceData,
            isSgp = isSgp,
            isStreamingAvailable = isStreamingAvailable,
            betCounterData = betCounterData,
            live = sourceData.data.event.inplay,
            betPage = initData.baseAnalyticsData.betPage,
            eventState = eventCard.eventChip.eventState,
            initData = initData,
            analyticsData = analyticsData
          ),
          eventCardGroupType = getEventCardGroupType(
            isOutright = sourceData.data.event.outright,
            sourceData = sourceData
          ),
          cardRevision = nextRevision
        )
      )
    }.orEmpty().filter { it.marketContent.isNotEmpty() }
  }
}
