/*
 * Drives the game-history screen. A refresh signal, seeded with one value on start, is switched
 * through the data provider for the given params. The result is shared lazily as a view state that
 * begins at Loading. retry sends another signal to reload, and the handler is built from the base
 * class's consumer delegate.
 */
package com.welbezo.shared.casinogamehistory

import com.welbezo.shared.casino.model.CasinoErrorViewData
import com.welbezo.shared.casinogamehistory.model.CasinoGameHistoryPageViewData
import com.welbezo.shared.core.BaseActionsScreenDataCoreInteractor
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.flow.sharedFlow
import com.welbezo.shared.core.toCorePublisher
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class CasinoGameHistoryInteractor(
    val data: CasinoGameHistoryParams,
    handlerFactory: CasinoGameHistoryHandlerFactory,
    dataProvider: CasinoGameHistoryPageViewDataProvider,
) : BaseActionsScreenDataCoreInteractor<
        CasinoGameHistoryPageViewData,
        CasinoErrorViewData,
        CasinoGameHistoryScreenActions,
        CasinoGameHistoryScreenInputActions
        >(),
    ICasinoGameHistoryInteractor {

    private val refreshFlow = sharedFlow<Unit>()

    // Loads once on start, then again on every retry
    override val screenViewData = refreshFlow.onStart { emit(Unit) }
        .flatMapLatest {
            // flatMapLatest cancels the previous provider flow when a retry arrives, so only the
            // newest load's states reach the screen.
            dataProvider.invoke(data)
        }
        .toCorePublisher(
            coroutineScope = coreViewModelScope,
            initial = ViewState.Loading(),
            SharingStarted.Lazily
        )

    override val handler = handlerFactory(consumerDelegate)

    override fun retry() {
        refreshFlow.tryEmit(Unit)
    }

    companion object {
        /**
         * Resolves an instance from Koin's global container, passing request as the injected
         * parameter, so Koin must already be started.
         */
        fun get(request: CasinoGameHistoryParams): CasinoGameHistoryInteractor =
            GlobalContext.get().get { parametersOf(request) }
    }
}
