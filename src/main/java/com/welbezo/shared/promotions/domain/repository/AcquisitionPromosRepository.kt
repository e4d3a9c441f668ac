/*
 * Declares in-memory access to acquisition promos: set or clear them, read the current value,
 * observe changes as a flow, and hold a promo code.
 */
package com.welbezo.shared.promotions.domain.repository

import com.welbezo.shared.promotions.domain.model.AcquisitionPromosDomainData

import kotlinx.coroutines.flow.Flow

interface AcquisitionPromosRepository {
    fun setAcquisitionPromos(promos: AcquisitionPromosDomainData)
    fun clearCachedAcquisitionPromos()
    val acquisitionPromos: AcquisitionPromosDomainData?
    val acquisitionPromosFLow: Flow<AcquisitionPromosDomainData?>
    var promoCode: String?
}
