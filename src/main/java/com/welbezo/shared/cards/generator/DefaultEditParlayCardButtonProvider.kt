/*
 * Builds the optional Edit button for a parlay content card, pairing fixed white-outline styling
 * with a screen action that opens the parlay editor. Each call resolves every selection id through
 * the market update source to the league of its match event. It returns null when the card is
 * suspended, or when the resolved leagues differ and the parlay is not a same-game parlay.
 * Otherwise the action carries the selection ids and a content-card-selected analytics event
 * filled from the card's analytics context.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.market.updates.MarketUpdateManager
import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.analytics.domain.constants.AnalyticEvents
import com.welbezo.shared.cards.domain.models.CardData
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.HorizontalButtonPadding
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ContentInteractionType
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.discover.domain.models.ParlayWidgetDomainType
import com.welbezo.shared.discover.domain.usecase.ParlayWidgetsMetadata
import com.welbezo.shared.models.domain.markets.SportingEventData

/**
 * Every lookup casts the injected source to MarketUpdateManager, so this provider depends on
 * receiving that implementation.
 */
class DefaultEditParlayCardButtonProvider(
    private val marketDomainActions: MarketUpdateSource,
) : EditParlayCardButtonProvider {
    /**
     * A null result means the card shows no edit button.
     */
    override fun invoke(
        cardData: CardData.ParlayCard,
        metadata: ParlayWidgetsMetadata,
        cardAnalytics: ContentCardAnalytics,
    ): ButtonWithAction<ScreenInputAction>? {
        // Suspended cards are rejected before any market lookups are made.
        if (cardData.data.suspended) return null
        // Selections whose selection or event cannot be found, or whose event is not a match
        // event, are dropped and do not count in the league check; for example, two selections in
        // league A plus one unresolved give [A, A], one distinct league, so the button is shown.
        val leagueIds = metadata.selectionIds.mapNotNull {
            (marketDomainActions as MarketUpdateManager).findSelection(it)
                ?.let { it.eventId.let { (marketDomainActions as MarketUpdateManager).findEvent(it) } }
                .let { if (it is SportingEventData.MatchSportingEvent) it else null }
                ?.leagueId
        }
        // Editing is only offered when all selections share one league or the parlay is a same-game parlay
        val isSingleLeagueOrSGP = leagueIds.distinct().size == 1 || cardData.data.type == ParlayWidgetDomainType.SGP
        // If no selection resolves, the list is empty and has zero distinct leagues, so only a
        // same-game parlay still gets the button.
        if (!isSingleLeagueOrSGP) return null
        // The eight-digit background colour has zero alpha, so only the white border, icon and
        // text are visible; the analytics event reuses the page as navigatedFrom and the card id
        // as prePackId.
        return ButtonWithAction(
            button = ButtonViewData(
                id = "edit_paraly_${cardData.id}",
                primary = "Edit",
                primaryTypography = Typography.P3_Strong,
                isActive = true,
                primaryColor = "#FFFFFF",
                backgroundColor = "#00FFFFFF",
                borderColor = "#FFFFFF",
                iconViewData = IconViewData.Local(
                    icon = CommonIcon.EDIT,
                    dimensions = IconDimensions(16.0, 16.0),
                    tint = "#FFFFFF",
                ),
                layoutInfo = ButtonLayout(HorizontalButtonPadding.Fixed(16.0), 42.0),
            ),
            action = ScreenInputAction.EditParlayClicked(
                selectionIds = metadata.selectionIds,
                analyticEvent = AnalyticEvents.ContentCards.ContentCardSelected.create(
                    contentCardPosition = cardAnalytics.contentCardPosition,
                    contentCardType = cardAnalytics.contentCardType,
                    interactionType = ContentInteractionType.BUTTON_TAP.type,
                    page = cardAnalytics.page,
                    cardVariant = cardAnalytics.cardVariant,
                    tabName = cardAnalytics.tabName,
                    isCarousel = cardAnalytics.isCarousel,
                    navigateTo =  "parlay_editor",
                    source = cardAnalytics.cardSource,
                    navigatedFrom = cardAnalytics.page,
                    pageNumber = cardAnalytics.pageNumber,
                    positionInCarousel = cardAnalytics.positionInCarousel,
                    totalItemsInCarousel = cardAnalytics.totalItemsInCarousel,
                    widgetId = cardAnalytics.widgetId,
                    chapterId = cardAnalytics.chapterId,
                    searchQuery = cardAnalytics.searchQuery,
                    prePackId = cardData.id,
                    prePackSelectionIds = metadata.selectionIds,
                ),
            ),
        )
    }
}
