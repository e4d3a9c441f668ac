/*
 * Contract for a region-scoped configuration store: get may return null, and updateForRegion saves
 * one.
 */
package com.welbezo.shared.featureconfig.domain.bootstrap

import com.welbezo.shared.featureconfig.domain.model.AvailableConfigurations

interface FeatureConfigurationCacheStore {
    fun get(regionCode: String): AvailableConfigurations?
    fun updateForRegion(regionCode: String, configuration: AvailableConfigurations)
}
