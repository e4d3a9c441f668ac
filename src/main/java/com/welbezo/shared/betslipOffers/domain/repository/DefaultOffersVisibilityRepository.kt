/*
 * Keeps visibility data per betslip ID in a MutableStateFlow map; writes either change one key or
 * swap the whole map, and observe() and snapshot() expose the current map.
 */
package com.welbezo.shared.betslipOffers.domain.repository

import com.welbezo.shared.betslipOffers.domain.models.VisibleOfferDomainData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Default implementation of [OffersVisibilityRepository] using MutableStateFlow
 */
class DefaultOffersVisibilityRepository : OffersVisibilityRepository {
    private val _data = MutableStateFlow<Map<String, VisibleOfferDomainData>>(emptyMap())

    override fun observe(): Flow<Map<String, VisibleOfferDomainData>> = _data

    override fun snapshot(): Map<String, VisibleOfferDomainData> = _data.value

    override fun getVisibleOfferDomainData(betslipId: String): VisibleOfferDomainData? {
        return _data.value[betslipId]
    }

    override fun setVisibilityDataForBet(betslipId: String, visibleOfferDomainData: VisibleOfferDomainData) {
        // Setting an ID that already exists overwrites its data.
        _data.update { current ->
            current + (betslipId to visibleOfferDomainData)
        }
    }

    override fun removeVisibilityDataForBet(betslipId: String) {
        // Removing an absent ID gives an equal map, which StateFlow does not emit again.
        _data.update { current ->
            current - betslipId
        }
    }

    override fun replaceAll(newData: Map<String, VisibleOfferDomainData>) {
        // Replaces rather than merges, so IDs missing from newData are dropped.
        _data.update { _ -> newData }
    }
}
