/*
 * Adapts a collector of view states so it can take plain screen view data. Each value is wrapped
 * as a loaded state before it is passed on; ScreenViewDataMapFlow uses this to map its upstream.
 */
package com.welbezo.shared.cards.interactor

import com.welbezo.shared.cards.models.CardScreenErrorViewData
import com.welbezo.shared.cards.models.CardScreenViewData
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toLoadedViewState
import kotlinx.coroutines.flow.FlowCollector

internal class ScreenViewDataMapCollector(
    private val collector: FlowCollector<ViewState<CardScreenViewData, CardScreenErrorViewData>>
) : FlowCollector<CardScreenViewData> {
    /**
     * Emits the [value] as a loaded [ViewState].
     */
    override suspend fun emit(value: CardScreenViewData) {
        collector.emit(value.toLoadedViewState())
    }
}
