/*
 * Extends the generic action-screen interactor with a retry for loading offers and a suspending
 * offer selection.
 */
package com.welbezo.shared.acquisitionoffer

import com.welbezo.shared.core.ActionScreenInteractor

interface IAcquisitionOfferInteractor : ActionScreenInteractor<AcquisitionOfferScreenViewData, Unit, AcquisitionOfferScreenActions> {
    fun retryGetOffer()
    suspend fun setSelectedOffer(offerId: String)
}
