/*
 * Implements the domain actions by forwarding each call unchanged to an
 * AcquisitionOfferDataSource, with no caching, mapping or error handling of its own.
 */
package com.welbezo.shared.acquisitionoffer.domain.actions

import com.welbezo.shared.acquisitionoffer.domain.data.source.AcquisitionOfferDataSource
import com.welbezo.shared.acquisitionoffer.domain.data.source.AcquisitionOffersListDomainData
import com.welbezo.shared.core.DataResult

class DefaultAcquisitionOfferDomainActions constructor(
    private val acquisitionOfferDataSource: AcquisitionOfferDataSource
) : AcquisitionOfferDomainActions {
    /**
     * The null default for voucherCode comes from the interface, since overrides cannot redeclare
     * it; the DataResult is returned as-is.
     */
    override suspend fun getAcquisitionOfferData(voucherCode: String?): DataResult<AcquisitionOffersListDomainData, Unit> = acquisitionOfferDataSource.getAcquisitionOffersData(voucherCode)

    override suspend fun setSelectedAcquisitionOffer(offerId: String) {
        acquisitionOfferDataSource.setSelectedAcquisitionOffer(offerId)
    }

    override suspend fun shouldPresentAcquisitionOffer(): DataResult<Boolean, Unit> = acquisitionOfferDataSource.shouldPresentAcquisitionOffer()
}
