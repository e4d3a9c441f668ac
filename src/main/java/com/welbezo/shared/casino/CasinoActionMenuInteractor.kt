/*
 * Loads the action menu for one game and exposes it as view state, alongside a handler wired to
 * the base interactor. The gameId from the input data goes to the provider when the state flow
 * runs, and a null result becomes a generic error. Instances are obtained through the companion's
 * Koin lookup.
 */
package com.welbezo.shared.casino

import com.welbezo.shared.casino.model.ActionMenuViewData
import com.welbezo.shared.casino.model.CasinoErrorViewData
import com.welbezo.shared.casino.providers.CasinoActionMenuProvider
import com.welbezo.shared.core.BaseActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.core.toLoadedViewState
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.SharingStarted
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

internal class CasinoActionMenuInteractor(
    input: CasinoActionMenuInteractorData,
    actionHandlerFactory: CasinoActionMenuHandlerFactory,
    private val casinoActionMenuProvider: CasinoActionMenuProvider,
) : BaseActionsScreenDataCoreInteractor<ActionMenuViewData, CasinoErrorViewData, CasinoMenuClientAction, ScreenInputAction>(),
    ICasinoActionMenuInteractor {

    /**
     * consumerDelegate belongs to the base class, so actions this handler produces flow into the
     * base interactor's consumer.
     */
    override val handler: CasinoActionMenuHandler = actionHandlerFactory.invoke(consumerDelegate)

    override val screenViewData: CorePublisher<ViewState<ActionMenuViewData, CasinoErrorViewData>> =
        flow<ViewState<ActionMenuViewData, CasinoErrorViewData>> {
            // A null provider result skips let, so the elvis branch emits Error with Generic; any
            // non-null result emits Loaded.
            casinoActionMenuProvider.getActionMenuItemViewData(input.gameId)?.let {
                emit(it.toLoadedViewState())
            } ?: emit(ViewState.Error(CasinoErrorViewData.Generic()))
        }.toCorePublisher(coreViewModelScope, ViewState.Loading(), SharingStarted.Lazily)

    companion object {
        fun get(
            gameId: String,
        ): CasinoActionMenuInteractor {
            // Needs a started Koin context with a definition that accepts this data as its
            // parameter.
            return GlobalContext.get().get {
                parametersOf(
                    CasinoActionMenuInteractorData(
                        gameId = gameId,
                    ),
                )
            }
        }
    }
}
