/*
 * Builds the casino lobby's stream of view states and decides how to retry after errors. The init
 * block creates the action handler with callbacks that write the chosen tab and route into two
 * state flows. Those flows feed casinoLobbyProvider while the app state is Normal; Initial maps to
 * Loading and MaintenanceMode to an error. The provider reports its error kind through
 * casinoLobbyErrorState, which retry reads to pick its flags.
 */
package com.welbezo.shared.casino

import com.welbezo.shared.casino.domain.actions.CasinoLobbyDomainActions
import com.welbezo.shared.casino.model.CasinoErrorViewData
import com.welbezo.shared.casino.model.CasinoLobbyScreenData
import com.welbezo.shared.casino.providers.CasinoAppState
import com.welbezo.shared.casino.providers.CasinoAppStateProvider
import com.welbezo.shared.core.BaseActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.toCorePublisherWithState
import com.welbezo.shared.stateinterstitial.domain.actions.StateInterstitialDomainActions
import com.welbezo.shared.stateinterstitial.domain.models.UserAppLocation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import org.koin.core.parameter.parametersOf
import org.koin.mp.KoinPlatform

class CasinoLobbyInteractor internal constructor(
    input: CasinoLobbyInteractorData,
    actionHandlerFactory: CasinoLobbyActionHandlerFactory,
    casinoAppStateProvider: CasinoAppStateProvider,
    casinoLobbyProvider: CasinoLobbyProvider,
    private val interstitialActions: StateInterstitialDomainActions,
    private val domainActions: CasinoLobbyDomainActions,
) : BaseActionsScreenDataCoreInteractor<CasinoLobbyScreenData, CasinoErrorViewData, CasinoLobbyAction, ScreenInputAction>(),
    ICasinoLobbyInteractor {

    override val handler: DefaultCasinoLobbyActionHandler

    /**
     * Both flows start from the input and are then written only by the handler's callbacks; a
     * StateFlow skips a value equal to its current one, so selecting the same route again emits
     * nothing.
     */
    private val routeFlow = MutableStateFlow(input.route)
    private val tabFlow = MutableStateFlow(input.tabRoute)

    /**
     * Set by the provider's callback and read by retry; it starts at NONE, so a retry before any
     * reported error refreshes games without a loader.
     */
    internal var casinoLobbyErrorState: CasinoLobbyErrorState = CasinoLobbyErrorState.NONE

    override val screenViewData: CorePublisher<ViewState<CasinoLobbyScreenData, CasinoErrorViewData>>

    companion object {
        // Resolves the interactor from Koin, with route and tabRoute wrapped in
        // CasinoLobbyInteractorData; either may be null.
        fun get(route: String?, tabRoute: String?): CasinoLobbyInteractor {
            return KoinPlatform.getKoin().get(parameters = { parametersOf(CasinoLobbyInteractorData(route, tabRoute)) })
        }
    }

    override fun itemSelected(input: ScreenInputAction) {
        super.itemSelected(input)
    }

    init {
        val actionDelegate = consumerDelegate
        // Created before the state flow because the Normal branch passes it to the provider; the
        // first lambda sets the tab and the second sets the route.
        handler = actionHandlerFactory(
            actionDelegate,
            { tabFlow.value = it },
            { routeFlow.value = it },
            coreViewModelScope
        )
        // flatMapLatest cancels the inner flow whenever the app state changes, so entering
        // MaintenanceMode stops the provider's flow; onStart sets the user location to CASINO each
        // time collection begins.
        val state = casinoAppStateProvider.state
            .flatMapLatest { appState ->
                when (appState) {
                    is CasinoAppState.Initial -> {
                        flowOf(ViewState.Loading())
                    }

                    is CasinoAppState.MaintenanceMode -> {
                        flowOf(ViewState.Error(CasinoErrorViewData.MaintenanceMode(appState.content)))
                    }

                    is CasinoAppState.Normal -> {
                        casinoLobbyProvider.invoke(
                            handler,
                            routeFlow,
                            tabFlow
                        ) { casinoLobbyErrorState = it }
                    }
                }
            }.onStart { interstitialActions.setUserAppLocation(UserAppLocation.CASINO) }

        // Starts as Loading; WhileSubscribed with no arguments stops upstream as soon as the last
        // subscriber leaves, and a later subscriber restarts it, running onStart again.
        screenViewData =
            state.stateIn(
                scope = coreViewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = ViewState.Loading()
            ).toCorePublisherWithState(
                coroutineScope = coreViewModelScope
            )
    }

    /**
     * NONE refreshes games with no loader, FULL_PAGE_ERROR refreshes games and shows a loader, and
     * TAB_ERROR neither shows a loader nor refreshes games.
     */
    override fun retry() {
        when (casinoLobbyErrorState) {
            CasinoLobbyErrorState.NONE -> {
                domainActions.retry(
                    showLoading = false,
                    refreshGames = true
                )
            }

            CasinoLobbyErrorState.FULL_PAGE_ERROR -> {
                domainActions.retry(
                    showLoading = true,
                    refreshGames = true
                )
            }

            CasinoLobbyErrorState.TAB_ERROR -> {
                domainActions.retry(
                    showLoading = false,
                    refreshGames = false
                )
            }
        }
    }
}
