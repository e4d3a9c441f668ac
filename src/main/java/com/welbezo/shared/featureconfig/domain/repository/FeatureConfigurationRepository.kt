/*
 * Contract for publishing configuration providers: a synchronous read of the newest one, which may
 * be null, and a flow of providers as they are set.
 */
package com.welbezo.shared.featureconfig.domain.repository

import com.welbezo.shared.featureconfig.domain.ConfigurationProvider
import kotlinx.coroutines.flow.Flow

interface FeatureConfigurationRepository {

    fun latestProvider(): ConfigurationProvider?
    val configurationProviders: Flow<ConfigurationProvider>

    suspend fun setConfigurationProvider(provider: ConfigurationProvider)
}
