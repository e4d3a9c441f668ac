/*
 * Answers biometrics questions by combining a device-capability flag, an enrollment date and a
 * login preference kept in a cache store with the biometrics feature configuration and an
 * in-memory enabled state. Availability needs both the cached device flag and the config flag.
 * Login enabled falls back to availability when no preference is stored. Enrollment is needed only
 * when both are true and the enrollment check fails, so these reads depend on what the setters
 * have written earlier.
 */
package com.welbezo.shared.biometrics.domain.actions

import com.welbezo.shared.biometrics.domain.repository.BiometricsState
import com.welbezo.shared.biometrics.domain.usecase.IsEnrollmentValidUseCase
import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import kotlinx.datetime.Instant

/**
 * @see BiometricsDomainActions
 */
internal class DefaultBiometricsDomainActions(
    private val featureConfigActions: FeatureConfigDomainActions,
    private val state: BiometricsState,
    private val isEnrollmentValidUseCase: IsEnrollmentValidUseCase,
    private val cache: CacheStore
) : BiometricsDomainActions {

    companion object {
        /** Cache key for the biometrics settings */
        const val CACHE_KEY = "biometrics"

        /** Unique ID for identifying the enrollment date */
        const val ENROLL_DATE = "enroll_date"

        /** Unique ID for identifying if device biometrics is capable */
        const val BIOMETRICS_CAPABLE_ID = "bio_capable_id"

        /** Setting if current user has enabled biometrics login */
        const val BIOMETRICS_ENABLED_ID = "bio_enabled_id"
    }

    override fun setDeviceBiometricsCapable(value: Boolean) {
        cache.putItem(value, BIOMETRICS_CAPABLE_ID, Long.MAX_VALUE)
    }

    /**
     * @see BiometricsDomainActions.isBiometricsAvailable
     */
    override fun isBiometricsAvailable(): Boolean {
        // A missing capability entry counts as not capable, so availability stays false until
        // setDeviceBiometricsCapable has stored a value.
        val deviceCheck = cache.getItemOrNull(Boolean::class, BIOMETRICS_CAPABLE_ID) ?: false
        val configEnabled = featureConfigActions.configurations.biometricsConfig.enabled
        return deviceCheck && configEnabled
    }

    override fun setEnrollmentDate(date: Instant) {
        cache.putItem(date, ENROLL_DATE, Long.MAX_VALUE)
    }

    /**
     * @see BiometricsDomainActions.isEnrollmentValid
     */
    override fun isEnrollmentValid(date: Instant): Boolean {
        // An override cannot declare its own default, so callers that omit date get the interface
        // default, the current time. Validity is decided by the use case together with the
        // biometrics config.
        return isEnrollmentValidUseCase(
            date,
            featureConfigActions.configurations.biometricsConfig
        )
    }

    /**
     * @see BiometricsDomainActions.getBiometricsEnabledState
     */
    override fun getBiometricsEnabledState(): Boolean {
        return state.isBiometricsEnabledState
    }

    /**
     * @see BiometricsDomainActions.setBiometricsEnabledState
     */
    override fun setBiometricsEnabledState(value: Boolean) {
        state.isBiometricsEnabledState = value
    }

    /**
     * @see BiometricsDomainActions.isEnrollmentNeeded
     */
    override fun isEnrollmentNeeded(): Boolean {
        // Evaluates left to right and stops early: when biometrics is unavailable, neither the
        // login setting nor the enrollment use case is consulted. Example: available, no stored
        // preference (so enabled by fallback) and an invalid enrollment gives true.
        return isBiometricsAvailable() && isBiometricsLoginEnabled() && !isEnrollmentValid()
    }

    /**
     * @see BiometricsDomainActions.isBiometricsLoginEnabled
     */
    override fun isBiometricsLoginEnabled(): Boolean {
        // init user preference state
        val setting = cache.getItemOrNull(Boolean::class, BIOMETRICS_ENABLED_ID) ?: isBiometricsAvailable()
        // With no stored preference the result equals isBiometricsAvailable(), so a capable device
        // with the feature enabled starts as enabled without anything being written.
        return setting
    }

    override fun setBiometricsLoginEnabled(value: Boolean) {
        cache.putItem(value, BIOMETRICS_ENABLED_ID, Long.MAX_VALUE)
    }

    override fun clearEnrollment() {
        // Only the enrollment date is removed; the capability flag and the login preference
        // entries stay in the cache.
        cache.clearCacheItem(ENROLL_DATE)
    }
}
