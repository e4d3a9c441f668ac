/*
 * Stores KYC domain data per id in an encrypted cache store and announces each write or removal
 * through the update handler. Each method changes the store first and then publishes a Put, Clear
 * or ClearAll event, and listeners narrow that single shared stream to events for their own id
 * plus global clears.
 */
package com.welbezo.shared.kyc.domain.actions

import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.cache.getItemOrNull
import com.welbezo.shared.kyc.domain.actions.KycDataUpdate.Clear
import com.welbezo.shared.kyc.domain.actions.KycDataUpdate.ClearAll
import com.welbezo.shared.kyc.domain.actions.KycDataUpdate.Put
import com.welbezo.shared.kyc.domain.model.KycDomainData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

class DefaultKycCacheActions(
    private val encryptedCacheStore: CacheStore,
    private val cacheUpdates: CacheUpdateHandler
) : KycCacheActions {

    /**
     * For example, id "abc" maps to key "abckyc_data".
     */
    private fun getKey(id: String): String = "${id}kyc_data"

    override fun getCachedKycDomainData(id: String): KycDomainData? =
        encryptedCacheStore.getItemOrNull<KycDomainData>(getKey(id))

    override fun cacheKycDomainData(id: String, data: KycDomainData) {
        encryptedCacheStore.putItem(
            item = data,
            cacheId = getKey(id),
            cacheLengthMs = Long.MAX_VALUE
        )
        cacheUpdates.update(Put(id, data))
    }

    /**
     * ClearAll reaches every listener, and the when is exhaustive over the sealed type, so any new
     * subtype must be handled here.
     */
    override fun listenForKycDomainDataUpdates(id: String): Flow<KycDataUpdate> =
        cacheUpdates.listen()
            .filter { update ->
                when (update) {
                    is ClearAll -> true
                    is Clear -> update.id == id
                    is Put -> update.id == id
                }
            }

    override fun clearKycCacheData(id: String) {
        encryptedCacheStore.clearCacheItem(getKey(id))
        cacheUpdates.update(Clear(id))
    }

    override fun clearAllKycCacheData() {
        // This empties the whole store passed in, not only the keys built by getKey.
        encryptedCacheStore.clearCache()
        cacheUpdates.update(ClearAll)
    }
}
