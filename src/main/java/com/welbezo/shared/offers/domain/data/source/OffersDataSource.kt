/*
 * Declares the suspend contract the offers use cases call to fetch offer lists, deposit offers and
 * program details, with each result wrapped in a DataResult.
 */
package com.welbezo.shared.offers.domain.data.source

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.offers.domain.data.OffersDomainData
import com.welbezo.shared.offers.domain.data.WhatBonusBetsDomainData

interface OffersDataSource {
    suspend fun getOffers(
        state: String,
        offerTypes: List<String>,
        sortType: String?,
    ): DataResult<OffersDomainData, Unit>

    suspend fun getDepositOffers(
        state: String,
        sendWelcomeOffers: Boolean,
        sendEnhancedDepositBonuses: Boolean,
        sortType: String?,
    ): DataResult<OffersDomainData, Unit>

    /**
     * Unlike the two offer fetches, this takes no state, sort or filter arguments.
     */
    suspend fun getProgramDetails(): DataResult<WhatBonusBetsDomainData, Unit>
}
