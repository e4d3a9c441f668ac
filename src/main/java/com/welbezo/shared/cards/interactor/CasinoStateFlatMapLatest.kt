/*
 * Chooses the screen stream for a casino app state. In maintenance mode it sends a single loaded
 * screen whose body is an app-blocking error built from the state's content text. In the Normal
 * and Initial states it passes the shared screen view-data flow through. The chosen flow is
 * emitted in full into the caller's collector.
 */
package com.welbezo.shared.cards.interactor

import com.welbezo.shared.cards.models.CardScreenErrorViewData
import com.welbezo.shared.cards.models.CardScreenViewData
import com.welbezo.shared.casino.providers.CasinoAppState
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toLoadedViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class CasinoStateFlatMapLatest(
    private val provider: DefaultCardDealerProvider,
    private val screenViewDataFlow: Flow<ViewState<CardScreenViewData, CardScreenErrorViewData>>,
) {
    suspend operator fun invoke(
        collector: FlowCollector<ViewState<CardScreenViewData, CardScreenErrorViewData>>,
        state: CasinoAppState
    ) {
        val screenViewDataFlow = when (state) {
            is CasinoAppState.MaintenanceMode -> {
                // The screen is still Loaded and keeps the page name as its id and a top bar
                // without header content; only its display content becomes the error.
                flowOf(
                    CardScreenViewData(
                        id = provider.page.pageName,
                        cardTopBarDisplay = provider.steps.createTopBarDisplay(
                            page = provider.page,
                            headerContent = null
                        ),
                        displayContent = ViewState.Error(
                            errorData = CardScreenErrorViewData.AppBlockingError(
                                TextItemViewData(state.content)
                            )
                        )
                    ).toLoadedViewState()
                )
            }

            is CasinoAppState.Normal, CasinoAppState.Initial -> screenViewDataFlow
        }
        collector.emitAll(screenViewDataFlow)
    }
}
