/*
 * Builds a single display-message card from its source data and returns it as a one-item list
 * wrapped in a flow. Text styles depend on the card size. Alignment, the button icon and where the
 * button navigates depend on the page and that page's state. When the source has a button, the
 * card gets both a visible button and a navigation action with an analytics event; without one,
 * both are null.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.CommonCardSize
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cards.models.PageState
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.model.ContentAlignment
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.core.asFlow
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.models.domain.bets.BetPage
import kotlinx.coroutines.flow.Flow

class DisplayMessageCardGenerator : CardGenerator<CardSourceData.DisplayMessageCardSourceData>() {
    override val clazzType = CardSourceData.DisplayMessageCardSourceData::class

    override operator fun invoke(
        sourceData: CardSourceData.DisplayMessageCardSourceData,
        initData: GeneratorInitData,
        assistantAccess: AssistantAccess,
        analyticsData: (AnalyticsInput) -> ContentCardAnalytics,
    ): Flow<List<CardsViewData>> {
        // The card is built once, when invoke runs, so the flow carries only that snapshot of the
        // source and init data.
        return listOf(displayCardFromSize(sourceData, initData)).asFlow()
    }

    /**
     * The card id comes from the source order, so order 3 gives "message-3". The button view data
     * and the navigation action are each built only when cardData.button is non-null, and both
     * read the same navigationPath.
     */
    private fun displayCardFromSize(
        cardData: CardSourceData.DisplayMessageCardSourceData,
        initData: GeneratorInitData,
    ): CardsViewData.DisplayMessageCard {
        // A missing navigation path or display text becomes an empty string rather than null, so a
        // button with no path still renders, and its deep link or search query is built from an
        // empty string.
        return CardsViewData.DisplayMessageCard(
            cardId = "message-${cardData.order}",
            title = TextItemViewData(
                text = cardData.title,
                typography = getTypography(cardData.cardSize),
                textColor = "#FFFFFF"
            ),
            subtitle = TextItemViewData(
                text = cardData.subtitle,
                typography = getSubtitleTypography(cardData.cardSize),
                textColor = "#BFFFFFFF"
            ),
            alignment = getContentAlignment(initData.pageState, initData.baseAnalyticsData.betPage),
            cardRevision = nextRevision(),
            bottomButton = cardData.button?.let { button ->
                ButtonViewData(
                    id = button.navigationPath.orEmpty(),
                    primary = button.displayText.orEmpty(),
                    backgroundColor = "#40FFFFFF",
                    primaryColor = "#FFFFFF",
                    layoutInfo = ButtonLayout.MEDIUM_WIDTH_SMALL_HEIGHT,
                    isActive = true,
                    isTrailingIcon = true,
                    iconViewData = IconViewData.Local(
                        icon = getButtonIcon(initData.pageState, initData.baseAnalyticsData.betPage)
                    )
                )
            },
            action = cardData.button?.let { engagementBoxButton ->
                ScreenInputAction.NavigationAction(
                    navigationPath = if (initData.baseAnalyticsData.betPage == BetPage.SEP && initData.pageState == PageState.SEARCH_RESULTS) {
                        // On SEP search results the button opens a search with the path's query instead of a deep link
                        NavigationPath.SearchScreen(
                            query = engagementBoxButton.navigationPath.orEmpty().replace("/search/", ""),
                            allowLanding = false
                        )
                    } else {
                        // Every page and state pair other than SEP search results deep-links to
                        // the raw path. For example, "/search/boots" on a player page becomes
                        // DeepLink("/search/boots"). On SEP search results the same path becomes a
                        // SearchScreen query "boots", because every "/search/" occurrence is
                        // removed.
                        NavigationPath.DeepLink(engagementBoxButton.navigationPath.orEmpty())
                    },
                    analyticEvent = AnalyticEvent(
                        name = "nav_action_button_tapped",
                        properties = mapOf(
                            "navigated_from" to initData.baseAnalyticsData.betPage.pageName.toCoreAnalyticProperty(),
                            "navigated_to" to (if (initData.baseAnalyticsData.betPage == BetPage.SEP && initData.pageState == PageState.SEARCH_RESULTS) {
                                // The logged destination mirrors the navigation choice above: the
                                // search page's name when the button opens a search screen.
                                BetPage.SEARCH.pageName
                            } else {
                                // Otherwise the log records the same raw path used for the deep
                                // link, or an empty string when there is none.
                                engagementBoxButton.navigationPath.orEmpty()
                            }).toCoreAnalyticProperty(),
                            "search_keyword" to initData.baseAnalyticsData.searchQuery.orEmpty().toCoreAnalyticProperty()
                        ),
                        destinations = listOf(CoreAnalyticsDestination.AMPLITUDE)
                    ),
                )
            }
        )
    }

    /**
     * Only SEP in state OTHER shows no icon. Every other combination, including SEP search
     * results, gets the white magnifying glass.
     */
    private fun getButtonIcon(pageState: PageState, betPage: BetPage): CommonIcon {
        return if (betPage == BetPage.SEP && pageState == PageState.OTHER) {
            CommonIcon.NONE
        } else {
            CommonIcon.WHITE_MAGNIFYING_GLASS
        }
    }

    /**
     * The checks run in order. Player pages centre whatever their state, SEP centres for OTHER,
     * and any page centres on search results or auto-search; everything else aligns left. For
     * example, SEP with SEARCH_RESULTS misses the second check but centres at the third.
     */
    private fun getContentAlignment(pageState: PageState, betPage: BetPage): ContentAlignment {
        return if (betPage == BetPage.PLAYER_PAGE) {
            ContentAlignment.CENTER
        } else if(betPage == BetPage.SEP && pageState == PageState.OTHER){
            ContentAlignment.CENTER
        } else if (pageState == PageState.SEARCH_RESULTS || pageState == PageState.AUTO_SEARCH) {
            ContentAlignment.CENTER
        } else {
            ContentAlignment.LEFT
        }
    }

    /**
     * Subtitle size does not grow with card size: Small gives P4, Medium P2 and Large P3. Any
     * other CommonCardSize value falls back to P2.
     */
    private fun getSubtitleTypography(cardSize: CommonCardSize): Typography {
        return when (cardSize) {
            CommonCardSize.Small -> Typography.P4
            CommonCardSize.Medium -> Typography.P2
            CommonCardSize.Large -> Typography.P3
            else -> Typography.P2
        }
    }

    /**
     * Medium and Large share HEADLINE_H5, and any size outside the three named ones gets H4.
     */
    private fun getTypography(cardSize: CommonCardSize): Typography {
        return when (cardSize) {
            CommonCardSize.Small -> Typography.P3
            CommonCardSize.Medium -> Typography.HEADLINE_H5
            CommonCardSize.Large -> Typography.HEADLINE_H5
            else -> Typography.H4
        }
    }
}
