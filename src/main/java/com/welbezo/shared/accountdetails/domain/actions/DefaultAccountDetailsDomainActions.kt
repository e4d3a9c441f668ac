/*
 * Implements AccountDetailsDomainActions by passing stats observation to AccountDetailsState and
 * passing contact lookup and stats initialization to use cases. The wager-stats day range lives in
 * CacheStore under DAYS_CACHE_ID rather than in a field, so separate instances sharing the cache
 * see the same value.
 */
package com.welbezo.shared.accountdetails.domain.actions

import com.welbezo.shared.accountdetails.domain.repository.AccountDetailsState
import com.welbezo.shared.accountdetails.domain.usecase.GetContactDetailsUseCase
import com.welbezo.shared.accountdetails.domain.usecase.InitWagerStatsUseCase
import com.welbezo.shared.core.cache.CacheStore

class DefaultAccountDetailsDomainActions(
    private val getContactDetailsUseCase: GetContactDetailsUseCase,
    private val initWagerStatsUseCase: InitWagerStatsUseCase,
    private val state: AccountDetailsState,
    private val cache: CacheStore,
) : AccountDetailsDomainActions {
    companion object {
        const val CACHE_ID = "account_details_id"
        const val DAYS_CACHE_ID = "wager_stats_days"
        const val DEFAULT_STATS_RANGE_DAYS = 30
    }

    override fun observeWagerStats() = state.observeWagerStats()

    override suspend fun getContactDetails() = getContactDetailsUseCase()

    /**
     * A cached 7 reads back as 7; a missing entry reads as DEFAULT_STATS_RANGE_DAYS, 30.
     */
    override var wagerStatsDays: Int
        get() = cache.getItemOrNull(Int::class, DAYS_CACHE_ID) ?: DEFAULT_STATS_RANGE_DAYS
        set(value) {
            cache.putItem(value, DAYS_CACHE_ID, Long.MAX_VALUE)
        }

    override suspend fun initializeWagerStats() {
        initWagerStatsUseCase()
    }
}
