package com.welbezo.sportsbook.android.acquisitionoffers

import com.welbezo.shared.acquisitionoffer.AcquisitionOfferClientInput
import com.welbezo.shared.acquisitionoffer.AcquisitionOfferInteractor

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [AcquisitionOfferInteractor.itemSelected].
 */
class ItemSelectedReference(
    boundReceiver: Any?,
) : FunctionReferenceImpl(
    1,
    boundReceiver,
    AcquisitionOfferInteractor::class.java,
    "itemSelected",
    "itemSelected(Ljava/lang/Object;)V",
    0,
), Function1<AcquisitionOfferClientInput, Unit> {
    /**
     * Arity 1 and the descriptor name the one-argument itemSelected. The bound receiver must be an
     * AcquisitionOfferInteractor, or this cast fails.
     */
    override fun invoke(p0: AcquisitionOfferClientInput) {
        (receiver as AcquisitionOfferInteractor).itemSelected(p0)
    }
}
