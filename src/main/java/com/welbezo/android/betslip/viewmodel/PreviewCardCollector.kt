/*
 * Wraps a collector of nullable preview cards so it can collect a flow of ViewState values for the
 * preview card.
 */
package com.welbezo.android.betslip.viewmodel

import com.welbezo.shared.core.ViewState
import com.welbezo.shared.feature.betslip.core.models.PreviewBetslipCard
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds no state; each emit goes straight through to upstream.
 */
class PreviewCardCollector(
    val upstream: FlowCollector<PreviewBetslipCard?>,
): FlowCollector<ViewState<PreviewBetslipCard, Unit>> {

    // Passes on the view data once loaded, null otherwise.
    override suspend fun emit(value: ViewState<PreviewBetslipCard, Unit>) = upstream.emit((value as? ViewState.Loaded)?.viewData)

}
