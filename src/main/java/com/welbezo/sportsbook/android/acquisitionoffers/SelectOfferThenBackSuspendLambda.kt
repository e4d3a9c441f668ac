/*
 * Suspend block that records the offer as selected and afterwards runs the back callback, in that
 * fixed order.
 */
package com.welbezo.sportsbook.android.acquisitionoffers

import com.welbezo.shared.acquisitionoffer.AcquisitionOfferInteractor
import com.welbezo.shared.acquisitionoffer.AcquisitionOfferViewData

import kotlinx.coroutines.CoroutineScope

/**
 * Selects the offer of [acquisitionOffer] on [interactor] and then
 * invokes the [backButtonCallback] callback.
 */
class SelectOfferThenBackSuspendLambda(
    private val interactor: AcquisitionOfferInteractor,
    private val acquisitionOffer: AcquisitionOfferViewData,
    private val backButtonCallback: Function0<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        interactor.setSelectedOffer(acquisitionOffer.offerId)
        // This runs only after setSelectedOffer returns. If that call throws or the coroutine is
        // cancelled while it suspends, the callback never runs.
        backButtonCallback.invoke()
    }
}
