/*
 * Wraps a collector of nullable betslip cards screen data so it can collect a flow of ViewState
 * values.
 */
package com.welbezo.android.betslip.viewmodel

import com.welbezo.shared.core.ViewState
import com.welbezo.shared.feature.betslip.core.models.BetslipCardsScreenData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds no state; each emit goes straight through to upstream.
 */
class BetslipCardsCollector(
    val upstream: FlowCollector<BetslipCardsScreenData?>,
): FlowCollector<ViewState<BetslipCardsScreenData, Unit>> {

    // Passes on the view data once loaded, null otherwise.
    override suspend fun emit(value: ViewState<BetslipCardsScreenData, Unit>) = upstream.emit((value as? ViewState.Loaded)?.viewData)

}
