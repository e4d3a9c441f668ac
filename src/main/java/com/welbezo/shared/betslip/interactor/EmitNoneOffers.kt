package com.welbezo.shared.betslip.interactor

import com.welbezo.shared.betslip.usecase.BetOffers
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits BetOffers.None into the receiving collector, suspending until it is accepted.
 */
private suspend inline fun FlowCollector<BetOffers>.emitNoneOffers() = emit(BetOffers.None)
