/*
 * Decides whether a stored biometric enrollment is still valid at a given instant. It reads the
 * enrollment time from the cache and compares it against the config's expiry period in days.
 */
package com.welbezo.shared.biometrics.domain.usecase

import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.cache.getItemOrNull
import com.welbezo.shared.featureconfig.domain.model.BiometricsConfig
import kotlinx.datetime.Instant
import kotlin.time.DurationUnit
import kotlin.time.toDuration

public class DefaultIsEnrollmentValidUseCase(
    private val cache: CacheStore,
) : IsEnrollmentValidUseCase {
    override operator fun invoke(
        date: Instant,
        config: BiometricsConfig,
    ): Boolean {
        val enrollDate = cache.getItemOrNull<Instant>(ENROLLMENT_DATE)
        return when {
            enrollDate == null -> false
            // A day count that is not a number means no expiry, so any cached enrollment stays
            // valid.
            config.daysBeforeExpire.toIntOrNull() == null -> true
            // Expiry is exclusive: with "30" days and enrollment at T, T+30 days gives false and
            // T+29 days gives true.
            date.toEpochMilliseconds() >=
                enrollDate.plus(config.daysBeforeExpire.toInt().toDuration(DurationUnit.DAYS)).toEpochMilliseconds() -> false
            else -> true
        }
    }

    private companion object {
        private const val ENROLLMENT_DATE = "enroll_date"
    }
}
