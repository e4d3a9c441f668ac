/*
 * Feeds the casino debug menu. It maps the games domain list to tile view data, keeping only
 * testing games for the state code in CasinoDebugMenuConfiguration. It also exposes the runtime
 * log manager's console log sessions. Both publishers start from an initial value and are shared
 * lazily in the interactor's view model scope.
 */
package com.welbezo.shared.casinodebugmenu

import com.welbezo.shared.casino.model.CreateGameViewDataUseCase
import com.welbezo.shared.casinogameruntime.domain.analytics.CasinoGameRuntimeConsoleLogManager
import com.welbezo.shared.casinogames.domain.actions.CasinoGamesDomainActions
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.ScreenDataCoreInteractor
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.models.domain.casino.TileTypeDomainData
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map

class CasinoDebugMenuInteractor(
    private val gamesDomainActions: CasinoGamesDomainActions,
    private val createGameViewDataUseCase: CreateGameViewDataUseCase,
    private val configuration: CasinoDebugMenuConfiguration,
    private val casinoGameRuntimeConsoleLogManager: CasinoGameRuntimeConsoleLogManager,
) : ScreenDataCoreInteractor<CasinoDebugMenuPageViewData, Unit, Unit>(), ICasinoDebugMenuInteractor {

    /**
     * Writes to the same log manager whose sessionsById backs sessionsByIdPublisher.
     */
    override fun addConsoleLog(id: String, log: String) {
        casinoGameRuntimeConsoleLogManager.addLog(id, log)
    }

    /**
     * Any result other than Loaded becomes Loading. Each read of this property runs map and
     * toCorePublisher again, building a new publisher.
     */
    override val screenViewData: CorePublisher<ViewState<CasinoDebugMenuPageViewData, Unit>>
        get() {
            return gamesDomainActions.allGames.map { loadedResult ->
                when (loadedResult) {
                    is LoadedResult.Loaded -> ViewState.Loaded(
                        CasinoDebugMenuPageViewData(
                            items = loadedResult.data
                                .filter {
                                    // Status.TESTING.toString() is the enum name TESTING. A game
                                    // with status TESTING and jurisdictionCode NJ passes when
                                    // stateCode is NJ, while LIVE or another state is dropped.
                                    // While stateCode is null, only a null jurisdictionCode
                                    // matches. The state code is read anew on each emission.
                                    it.status == Status.TESTING.toString() &&
                                            it.jurisdictionCode == configuration.stateCode
                                }
                                .map {
                                // Tiles use the list arcade style with no jackpot, use the game
                                // code as the tile id and use a fixed debug page source.
                                createGameViewDataUseCase(
                                    gameDomainItem = it,
                                    tileType = TileTypeDomainData.LIST_ARCADE,
                                    gameContainerHasJackpots = false,
                                    id = it.gameCode,
                                    pageSource = "debug_menu"
                                )
                            }
                        )
                    )
                    else -> ViewState.Loading()
                }
            }.toCorePublisher(
                coroutineScope = this.coreViewModelScope,
                initial = ViewState.Loading(),
                sharingStarted = SharingStarted.Lazily
            )
        }

    /**
     * Starts from an empty map until the manager's flow emits, and is rebuilt on each read.
     */
    override val sessionsByIdPublisher: CorePublisher<Map<String, List<String>>>
        get() = casinoGameRuntimeConsoleLogManager.sessionsById.toCorePublisher(
            coroutineScope = this.coreViewModelScope,
            initial = mapOf(),
            sharingStarted = SharingStarted.Lazily
        )

    companion object : CoreInteractorProvider<CasinoDebugMenuInteractor>(CasinoDebugMenuInteractor::class)
}

/**
 * Used only for its name string in the status filter above.
 */
private enum class Status {
    TESTING
}
