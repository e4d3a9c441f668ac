/*
 * Turns a CMS casino widget into casino container cards, showing either a games shelf or a
 * category strip. invoke accepts only a widget that holds exactly one layout item. It picks a flow
 * of domain items based on that item's type, then maps each emitted domain item to zero or one
 * CasinoContainerCard. Shelf items go through casinoShelfToGamesContainerFlow, which waits for the
 * available games to load, pairs them with the template enriched with recently played data, logs
 * the matched items and builds a games container. Category items are built once and wrapped in
 * flowOf. Card keys and container positions both come from initData.index.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cards.usecases.casino.GetAnalyticsForCasinoGameCardUseCase
import com.welbezo.shared.casino.CreateCasinoContainerWithCategoriesViewDataUseCase
import com.welbezo.shared.casino.CreateCasinoContainerWithGamesViewDataUseCase
import com.welbezo.shared.casino.domain.EnrichTemplateWithRecentlyPlayedUseCase
import com.welbezo.shared.casino.domain.analytics.CasinoDomainLobbyAnalytics
import com.welbezo.shared.casino.domain.data.source.CasinoLayoutTemplateSourceData
import com.welbezo.shared.casino.domain.data.source.CasinoLayoutTemplateSourceItem
import com.welbezo.shared.casino.domain.model.CasinoLayoutDomainItem
import com.welbezo.shared.casino.domain.usecase.CreateCategoriesDomainItemUseCase
import com.welbezo.shared.casino.domain.usecase.CreateGamesContainerDomainItemUseCase
import com.welbezo.shared.casino.model.CasinoContainerPosition
import com.welbezo.shared.casinogames.domain.actions.CasinoGamesDomainActions
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.models.domain.casino.ContainerTypeDomainData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

/**
 * Card generator for CasinoCmsWidgetCardSourceData; the use cases passed in build the domain items
 * and view data, and the analytics instance logs which shelf games were found.
 */
