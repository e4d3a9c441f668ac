/*
 * Holds the most recently set configuration provider and pushes each new one into a flow for
 * collectors. One setter updates both the stored value and the flow.
 */
package com.welbezo.shared.featureconfig.domain.repository

import com.welbezo.shared.core.flow.sharedFlow
import com.welbezo.shared.featureconfig.domain.ConfigurationProvider
import kotlinx.coroutines.flow.Flow

class DefaultFeatureConfigurationRepository : FeatureConfigurationRepository {

    override fun latestProvider(): ConfigurationProvider? = latestProvider

    override val configurationProviders: Flow<ConfigurationProvider> get() = providers

    private val providers = sharedFlow<ConfigurationProvider>()

    /**
     * Null until setConfigurationProvider is first called.
     */
    private var latestProvider: ConfigurationProvider? = null

    override suspend fun setConfigurationProvider(provider: ConfigurationProvider) {
        // Stored before emitting, so latestProvider() already returns this provider while emit
        // runs or suspends.
        latestProvider = provider
        providers.emit(provider)
    }
}
