/*
 * Reads the session instant cached under "session" and formats it as a reset date relative to the
 * current time in the system time zone. It returns null when the cache yields nothing for that id.
 */
package com.welbezo.shared.limits.domain.usecase

import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.cache.getItemOrNull
import com.welbezo.shared.core.extensions.formatToResetDate
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone

internal class DefaultGetSessionTimeoutEndDateUseCase(
    private val cache: CacheStore
) : GetSessionTimeoutEndDateUseCase {

    override fun invoke(): String? {
        val instant = cache.getItemOrNull<Instant>(cacheId = "session")
        return if (instant != null) {
            val now = Clock.System.now()
            instant.formatToResetDate(
                now = now,
                timeZone = TimeZone.currentSystemDefault()
            )
        } else {
            null
        }
    }
}