internal class CasinoCmsWidgetCardGenerator(
    private val enrichTemplateWithRecentlyPlayed: EnrichTemplateWithRecentlyPlayedUseCase,
    internal val createGamesContainerDomainItem: CreateGamesContainerDomainItemUseCase,
    private val createCategoriesDomainItem: CreateCategoriesDomainItemUseCase,
    private val casinoGamesDomainActions: CasinoGamesDomainActions,
    private val createCasinoContainerWithGamesViewData: CreateCasinoContainerWithGamesViewDataUseCase,
    private val createCasinoContainerWithCategoriesViewData: CreateCasinoContainerWithCategoriesViewDataUseCase,
    internal val casinoLobbyAnalytics: CasinoDomainLobbyAnalytics,
    private val getCardAnalyticsForCasinoGameCards: GetAnalyticsForCasinoGameCardUseCase,
) : CardGenerator<CardSourceData.CasinoCmsWidgetCardSourceData>() {
    /**
     * The source data type this generator handles.
     */
    override val clazzType =
        CardSourceData.CasinoCmsWidgetCardSourceData::class

    /**
     * Returns null when the widget cannot be turned into a card at all, and otherwise returns a
     * flow of card lists, each holding zero or one card.
     */
    override fun invoke(
        sourceData: CardSourceData.CasinoCmsWidgetCardSourceData,
        initData: GeneratorInitData,
        assistantAccess: AssistantAccess,
        analyticsData: (AnalyticsInput) -> ContentCardAnalytics,
    ): Flow<List<CardsViewData>>? {
        // A widget with zero items or with several items gives no card flow.
        if (sourceData.data.items.size != 1) {
            return null
        }
        // The when returns null for any item type other than a shelf or a category, and the elvis
        // then returns null from invoke.
        val domainItemFlow: Flow<CasinoLayoutDomainItem?> = when (
            val sourceItem = sourceData.data.items[0]
        ) {
            is CasinoLayoutTemplateSourceItem.CasinoShelf -> casinoShelfToGamesContainerFlow(
                sourceData.data,
                initData.baseAnalyticsData.betPage.pageName,
                initData.baseAnalyticsData.tabName.orEmpty(),
            )

            is CasinoLayoutTemplateSourceItem.CategorySourceData ->
                flowOf(createCategoriesDomainItem(sourceItem))

            else -> null
        } ?: return null

        // mapLatest drops the mapping still running for an older domain item when a newer one
        // arrives, so only the latest games or category state becomes a card.
        return domainItemFlow.mapLatest { domainItem ->
            when (domainItem) {
                is CasinoLayoutDomainItem.GamesContainer -> {
                    // An empty games list hides the card, except for the NO_GAMES_THEME_JACKPOT
                    // container type, which still renders with no games.
                    if (
                        domainItem.containerType != ContainerTypeDomainData.NO_GAMES_THEME_JACKPOT &&
                        domainItem.games.isEmpty()
                    ) {
                        emptyList()
                    } else {
                        // getCardAnalyticsForCasinoGameCards is called again for each emitted
                        // domain item.
                        listOf(
                            domainItem.mapToCasinoContainerCard(
                                sourceData.widgetId,
                                getCardAnalyticsForCasinoGameCards(sourceData, initData),
                                initData.index,
                            ),
                        )
                    }
                }

                is CasinoLayoutDomainItem.Categories ->
                    listOf(
                        domainItem.mapToCasinoContainerCard(
                            sourceData.widgetId,
                            getCardAnalyticsForCasinoGameCards(
                                sourceData,
                                initData,
                            ),
                            initData.index,
                        ),
                    )

                else -> emptyList()
            }
        }
    }

    /**
     * The key joins index, container type value and tab name; for example, index 2 with a null tab
     * name gives "2-<type>-". The container position is index + 1, so index 0 maps to position 1,
     * and each game id gets a key that includes the index.
     */
    private fun CasinoLayoutDomainItem.GamesContainer.mapToCasinoContainerCard(
        widgetId: String,
        analytics: ContentCardAnalytics,
        index: Int,
    ) = CardsViewData.CasinoContainerCard(
        "$index-${this.containerType.value}-${analytics.tabName.orEmpty()}",
        analytics,
        createCasinoContainerWithGamesViewData(
            gamesContainer = this,
            casinoContainerPosition = CasinoContainerPosition(index + 1, 0),
            pageSource = analytics.page,
        ) { "casino-cms-widget-game-$index-${it.gameId}" }.viewData,
        nextRevision(),
    )

    /**
     * All category cards share the key "<index>-category", and each category item is keyed by its
     * cmsRoute.
     */
    private fun CasinoLayoutDomainItem.Categories.mapToCasinoContainerCard(
        widgetId: String,
        analytics: ContentCardAnalytics,
        index: Int,
    ) = CardsViewData.CasinoContainerCard(
        "$index-category",
        analytics,
        createCasinoContainerWithCategoriesViewData(
            categories = this,
            casinoContainerPosition = CasinoContainerPosition(index + 1, 0),
        ) { "casino-cms-widget-category-$index-${it.cmsRoute}" }.viewData,
        nextRevision(),
    )

    /**
     * Emits null until the games have loaded. It also emits null when the enriched template does
     * not hold exactly one CasinoShelf item.
     */
    private fun casinoShelfToGamesContainerFlow(
        casinoLayoutTemplateSourceData: CasinoLayoutTemplateSourceData,
        page: String,
        tabName: String,
    ): Flow<CasinoLayoutDomainItem?> {
        // combine emits again whenever either the available games or the enriched template
        // changes, pairing each with the latest value of the other.
        return casinoGamesDomainActions.availableGames
            // Skip the loading states emitted before the games are first available
            .dropWhile { it is LoadedResult.Loading }
            .combine(
                enrichTemplateWithRecentlyPlayed(casinoLayoutTemplateSourceData),
            ) { availableGamesResult, casinoSourceData ->
                availableGamesResult to casinoSourceData
            }
            .map { (loadedResult, casinoSourceData) ->
                when {
                    // Errors and other non-Loaded results produce null, which invoke maps to an
                    // empty card list.
                    loadedResult is LoadedResult.Loaded && casinoSourceData.items.size == 1 -> {
                        when (
                            val item = casinoSourceData.items[0]
                        ) {
                            is CasinoLayoutTemplateSourceItem.CasinoShelf -> {
                                // Container items are logged on each emission, before the domain
                                // item is built from the same games.
                                casinoLobbyAnalytics.logContainerItemsFound(
                                    casinoShelfSourceData = item,
                                    availableGames = loadedResult.data,
                                    page = page,
                                    tabName = tabName,
                                )
                                createGamesContainerDomainItem(
                                    casinoShelfSourceData = item,
                                    availableGames = loadedResult.data,
                                )
                            }

                            else -> null
                        }
                    }

                    else -> null
                }
            }
    }
}
