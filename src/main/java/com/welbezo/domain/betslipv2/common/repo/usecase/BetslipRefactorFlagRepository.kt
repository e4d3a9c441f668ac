/*
 * Keeps an enabled value in memory and copies it into the settings cache. At construction it reads
 * the cached flag, and it starts at false when nothing is cached.
 */
package com.welbezo.domain.betslipv2.common.repo.usecase

import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.core.cache.getCacheOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class BetslipRefactorFlagRepository(private val cacheStore: SettingsCacheStore) : BetslipV2CommonUseCase {
    private val enabledState: MutableStateFlow<Boolean> =
        MutableStateFlow(cacheStore.getCacheOrNull<BetslipRefactorFlag>("BETSLIP_V2_ENABLED_KEY")?.enabled ?: false)

    override fun getCacheStore(): CacheStore = cacheStore

    override fun getEnabledState(): StateFlow<Boolean> = enabledState

    override fun isEnabled(): Boolean = enabledState.value

    /**
     * Returns null and writes nothing when the value is unchanged. Otherwise it writes the cache
     * first, with cache as the record's override marker, then publishes to the state flow and
     * returns the new value.
     */
    override fun updateEnabled(enabled: Boolean, cache: Boolean): Boolean? {
        if (enabled == enabledState.value) return null
        cacheStore.putItem(BetslipRefactorFlag(enabled, cache), "BETSLIP_V2_ENABLED_KEY", Int.MAX_VALUE.toLong())
        enabledState.update { enabled }
        return enabled
    }
}
