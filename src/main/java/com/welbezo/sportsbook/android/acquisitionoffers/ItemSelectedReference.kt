/*
 * Turns an interactor into a one-argument function that passes each input straight to
 * itemSelected.
 */
package com.welbezo.sportsbook.android.acquisitionoffers

import com.welbezo.shared.acquisitionoffer.AcquisitionOfferClientInput
import com.welbezo.shared.acquisitionoffer.AcquisitionOfferInteractor


/**
 * Bound reference to [AcquisitionOfferInteractor.itemSelected].
 */
class ItemSelectedReference(
    private val receiver: Any?,
) : Function1<AcquisitionOfferClientInput, Unit> {
    /**
     * The cast happens on every call, so a wrong receiver throws ClassCastException only when
     * invoked.
     */
    override fun invoke(p0: AcquisitionOfferClientInput) {
        (receiver as AcquisitionOfferInteractor).itemSelected(p0)
    }
}
