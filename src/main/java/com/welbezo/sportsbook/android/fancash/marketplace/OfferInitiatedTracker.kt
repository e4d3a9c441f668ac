/*
 * Wraps the details interactor's offer-initiated tracking call as a suspend function of a
 * coroutine scope, so it can be launched as one unit; each invocation makes exactly one tracking
 * call.
 */
package com.welbezo.sportsbook.android.fancash.marketplace

import com.welbezo.shared.fancashmarketplace.FanCashMarketplaceDetailsInteractor
import kotlinx.coroutines.CoroutineScope

class OfferInitiatedTracker(
    private val interactor: FanCashMarketplaceDetailsInteractor,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        interactor.trackFanCashMarketplaceOfferInitiated()
    }
}
