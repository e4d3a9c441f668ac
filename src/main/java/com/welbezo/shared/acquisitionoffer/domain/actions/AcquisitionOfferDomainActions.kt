/*
 * Defines the domain operations for acquisition offers: loading the offer list, recording a
 * selection, and asking whether offers should appear.
 */
package com.welbezo.shared.acquisitionoffer.domain.actions

import com.welbezo.shared.acquisitionoffer.domain.data.source.AcquisitionOffersListDomainData
import com.welbezo.shared.core.DataResult

/**
 * These actions allow communication with the domain module.
 */
interface AcquisitionOfferDomainActions {
    /**
     * Callers may omit voucherCode, in which case it defaults to null.
     */
    suspend fun getAcquisitionOfferData(voucherCode: String? = null): DataResult<AcquisitionOffersListDomainData, Unit>

    suspend fun setSelectedAcquisitionOffer(offerId: String)

    suspend fun shouldPresentAcquisitionOffer(): DataResult<Boolean, Unit>
}
