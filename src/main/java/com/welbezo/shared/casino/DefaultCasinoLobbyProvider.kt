/*
 * Turns a stream of route and tab selections into lobby screen view states. Each time either flow
 * emits, the latest pair starts a fresh lobby data request, and each result becomes a loading,
 * error or loaded state. Along the way it records the route in the shared analytics configuration,
 * logs failures, and reports the page error level through the caller's delegate before the
 * matching state is emitted. Loaded data becomes display items through the injected use case, with
 * a trailing placeholder when a tab is still loading or has failed.
 */
package com.welbezo.shared.casino

import com.welbezo.shared.casino.analytics.CasinoLobbyAnalyticsConfiguration
import com.welbezo.shared.casino.analytics.CasinoLobbyFeatureKey
import com.welbezo.shared.casino.analytics.LobbyAnalytics
import com.welbezo.shared.casino.domain.actions.CasinoLobbyDomainActions
import com.welbezo.shared.casino.model.CasinoErrorViewData
import com.welbezo.shared.casino.model.CasinoLobbyDisplayItem
import com.welbezo.shared.casino.model.CasinoLobbyScreenData
import com.welbezo.shared.casino.model.Categories
import com.welbezo.shared.casino.model.CategoryItem
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.cards.CasinoScreenInputAction
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlin.collections.map

internal class DefaultCasinoLobbyProvider(
    private val domainActions: CasinoLobbyDomainActions,
    private val constructDisplayItems: ConstructLobbyDisplayItemUseCase,
    private val lobbyAnalytics: LobbyAnalytics,
    private val lobbyAnalyticsConfig: CasinoLobbyAnalyticsConfiguration,
) : CasinoLobbyProvider {

    /**
     * combine waits until both flows have emitted once, and flatMapLatest cancels the previous
     * data collection whenever route or tab changes, so results for an old selection are not
     * emitted.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(
        handler: CasinoLobbyActionHandler,
        routeFlow: Flow<String?>,
        tabFlow: Flow<String?>,
        errorStateDelegate: (CasinoLobbyErrorState) -> Unit
    ): Flow<ViewState<CasinoLobbyScreenData, CasinoErrorViewData>> =
        routeFlow.combine(tabFlow) { route, tab -> route to tab }.flatMapLatest { (route, tabId) ->
            lobbyAnalyticsConfig.route = route ?: "casino"
            // A null route falls back to "casino" here and in analytics, but display items get
            // "no_route" and categories become null, so a null route still loads the default lobby
            // without a category bar.
            domainActions.getCasinoLobbyData(route ?: "casino", tabId).map { domainData ->
                when (domainData) {
                    is LoadedResult.Error -> {
                        lobbyAnalytics.logCasinoItemsError(CasinoLobbyFeatureKey.LOBBY_ERROR_TRANSFORM_FAIL)
                        errorStateDelegate.invoke(CasinoLobbyErrorState.FULL_PAGE_ERROR)
                        ViewState.Error(CasinoErrorViewData.Generic())
                    }
                    is LoadedResult.Loading -> ViewState.Loading()
                    is LoadedResult.Unavailable -> {
                        // Unavailable logs its own key but does not call the delegate, so the last
                        // reported error state stays in effect.
                        lobbyAnalytics.logCasinoItemsError(CasinoLobbyFeatureKey.LOBBY_ERROR_TRANSFORM_UNAVAILABLE)
                        ViewState.Error(CasinoErrorViewData.Generic())
                    }
                    is LoadedResult.Loaded -> {
                        val lobbyData = domainData.data
                        // The delegate is called on every Loaded emission, so a later load without
                        // a tab error resets an earlier TAB_ERROR to NONE.
                        if (lobbyData.tabError) {
                            errorStateDelegate.invoke(CasinoLobbyErrorState.TAB_ERROR)
                        } else {
                            errorStateDelegate.invoke(CasinoLobbyErrorState.NONE)
                        }
                        val lobbyDisplayItems =
                            constructDisplayItems(handler, lobbyData.layoutItems, route ?: "no_route").let { constructedItems ->
                                if (lobbyData.isLoadingTab) {
                                    constructedItems + CasinoLobbyDisplayItem.LoadingItem
                                } else if (lobbyData.tabError) {
                                    constructedItems + CasinoLobbyDisplayItem.ErrorItem("Error Loading Tab")
                                } else {
                                    constructedItems
                                }
                            }
                        ViewState.Loaded(
                            CasinoLobbyScreenData(
                                containers = lobbyDisplayItems, categories = if (route == null) {
                                    null
                                } else {
                                    // Each category id is "switch-category:" plus its route, so
                                    // route "slots" gives "switch-category:slots", and selecting
                                    // it sends a switch action carrying that same route.
                                    Categories(
                                        selectedCategory = lobbyData.categories.selectedCategory,
                                        style = lobbyData.categories.style,
                                        items = lobbyData.categories.items.map { CategoryItem(id = "switch-category:${it.cmsRoute}", label = it.label, icon = it.icon, categorySelectedAction = CasinoScreenInputAction.SwitchCasinoCategoryAction(it.cmsRoute)) }
                                    )
                                }
                            )
                        )
                    }
                }
            }
        }
}
