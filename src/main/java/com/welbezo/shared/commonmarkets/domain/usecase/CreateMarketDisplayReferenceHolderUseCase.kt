/*
 * Declares the contract for building an event's key-market holder display references from its key
 * market codes.
 */
package com.welbezo.shared.commonmarkets.domain.usecase

import com.welbezo.shared.models.domain.markets.MarketDisplayReference

interface CreateMarketDisplayReferenceHolderUseCase {
    operator fun invoke(eventId: String, keyMarkets: List<String>): List<MarketDisplayReference>
}
