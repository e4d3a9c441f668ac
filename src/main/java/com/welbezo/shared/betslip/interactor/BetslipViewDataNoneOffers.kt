package com.welbezo.shared.betslip.interactor

import com.welbezo.shared.betslip.usecase.BetOffers
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emit BetOffers.None as the initial offers value.
 */
internal suspend fun FlowCollector<BetOffers>.emitNoneOffers() {
    // Seeds the offers stream so anything combining it need not wait for a real value.
    emit(BetOffers.None)
}
