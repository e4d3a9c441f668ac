/*
 * Drives the game info screen by asking the provider for a view-data flow, keyed by the argument's
 * game id and DEFAULT_PAGE_SOURCE, and exposing it as a publisher. Screen input actions go to a
 * handler that the factory builds around the inherited consumerDelegate, so game launch requests
 * come out as navigation actions. Instances are resolved from Koin through the companion get,
 * which passes the args as a parameter.
 */
package com.welbezo.shared.casinogameinfo

import com.welbezo.shared.casinogameinfo.model.CasinoGameInfoViewData
import com.welbezo.shared.core.BaseActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.InteractorActionHandler
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.toCorePublisher
import kotlinx.coroutines.flow.SharingStarted
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class CasinoGameInfoInteractor(
    input: CasinoGameInfoArgs,
    casinoGameInfoProvider: CasinoGameInfoProvider,
    actionHandlerFactory: CasinoGameInfoActionHandlerFactory,
) : BaseActionsScreenDataCoreInteractor<
        CasinoGameInfoViewData,
        Unit,
        CasinoGameInfoAction,
        ScreenInputAction
        >() {
    // The flow is published in coreViewModelScope with Loading as its initial state and
    // WhileSubscribed as its sharing policy.
    override val screenViewData: CorePublisher<ViewState<CasinoGameInfoViewData, Unit>> =
        casinoGameInfoProvider
            .getScreenViewDataFlow(
                gameId = input.gameId,
                pageSource = DEFAULT_PAGE_SOURCE
            ).toCorePublisher(coreViewModelScope, ViewState.Loading(), SharingStarted.WhileSubscribed())

    override val handler: InteractorActionHandler<CasinoGameInfoAction, ScreenInputAction> =
        actionHandlerFactory.invoke(consumerDelegate)

    companion object {
        // Resolves the interactor from the global Koin context with the game's arguments
        operator fun get(gameId: String): CasinoGameInfoInteractor =
            GlobalContext.get().get<CasinoGameInfoInteractor>(
                parameters = { parametersOf(CasinoGameInfoArgs(gameId = gameId)) }
            )
    }
}
