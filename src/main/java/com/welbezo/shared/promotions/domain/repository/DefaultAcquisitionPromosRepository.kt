/*
 * Keeps acquisition promos in memory, storing the latest value in a field and also pushing each
 * change through a shared flow, so callers can either read it directly or observe it. Clearing
 * writes null to both.
 */
package com.welbezo.shared.promotions.domain.repository

import com.welbezo.shared.core.flow.sharedFlow
import com.welbezo.shared.promotions.domain.model.AcquisitionPromosDomainData

import kotlinx.coroutines.flow.MutableSharedFlow

class DefaultAcquisitionPromosRepository: AcquisitionPromosRepository {
    private val _acquisitionPromosFlow = sharedFlow<AcquisitionPromosDomainData?>(1)
    private var acquisitionPromosCache: AcquisitionPromosDomainData? = null
    override val acquisitionPromosFLow: MutableSharedFlow<AcquisitionPromosDomainData?> = _acquisitionPromosFlow
    /**
     * Reads the field, not the flow's replay, so it stays null until setAcquisitionPromos runs and
     * returns to null after a clear.
     */
    override val acquisitionPromos: AcquisitionPromosDomainData? get() = acquisitionPromosCache
    override var promoCode: String? = null

    override fun clearCachedAcquisitionPromos() {
        acquisitionPromosCache = null
        // Observers receive null as the cleared state, so they must handle a null emission.
        _acquisitionPromosFlow.tryEmit(null)
    }

    override fun setAcquisitionPromos(promos: AcquisitionPromosDomainData) {
        acquisitionPromosCache = promos
        _acquisitionPromosFlow.tryEmit(promos)
    }
}
