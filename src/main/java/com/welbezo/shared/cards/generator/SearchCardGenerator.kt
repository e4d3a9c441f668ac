/*
 * Builds the single search-bar card for a page. The bet page in initData.baseAnalyticsData chooses
 * both the placeholder text and the destination. The casino page gets casino-specific text and the
 * casino search screen, and every other page gets the global text and the general search screen.
 * The text comes from feature configuration, with a hard-coded default whenever that entry is
 * null.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.analytics.domain.constants.AnalyticEvents
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.asFlow
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.bets.BetPage
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

class SearchCardGenerator(
    val featureConfigDomainActions: FeatureConfigDomainActions,
) : CardGenerator<CardSourceData.SearchSourceData>() {
    override val clazzType: KClass<CardSourceData.SearchSourceData> =
        CardSourceData.SearchSourceData::class

    override fun invoke(
        sourceData: CardSourceData.SearchSourceData,
        initData: GeneratorInitData,
        assistantAccess: AssistantAccess,
        analyticsData: (AnalyticsInput) -> ContentCardAnalytics
    ): Flow<List<CardsViewData>> {
        val analytics = analyticsData(AnalyticsInput("search_card"))
        // A top-card action exists only when the source carries a chapterId; otherwise the card
        // receives null here.
        val topCardAction = sourceData.chapterId?.let { ScreenInputAction.TopCardAction(it) }
        // For example, betPage CASINO with a null casino entry shows "Search for games", and any
        // other page with a null global entry shows the longer default.
        val microcopy = when (initData.baseAnalyticsData.betPage) {
            BetPage.CASINO -> featureConfigDomainActions.configurations.searchBarMicrocopyConfig.casino
                ?: "Search for games"
            else -> featureConfigDomainActions.configurations.searchBarMicrocopyConfig.global
                ?: "Search for teams, players, and events"
        }
        // This branches on the same betPage as the microcopy above, so casino text always leads to
        // the casino search screen and global text to the general one.
        val navigationPath = when (initData.baseAnalyticsData.betPage) {
            BetPage.CASINO -> NavigationPath.CasinoSearchScreen(allowLanding = false)
            else -> NavigationPath.SearchScreen(allowLanding = false)
        }
        // allowLanding is false in the path, and the analytics event reports no deeplink. Keep the
        // two in agreement.
        val initiateSearchAction = ScreenInputAction.InitiateSearchAction(
            navigateTo = navigationPath,
            analyticEvent = AnalyticEvents.Search.SearchInitiated.create(
                pageFrom = initData.baseAnalyticsData.betPage.pageNameForAnalytics,
                deeplink = false
            )
        )
        // The arguments are positional: the text, then the search action, then the optional
        // top-card action, then analytics.
        return (listOf(CardsViewData.SearchCard(
            microcopy,
            initiateSearchAction,
            topCardAction,
            analytics
        ))).asFlow()
    }
}
