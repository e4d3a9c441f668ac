/*
 * Read-only access to the market store's missing-market tracking flag and its odds-change tracking
 * config.
 */
package com.welbezo.shared.marketstore.domain.ldConfig

import com.welbezo.shared.marketstore.domain.drivers.EvolveOddsChangeTracking

interface DomainMarketStoreConfigAccess {
    val clientSbTrackMissingMarket: Boolean
    val clientSbEvolveOddsChangeTracking: EvolveOddsChangeTracking
}
