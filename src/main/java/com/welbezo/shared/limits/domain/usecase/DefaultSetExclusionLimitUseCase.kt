/*
 * Creates an exclusion limit of the given type through the data source and caches its end date
 * only when creation succeeds. The end date is kept both as a day-month-year string and as the
 * original instant.
 */
package com.welbezo.shared.limits.domain.usecase

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.extensions.DateTimePatternFormat
import com.welbezo.shared.core.extensions.format
import com.welbezo.shared.limits.domain.actions.TimeoutEndDate
import com.welbezo.shared.limits.domain.data.model.Limit
import com.welbezo.shared.limits.domain.data.model.LimitType
import com.welbezo.shared.limits.domain.data.source.LimitsDataSource
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

internal class DefaultSetExclusionLimitUseCase(
    private val dataSource: LimitsDataSource,
    private val cache: CacheStore
) : SetExclusionLimitUseCase {

    companion object {
        const val LIMITS_CACHE_ID = "limits"
    }

    override suspend fun invoke(
        type: LimitType,
        date: Instant
    ): Boolean {
        // The string uses the system time zone, so near midnight it can name a different day than
        // the instant's UTC date.
        val endDate = date.toLocalDateTime(
            timeZone = TimeZone.currentSystemDefault()
        ).format(format = DateTimePatternFormat.DAY_MONTH_YEAR)
        val timeoutEndDate = TimeoutEndDate(stringValue = endDate, instantValue = date)
        // The limit value is the end instant in epoch milliseconds as text, e.g.
        // 1970-01-01T00:00:01Z gives "1000".
        val limit = Limit(
            type,
            date.toEpochMilliseconds().toString()
        )
        // Any result other than DataResult.Success counts as failure, so nothing is cached and
        // false is returned.
        val created = dataSource.createLimit(limit = limit) is DataResult.Success
        // Cached per limit type with unlimited age, only once the limit has been created.
        if (created) {
            cache.putItem(
                item = timeoutEndDate,
                cacheId = type.name,
                cacheLengthMs = Long.MAX_VALUE
            )
        }
        return created
    }
}
