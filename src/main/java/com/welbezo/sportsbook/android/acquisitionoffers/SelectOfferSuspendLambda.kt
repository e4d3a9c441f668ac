/*
 * Suspend block that records the offer's id as the interactor's selected offer when run.
 */
package com.welbezo.sportsbook.android.acquisitionoffers

import com.welbezo.shared.acquisitionoffer.AcquisitionOfferInteractor
import com.welbezo.shared.acquisitionoffer.AcquisitionOfferViewData

import kotlinx.coroutines.CoroutineScope

/**
 * Selects the offer of [acquisitionOffer] on [interactor].
 */
class SelectOfferSuspendLambda(
    private val interactor: AcquisitionOfferInteractor,
    private val acquisitionOffer: AcquisitionOfferViewData,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and offerId is read at call time, not at construction.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        interactor.setSelectedOffer(acquisitionOffer.offerId)
    }
}
