/*
 * Builds a configuration provider from the current region, sign-in state and extra attributes, and
 * serves typed config values from it. Each region or authentication change rebuilds the provider.
 * The shared flow keeps the latest provider, or null if building it failed, for all callers. Flow
 * readers switch to each new provider, while one-off reads use the cached provider and fall back
 * to the definition's default when there is none.
 */
package com.welbezo.shared.featureflags.domain.factory

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.core.geo.IGeoStateUpdateHandler
import com.welbezo.shared.core.geo.RegionCodeUpdate
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.featureconfig.domain.FeatureConfigurationContract
import com.welbezo.shared.featureconfig.domain.config.FeatureConfigurationParamsProvider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn

internal class DefaultConfigSettingFactory(
    private val configurationContract: FeatureConfigurationContract,
    private val paramProviders: List<FeatureConfigurationParamsProvider>,
    authenticationDomainActions: AuthenticationDomainActions,
    geoHandler: IGeoStateUpdateHandler,
) : ConfigSettingFactory {

    // Starts with an empty region so a provider is built before the first geo update arrives.
    private val providerFlow = combine(
        geoHandler.regionCodeUpdates.onStart { emit(RegionCodeUpdate("", "")) },
        authenticationDomainActions.observeAuthenticationChanges(),
    ) { regionCodeUpdate, authenticationStatus ->

        val operatingCode = regionCodeUpdate.operatingCode.takeIf { it.isNotBlank() }

        // Any status other than Authenticated yields a null user id.
        val accountId = (authenticationStatus as? AuthenticationStatus.Authenticated)?.accountId

        // Providers are merged in list order, so on a duplicate key the later provider's value
        // wins, and a null result adds nothing.
        val customAttributes = buildMap<String, String> {
            paramProviders.forEach { provider ->
                provider.provide()?.let { customAttributes ->
                    putAll(customAttributes)
                }
            }
        }

        // A failed lookup becomes null, which both readers treat as a signal to use the default.
        configurationContract.getConfigurationProvider(
            regionCode = operatingCode,
            userId = accountId,
            extras = customAttributes,
        ).getOrNull()

    }.shareIn(scope = GlobalScope, started = SharingStarted.Eagerly, replay = 1)

    override fun <T> getConfigFlow(config: ConfigDefinition<T>): Flow<T> {
        // flatMapLatest drops the previous provider's flow whenever a new provider is emitted.
        return providerFlow.flatMapLatest { provider ->
            if (provider != null) {
                val serializer = ((config as? ConfigDefinition.JsonConfigDefinition<T>)?.serializer)
                provider.getConfigFlow(config.key, config.defaultValue, serializer)
            } else {
                flow { emit(config.defaultValue) }
            }
        }
    }

    override suspend fun <T> getConfigValue(config: ConfigDefinition<T>): T {
        // Reads the replay cache without waiting, so the cache is empty until combine has emitted
        // once, which needs both sources to emit first, and the default is returned.
        val configurationProvider = providerFlow.replayCache.firstOrNull()
        return if (configurationProvider != null) {
            val serializer = ((config as? ConfigDefinition.JsonConfigDefinition<T>)?.serializer)
            configurationProvider.getConfigValue(config.key, config.defaultValue, serializer)
        } else {
            config.defaultValue
        }
    }
}
