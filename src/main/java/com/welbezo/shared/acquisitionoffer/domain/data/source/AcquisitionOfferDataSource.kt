/*
 * Declares the data-layer contract that the domain actions delegate to: fetching offers, storing
 * the chosen offer id, and reporting whether to present offers.
 */
package com.welbezo.shared.acquisitionoffer.domain.data.source

import com.welbezo.shared.core.DataResult

interface AcquisitionOfferDataSource {
    suspend fun getAcquisitionOffersData(voucherCode: String? = null): DataResult<AcquisitionOffersListDomainData, Unit>

    suspend fun setSelectedAcquisitionOffer(offerId: String)

    suspend fun shouldPresentAcquisitionOffer(): DataResult<Boolean, Unit>
}
