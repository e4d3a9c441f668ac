/*
 * Turns a league source into one of three card shapes, chosen by page and a feature flag, and
 * exposes it as a Flow. The navigation path to the league and the card-selected analytics event
 * are built first and shared by the branches. Only the search-page card attaches that event to its
 * action. On search pages a LeagueCard is produced. Otherwise, when the dense schedule hero
 * configuration is on, the result is a LeagueHeaderCard or nothing; in all remaining cases it is a
 * LeagueBanner. The flag is read from configurations at each call rather than at construction.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.analytics.domain.constants.AnalyticEvents
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.commonui.components.FontStyle
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.asFlow
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ContentInteractionType
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.bets.BetPage
import kotlinx.coroutines.flow.Flow

/**
 * Holds the configuration source whose scheduleHeroDensityEnabled flag selects the header-card
 * branch.
 */
internal class LeagueBannerCardGenerator(
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) : CardGenerator<CardSourceData.LeagueCardSourceData>() {
    override val clazzType = CardSourceData.LeagueCardSourceData::class

    /**
     * Returns null only in the flag-enabled branch for a source whose isLeague is false; the other
     * branches yield a one-card list. The fallback banner uses a fixed "More Bets ›" subtitle and,
     * like the header card, a navigation action with no analytics event.
     */
    override operator fun invoke(
        sourceData: CardSourceData.LeagueCardSourceData,
        initData: GeneratorInitData,
        assistantAccess: AssistantAccess,
        analyticsData: (AnalyticsInput) -> ContentCardAnalytics,
    ): Flow<List<CardsViewData>>? {
        // Built once so that the analytics navigateTo value, produced via toPath(), matches the
        // path every branch navigates to.
        val nextPath = NavigationPath.League(
            leagueId = sourceData.id,
        )
        // Analytics are requested with cardType "league_card" in every branch, even though only
        // the search branch uses the resulting event.
        val analytics = analyticsData(AnalyticsInput(cardType = "league_card"))
        // Unlike the other analytics fields, tabName comes from initData.baseAnalyticsData rather
        // than from the analytics callback, and navigatedFrom is the current bet page's name.
        val analyticsEvent = AnalyticEvents.ContentCards.ContentCardSelected.create(
            contentCardPosition = analytics.contentCardPosition,
            contentCardType = analytics.contentCardType,
            interactionType = ContentInteractionType.CARD_TAP.type,
            isCarousel = analytics.isCarousel,
            navigateTo = nextPath.toPath(),
            navigatedFrom = initData.baseAnalyticsData.betPage.pageName,
            page = analytics.page,
            positionInCarousel = analytics.positionInCarousel,
            totalItemsInCarousel = analytics.totalItemsInCarousel,
            pageNumber = analytics.pageNumber,
            tabName = initData.baseAnalyticsData.tabName,
            widgetId = analytics.widgetId,
            chapterId = analytics.chapterId,
            searchQuery = analytics.searchQuery,
        )

        // Branches are tested in order, so the SEARCH check wins over the feature flag: a search
        // page gets a LeagueCard even when the dense hero is enabled.
        return when {
            // This branch uses initData.index as cardRevision instead of nextRevision(). It is the
            // only branch whose navigation action carries the selection event, and it shows the
            // sport as the subtitle.
            initData.baseAnalyticsData.betPage == BetPage.SEARCH -> {
                (
                    (
                        CardsViewData.LeagueCard(
                            cardId = sourceData.id,
                            icon = sourceData.icon,
                            title = TextItemViewData(
                                text = sourceData.name,
                                typography = Typography.P2,
                                textColor = "#FFFFFF",
                            ),
                            subtitle = TextItemViewData(
                                text = sourceData.sport,
                                typography = Typography.P4,
                                textColor = "#BFFFFFFF",
                            ),
                            action = ScreenInputAction.NavigationAction(
                                navigationPath = nextPath,
                                analyticEvent = analyticsEvent,
                            ),
                            cardRevision = initData.index,
                        )
                    ).asList()
                ).asFlow()
            }

            // With the dense schedule hero enabled, only leagues get a header card; other sources get none.
            featureConfigDomainActions.configurations.scheduleHeroDensityEnabled -> if (sourceData.isLeague) {
                (
                    listOf(
                        CardsViewData.LeagueHeaderCard(
                            cardId = sourceData.id,
                            title = TextGroupViewData(
                                text = TextItemViewData(
                                    text = sourceData.name,
                                    typography = Typography.Section_Header,
                                    fontStyle = FontStyle.BOLD,
                                    textColor = "#FFFFFF",
                                ),
                                startIcon = IconViewData.Remote(
                                    iconUrl = sourceData.icon ?: "",
                                    dimensions = IconDimensions(24.0, 24.0),
                                ),
                            ),
                            subtitle = TextGroupRowViewData(
                                listOfNotNull(
                                    sourceData.totalGames?.let { totalGames ->
                                        TextGroupViewData(
                                            text = TextItemViewData(
                                                text = "$totalGames Games",
                                                typography = Typography.P4,
                                                textColor = "#8CFFFFFF",
                                            ),
                                        )
                                    },
                                    sourceData.totalGames?.takeIf { it.isNotEmpty() }?.let {
                                        // The "|" separator appears only for a non-empty
                                        // totalGames. With "12" the row reads "12 Games", "|",
                                        // "More Bets"; with a null totalGames only "More Bets"
                                        // remains, since listOfNotNull drops the null groups.
                                        TextGroupViewData(
                                            text = TextItemViewData(
                                                text = "|",
                                                textColor = "#26FFFFFF",
                                            ),
                                        )
                                    },
                                    TextGroupViewData(
                                        text = TextItemViewData(
                                            text = "More Bets",
                                            typography = Typography.P4,
                                            textColor = "#FFFFFF",
                                        ),
                                        endIcon = IconViewData.Local(
                                            icon = CommonIcon.RIGHT_ARROW,
                                        ),
                                    ),
                                ),
                            ),
                            subtitleAction = ScreenInputAction.NavigationAction(
                                navigationPath = nextPath,
                            ),
                            cardRevision = nextRevision(),
                            cardIsSticky = sourceData.isSticky,
                        ),
                    )
                ).asFlow()
            } else {
                // Null, not a flow of an empty list, is returned for non-league sources under the
                // flag, so callers must handle a missing flow.
                null
            }

            else -> {
                (
                    (
                        CardsViewData.LeagueBanner(
                            cardId = sourceData.id,
                            icon = sourceData.icon,
                            title = sourceData.name,
                            subtitle = "More Bets ›",
                            subtitleAction = ScreenInputAction.NavigationAction(nextPath),
                            cardRevision = nextRevision(),
                            cardIsSticky = sourceData.isSticky,
                        )
                    ).asList()
                ).asFlow()
            }
        }
    }
}
