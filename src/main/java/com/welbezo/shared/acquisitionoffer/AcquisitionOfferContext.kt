/*
 * Interactor context: a possibly null voucher code, or None meaning error.
 */
package com.welbezo.shared.acquisitionoffer

sealed class AcquisitionOfferContext {
    data class PromotionOffer(val voucherCode: String?) : AcquisitionOfferContext()
    data object None : AcquisitionOfferContext()
}
