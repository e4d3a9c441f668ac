/*
 * A cold flow that turns each screen view data from its upstream into a loaded ViewState. Every
 * collect call collects the upstream afresh, through a new ScreenViewDataMapCollector.
 */
package com.welbezo.shared.cards.interactor

import com.welbezo.shared.cards.models.CardScreenErrorViewData
import com.welbezo.shared.cards.models.CardScreenViewData
import com.welbezo.shared.core.ViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ScreenViewDataMapFlow(
    private val upstream: Flow<CardScreenViewData>
) : Flow<ViewState<CardScreenViewData, CardScreenErrorViewData>> {
    override suspend fun collect(collector: FlowCollector<ViewState<CardScreenViewData, CardScreenErrorViewData>>) {
        upstream.collect(ScreenViewDataMapCollector(collector))
    }
}
