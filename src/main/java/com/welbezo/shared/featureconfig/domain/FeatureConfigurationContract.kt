/*
 * Obtains a ConfigurationProvider for a region, user and extra attributes, wrapped in a DataResult
 * whose error type is Unit.
 */
package com.welbezo.shared.featureconfig.domain

import com.welbezo.shared.core.DataResult

interface FeatureConfigurationContract {
    suspend fun getConfigurationProvider(
        regionCode: String?,
        userId: String?,
        extras: Map<String, String>,
        ignoreInitialLoad: Boolean = false,
    ): DataResult<ConfigurationProvider, Unit>
}
