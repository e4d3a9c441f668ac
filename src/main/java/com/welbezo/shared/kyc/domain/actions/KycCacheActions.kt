package com.welbezo.shared.kyc.domain.actions

import com.welbezo.shared.kyc.domain.model.KycDomainData
import kotlinx.coroutines.flow.Flow

/**
 * Kyc cache actions for caching any KycDomainData data
 * associated with a key.
 */
interface KycCacheActions {

    /**
     * Get cached domain data for a specific cache key
     *
     * @param id Key to identify cached data
     * @return Cached domain data if it exists, null otherwise
     */
    fun getCachedKycDomainData(id: String): KycDomainData? = TODO()

    /**
     * Caches domain data
     *
     * @param id Key to identify data being cached
     */
    fun cacheKycDomainData(id: String, data: KycDomainData): Unit = TODO()

    /**
     * Clears any data cached for a specified cache key
     *
     * @param id Key to identify cached data to clear
     */
    fun clearKycCacheData(id: String): Unit = TODO()

    /**
     * For any cache related to KYC, clear the entire cache
     */
    fun clearAllKycCacheData(): Unit = TODO()

    /**
     * Listen for updates to domain data associated with a
     * specific cache key
     *
     * @param id Key to identify cached data
     */
    fun listenForKycDomainDataUpdates(id: String): Flow<KycDataUpdate> = TODO()
}
