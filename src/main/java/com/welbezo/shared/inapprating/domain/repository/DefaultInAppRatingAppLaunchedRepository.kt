package com.welbezo.shared.inapprating.domain.repository

import com.welbezo.shared.core.cache.CacheStore
import kotlinx.datetime.toKotlinInstant
import unnamed.Utils2
import kotlin.time.Duration.Companion.days

/**
 * Class responsible for pulling the number of days since the user installed the app.
 */
internal class DefaultInAppRatingAppLaunchedRepository(private val cacheStore: CacheStore) : InAppRatingAppLaunchedRepository {

    override fun getDaysSinceJoinedMetadata(): Pair<String, Int>? {
        // Get the cached app launch date.
        val dateLaunched = cacheStore.getItemOrNull<Long>(Long::class, LAUNCH_DATE)

        // If we do have a cached date calculate the difference.
        return if (dateLaunched != null) {
            // Integer division drops partial days, so 36 hours since the first launch gives 1.
            val daysSinceJoined =
                (Utils2.utcNow("instant(...)").toKotlinInstant().toEpochMilliseconds() - dateLaunched) / 1.days.inWholeMilliseconds

            METADATA_KEY to daysSinceJoined.toInt()

        // Otherwise the app has been launched for the first time. Set a cache item indicating the
        // date for the first app start.
        } else {
            val instantInMills = Utils2.utcNow("instant(...)").toKotlinInstant().toEpochMilliseconds()
            // Only the call that finds no stored date writes one, so later counts always run from
            // that first launch.
            cacheStore.putItem(instantInMills, LAUNCH_DATE, Long.MAX_VALUE)

            // No day count is reported on the call that records the date.
            null
        }
    }

    /**
     * Static strings associated with this class.
     */
    companion object {
        const val METADATA_KEY = "days_since_app_installed"
        const val LAUNCH_DATE = "launch-date"
    }
}
