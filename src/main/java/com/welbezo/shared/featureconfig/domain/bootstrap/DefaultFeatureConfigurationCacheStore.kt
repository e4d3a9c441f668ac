/*
 * Persists one configuration snapshot under a single fixed cache key, tagged with the region it
 * was stored for. A read returns the snapshot only when the stored region equals the requested
 * one, so after a region change get returns null. A write replaces that single entry, and only
 * when androidLdCacheConfigs is true.
 */
package com.welbezo.shared.featureconfig.domain.bootstrap

import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.cache.getItemOrNull
import com.welbezo.shared.featureconfig.domain.model.AvailableConfigurations
import kotlinx.serialization.Serializable

internal data class DefaultFeatureConfigurationCacheStore(
    private val settings: CacheStore,
) : FeatureConfigurationCacheStore {
    companion object {
        private const val CACHED_FEATURE_FLAGS = "feature-flag-configuration"
    }

    /**
     * Wrapper that keeps the region beside the configuration so that get can compare them.
     */
    @Serializable
    private class CachedAvailableConfigurations(
        val region: String,
        val availableConfigurations: AvailableConfigurations,
    )

    override fun get(regionCode: String): AvailableConfigurations? =
        settings.getItemOrNull<CachedAvailableConfigurations>(CACHED_FEATURE_FLAGS)
            ?.takeIf { it.region == regionCode }
            ?.availableConfigurations

    override fun updateForRegion(regionCode: String, configuration: AvailableConfigurations) {
        // Only update the cached values, if they're meant to be cached
        if (configuration.androidLdCacheConfigs) {
            // A cacheLengthMs of Int.MAX_VALUE is 2,147,483,647 ms, roughly 24.8 days.
            settings.putItem(
                item = CachedAvailableConfigurations(
                    region = regionCode,
                    availableConfigurations = configuration
                ),
                cacheId = CACHED_FEATURE_FLAGS,
                cacheLengthMs = Int.MAX_VALUE.toLong(),
            )
        }
    }
}
