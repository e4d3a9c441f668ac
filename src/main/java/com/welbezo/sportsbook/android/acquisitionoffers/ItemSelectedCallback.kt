/*
 * Wraps an interactor as a one-argument function whose every call forwards the input to
 * itemSelected.
 */
package com.welbezo.sportsbook.android.acquisitionoffers

import com.welbezo.shared.acquisitionoffer.AcquisitionOfferClientInput
import com.welbezo.shared.acquisitionoffer.AcquisitionOfferInteractor


/**
 * Bound reference to [AcquisitionOfferInteractor.itemSelected].
 */
class ItemSelectedCallback(
    private val receiver: Any?,
) : Function1<AcquisitionOfferClientInput, Unit> {

    /**
     * The receiver is typed Any?, so a non-interactor receiver fails here, at call time.
     */
    override fun invoke(p0: AcquisitionOfferClientInput) {
        (receiver as AcquisitionOfferInteractor).itemSelected(p0)
    }
}
