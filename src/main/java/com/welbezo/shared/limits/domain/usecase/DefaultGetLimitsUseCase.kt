/*
 * Fetches all limits from the data source and keeps the latest successful list in the shared
 * LimitsState for non-suspending readers. It also caches the daily-session limit's effective date,
 * and on failure it only resets an empty stored list to null.
 */
package com.welbezo.shared.limits.domain.usecase

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.limits.domain.data.model.Limit
import com.welbezo.shared.limits.domain.data.model.LimitType
import com.welbezo.shared.limits.domain.data.source.LimitsDataSource
import com.welbezo.shared.limits.domain.repository.LimitsState

public class DefaultGetLimitsUseCase(
    private val dataSource: LimitsDataSource,
    private val state: LimitsState,
    private val cache: CacheStore,
) : GetLimitsUseCase {

    companion object {
        /**
         * Cache id under which the daily-session effective date is stored; readers of that entry
         * must use the same id.
         */
        const val LIMITS_SESSION_TIME_CACHE_ID = "session"
    }

    override suspend fun invoke(): DataResult<List<Limit>, Unit> {
        return dataSource.getLimits()
            .onSuccess { result ->
                state.limits = result
                // Only the first DAILY_SESSION limit is used; with none, or a null effective date,
                // the cache is left as it was.
                result
                    .firstOrNull { it.type == LimitType.DAILY_SESSION }
                    ?.effectiveDate
                    ?.let { effectiveDate ->
                        cache.putItem(
                            effectiveDate,
                            LIMITS_SESSION_TIME_CACHE_ID,
                            Long.MAX_VALUE,
                        )
                    }
            }.onFailure {
                // A non-empty list from an earlier success is kept, so a failed refresh does not
                // wipe known limits.
                if (state.limits?.isEmpty() == true)
                    state.limits = null
            }
    }
}
