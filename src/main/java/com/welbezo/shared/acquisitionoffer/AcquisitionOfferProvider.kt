/*
 * Loads offer screen data for a voucher code, returning success or error.
 */
package com.welbezo.shared.acquisitionoffer

import com.welbezo.shared.core.DataResult

interface AcquisitionOfferProvider {
    suspend operator fun invoke(voucherCode: String?): DataResult<AcquisitionOfferScreenViewData, Unit>
}
