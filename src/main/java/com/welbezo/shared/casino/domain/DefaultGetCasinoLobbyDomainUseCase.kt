/*
 * Builds the casino lobby for a route as a stream of load states. The route's layout template is
 * loaded first, and its category component is split off. The result is then combined with
 * available games, promotions and a template enriched with recently played games, and each
 * combination rebuilds the lobby. When the template holds a tab component, the selected tab's
 * layout is loaded and its items are appended after the base items. After a lobby or tab build,
 * the cached layouts for that route are saved or removed depending on a feature flag.
 */
package com.welbezo.shared.casino.domain

import com.welbezo.shared.casino.domain.analytics.CasinoDomainLobbyAnalytics
import com.welbezo.shared.casino.domain.data.CasinoLobbyDomainRepository
import com.welbezo.shared.casino.domain.data.source.CasinoLayoutTemplateSourceData
import com.welbezo.shared.casino.domain.data.source.CasinoLayoutTemplateSourceItem
import com.welbezo.shared.casino.domain.data.source.CasinoLobbyDataSource
import com.welbezo.shared.casino.domain.data.source.categories
import com.welbezo.shared.casino.domain.model.CasinoCategoriesDomainData
import com.welbezo.shared.casino.domain.model.CasinoCategoryItemDomainData
import com.welbezo.shared.casino.domain.model.CasinoLobby
import com.welbezo.shared.casino.domain.usecase.CreateCasinoLobbyUseCase
import com.welbezo.shared.casinocommon.domain.CasinoImageUrlBuilder
import com.welbezo.shared.casinogames.domain.actions.CasinoGamesDomainActions
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.asLoadedResult
import com.welbezo.shared.core.flow.refreshes
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.casino.CasinoContainerItem.CasinoGameDomainItem
import com.welbezo.shared.promotions.domain.actions.PromotionsDomainActions
import com.welbezo.shared.promotions.domain.data.source.PromotionsDomainData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class DefaultGetCasinoLobbyDomainUseCase(
    private val dataSource: CasinoLobbyDataSource,
    private val repository: CasinoLobbyDomainRepository,
    private val enrichTemplateWithRecentlyPlayedUseCase: EnrichTemplateWithRecentlyPlayedUseCase,
    private val createCasinoLobbyUseCase: CreateCasinoLobbyUseCase,
    private val casinoGamesDomainActions: CasinoGamesDomainActions,
    private val promotionsDomainActions: PromotionsDomainActions,
    private val datadogActions: CasinoDomainLobbyAnalytics,
    private val casinoImageUrlBuilder: CasinoImageUrlBuilder,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) : GetCasinoLobbyDomainUseCase {

    /**
     * The whole pipeline runs inside repository.refreshes. A non-Loaded template state is
     * re-created as the same state of the lobby type, since its payload type differs and cannot be
     * forwarded as is.
     */
    override operator fun invoke(route: String, tabRoute: String?): Flow<LoadedResult<CasinoLobby>> {
        return repository.refreshes {
            // flatMapLatest cancels the inner lobby flow built for an older template as soon as a
            // newer template result arrives.
            getCategoriesAndTemplateFlow(route).flatMapLatest { categoriesAndTemplateLoadedResult ->
                flow {
                    when (categoriesAndTemplateLoadedResult) {
                        is LoadedResult.Loading -> emit(LoadedResult.Loading())
                        is LoadedResult.Error -> emit(LoadedResult.Error())
                        is LoadedResult.Unavailable -> emit(LoadedResult.Unavailable())
                        is LoadedResult.Loaded -> {
                            val (categories, template) = categoriesAndTemplateLoadedResult.data
                            val availableGamesFlow =
                                casinoGamesDomainActions.availableGames
                            val promoFlow = getPromoFlow(template)
                            val templateFlow = enrichTemplateWithRecentlyPlayedUseCase.invoke(template)
                            // combine emits only after each of the three flows has emitted at
                            // least once, then again on every later emission of any of them. The
                            // flatMapLatest below drops a tab load still running for the previous
                            // triple.
                            val sharedFlows = combine(availableGamesFlow, promoFlow, templateFlow) { games, promo, template ->
                                Triple(games, promo, template)
                            }
                            emitAll(
                                sharedFlows.flatMapLatest { (games, promo, template) ->
                                    getCasinoLobbyFlow(
                                        route,
                                        tabRoute,
                                        categories,
                                        games,
                                        promo,
                                        template
                                    )
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    private fun categoryDomainData(
        categories: CasinoLayoutTemplateSourceItem.CategorySourceData?,
        route: String
    ): CasinoCategoriesDomainData {
        // With null categories the empty value is returned. selectedCategory is the label of the
        // item whose cmsRoute equals route, else an empty string. For example, route "slots"
        // matching an item labelled "Slots" gives selectedCategory "Slots".
        return categories?.let {
            CasinoCategoriesDomainData(
                selectedCategory = categories.items.find {
                    it.cmsRoute == route
                }?.label ?: "",
                style = categories.componentStyle,
                items = categories.items.map {
                    CasinoCategoryItemDomainData(
                        cmsRoute = it.cmsRoute,
                        label = it.label,
                        icon = casinoImageUrlBuilder.getImageUrl(it.iconPath)
                    )
                }
            )
        } ?: CasinoCategoriesDomainData.empty()
    }

    /**
     * The games result is checked here rather than earlier, so a lobby is only built once games
     * are Loaded. Loading, Error and Unavailable pass through as fresh lobby states.
     */
    private suspend fun getCasinoLobbyFlow(
        route: String,
        tabRoute: String?,
        categories: CasinoLayoutTemplateSourceItem.CategorySourceData?,
        availableGamesResult: LoadedResult<List<CasinoGameDomainItem>>,
        promotionsDomainData: PromotionsDomainData?,
        templateSourceData: CasinoLayoutTemplateSourceData
    ): Flow<LoadedResult<CasinoLobby>> = flow {
        when (availableGamesResult) {
            is LoadedResult.Loading -> emit(LoadedResult.Loading())
            is LoadedResult.Error -> emit(LoadedResult.Error())
            is LoadedResult.Unavailable -> emit(LoadedResult.Unavailable())
            is LoadedResult.Loaded -> {
                val casinoCategoriesDomainData = categoryDomainData(categories, route)
                // Only the first TabComponent in the template is used. The tab whose route equals
                // tabRoute wins, else the first tab. Given tabs a and b and tabRoute "c", tab a is
                // chosen. The result is null when there is no tab component or it has no tabs.
                val tabRouteData = (templateSourceData.items.find { it is CasinoLayoutTemplateSourceItem.TabComponent } as? CasinoLayoutTemplateSourceItem.TabComponent)
                    ?.let { tabComponent ->
                        tabComponent.tabs.find { it.route == tabRoute } ?: tabComponent.tabs.firstOrNull()
                    }
                // The base lobby is built from the top-level template, given the selected tab
                // route, before any tab layout is known.
                val layoutItems = createCasinoLobbyUseCase.invoke(
                    templateSourceData,
                    availableGamesResult.data,
                    promotionsDomainData,
                    casinoImageUrlBuilder,
                    tabRouteData?.route,
                )
                CasinoLobby(
                    categories = casinoCategoriesDomainData,
                    layoutItems = layoutItems,
                    isLoadingTab = false,
                    tabError = false,
                    selectedTabRoute = tabRouteData?.route
                ).asLoadedResult().let { loadedResult ->
                    datadogActions.logRouteItemsFound(templateSourceData, loadedResult.data, route)
                    // If getLayoutsMaybe returns a tab layout, a single result is emitted with the
                    // tab items already merged, and the base lobby alone is never emitted.
                    // Otherwise the base lobby is emitted first, then every emission of the tab's
                    // layout flow is merged through loadTabs.
                    val layoutResultMaybe = tabRouteData?.let { dataSource.getLayoutsMaybe(it.route) }
                    if (tabRouteData != null && layoutResultMaybe != null) {
                        emit(loadTabs(loadedResult, availableGamesResult, promotionsDomainData, layoutResultMaybe.asLoadedResult(), tabRouteData.route))
                    } else {
                        emit(loadedResult)
                        // emitAll suspends until the tab layout flow completes, so the cache step
                        // below runs only after that.
                        tabRouteData?.route?.let { tabItemRoute ->
                            emitAll(
                                dataSource.getLayouts(tabItemRoute).map {
                                    loadTabs(loadedResult, availableGamesResult, promotionsDomainData, it, tabItemRoute)
                                }
                            )
                        }
                    }
                }
                // A missing configuration counts as disabled, so the route's layouts are then
                // removed from the cache.
                val casinoClientCacheEnabled =
                    featureConfigDomainActions.configurationsNullable?.casinoClientCacheEnabled ?: false
                if (casinoClientCacheEnabled) {
                    dataSource.saveLayouts(route)
                } else {
                    dataSource.removeLayoutsFromCache(route)
                }
            }
        }
    }

    /**
     * Maps the route's layout stream into pairs of category data and template, keeping the same
     * Loading, Unavailable and Error states.
     */
    private suspend fun getCategoriesAndTemplateFlow(route: String): Flow<LoadedResult<Pair<CasinoLayoutTemplateSourceItem.CategorySourceData?, CasinoLayoutTemplateSourceData>>> =
        dataSource.getLayouts(route)
            .map {
                when (it) {
                    is LoadedResult.Loading -> LoadedResult.Loading()
                    is LoadedResult.Unavailable -> LoadedResult.Unavailable()
                    is LoadedResult.Error -> LoadedResult.Error()
                    is LoadedResult.Loaded -> {
                        // When route is itself one of the category routes, the category component
                        // is filtered out of the template items, so it is returned only as the
                        // separate category data. On other routes the items are kept unchanged.
                        val categories = it.data.categories()
                        LoadedResult.Loaded(
                            categories to it.data.copy(
                                items = if (categories.isCategoryRoute(route)) {
                                    it.data.items.filter { item -> item !is CasinoLayoutTemplateSourceItem.CategorySourceData }
                                } else {
                                    it.data.items.toMutableList()
                                }
                            )
                        )
                    }
                }
            }

    /**
     * Both a null receiver and no matching cmsRoute give false.
     */
    private fun CasinoLayoutTemplateSourceItem.CategorySourceData?.isCategoryRoute(
        route: String
    ) = this?.items?.any { it.cmsRoute == route } ?: false

    // Without a promotion component a single null is emitted so the combined flow still produces values.
    private fun getPromoFlow(template: CasinoLayoutTemplateSourceData): Flow<PromotionsDomainData?> =
        if (template.hasPromotionComponent())
            /**
             * Each promotions result is reduced with getOrNull, and the lobby is then built with
             * whatever that yields, possibly null.
             */
            promotionsDomainActions.promotions.map { it.getOrNull() }
        else flowOf(null)

    private fun CasinoLayoutTemplateSourceData.hasPromotionComponent() =
        items.any { it is CasinoLayoutTemplateSourceItem.PromoComponent }

    /**
     * Merges one tab layout state into the base lobby. Loaded saves or removes the tab route's
     * cache per the flag, then appends the tab items. Loading keeps the base items and sets
     * isLoadingTab. Any other state sets tabError and clears isLoadingTab.
     */
    private fun loadTabs(
        loadedResult: LoadedResult.Loaded<CasinoLobby>,
        result: LoadedResult<List<CasinoGameDomainItem>>,
        data: PromotionsDomainData?,
        templateResult: LoadedResult<CasinoLayoutTemplateSourceData>,
        route: String,
    ): LoadedResult<CasinoLobby> {
        return when (templateResult) {
            is LoadedResult.Loaded -> {
                val casinoClientCacheEnabled =
                    featureConfigDomainActions.configurationsNullable?.casinoClientCacheEnabled ?: false
                if (casinoClientCacheEnabled) {
                    dataSource.saveLayouts(route)
                } else {
                    dataSource.removeLayoutsFromCache(route)
                }
                // Appending always starts from the base lobby in loadedResult, so repeated tab
                // emissions replace the earlier tab items rather than piling up. The cast of
                // result to Loaded relies on both callers being reached only from the Loaded games
                // branch.
                loadedResult.data.copy(
                    layoutItems = loadedResult.data.layoutItems + createCasinoLobbyUseCase.invoke(
                        templateResult.data,
                        (result as LoadedResult.Loaded).data,
                        data,
                        casinoImageUrlBuilder,
                        route,
                    ),
                    isLoadingTab = false,
                ).asLoadedResult()
            }

            is LoadedResult.Loading -> loadedResult.data.copy(
                isLoadingTab = true
            ).asLoadedResult()

            else -> loadedResult.data.copy(
                tabError = true,
                isLoadingTab = false
            ).asLoadedResult()
        }
    }
}
