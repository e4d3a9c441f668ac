/*
 * Loads the feature-configuration provider during app bootstrap, ahead of other delegates. It
 * merges parameters from all param providers and asks the contract for a provider within ten
 * seconds; if that fails or throws, it falls back to the region's cached configuration. Any
 * provider it gets, fresh or cached, has its fields ensured. It then seeds the
 * available-configurations use case, refreshes the region cache and is stored in the repository,
 * and the result is turned into a bootstrap success or error.
 */
package com.welbezo.shared.featureconfig.domain.bootstrap

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.analytics.CachedLDConfigDelegate
import com.welbezo.shared.core.attemptRecovery
import com.welbezo.shared.core.bootstrap.BootstrapDelegate
import com.welbezo.shared.core.bootstrap.BootstrapDelegateError
import com.welbezo.shared.core.bootstrap.BootstrapDelegateRequest
import com.welbezo.shared.core.bootstrap.BootstrapDelegateSuccess
import com.welbezo.shared.core.bootstrap.BootstrapPriority
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.core.mapError
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.core.timeout
import com.welbezo.shared.featureconfig.domain.ConfigurationProvider
import com.welbezo.shared.featureconfig.domain.FeatureConfigurationContract
import com.welbezo.shared.featureconfig.domain.config.FeatureConfigurationParamsProvider
import com.welbezo.shared.featureconfig.domain.failure.FailureToLaunchDarklyProvider
import com.welbezo.shared.featureconfig.domain.failure.LaunchDarklyRetryInitialization
import com.welbezo.shared.featureconfig.domain.repository.FeatureConfigurationRepository
import com.welbezo.shared.featureconfig.domain.usecase.GetAvailableConfigurationsUseCase
import kotlinx.coroutines.GlobalScope
import kotlin.time.Duration.Companion.seconds

class FeatureConfigurationBootstrapDelegate(
    private val configurationContract: FeatureConfigurationContract,
    private val repository: FeatureConfigurationRepository,
    private val logbook: Logbook,
    private val paramProviders: List<FeatureConfigurationParamsProvider>,
    private val getAvailableConfigurationsUseCase: GetAvailableConfigurationsUseCase,
    private val configurationCacheStore: FeatureConfigurationCacheStore,
    private val cachedLDConfigDelegate: CachedLDConfigDelegate
) : BootstrapDelegate {
    override val priority: BootstrapPriority
        get() = BootstrapPriority.FIRST

    override suspend fun bootstrap(request: BootstrapDelegateRequest): DataResult<BootstrapDelegateSuccess, BootstrapDelegateError> {
        val providerResult: DataResult<ConfigurationProvider, Unit> = try {
            // The provider request is bounded to ten seconds, and createUnitError is handed to
            // timeout to build the Unit error it may return.
            timeout(GlobalScope.coroutineContext, 10.seconds, ::createUnitError) {
                // Providers that return null are skipped, and later maps overwrite earlier keys,
                // so {a=1} then {a=2, b=3} gives {a=2, b=3}.
                val requestParams = paramProviders
                    .mapNotNull { p -> p.provide() }
                    .fold(mutableMapOf<String, String>()) { acc, map -> acc.putAll(map);acc }
                configurationContract.getConfigurationProvider(
                    request.regionCode,
                    request.userId,
                    requestParams
                )
            }
        } catch (e: Exception) {
            // Any exception, including one from a param provider, becomes the same Unit error, so
            // the recovery below treats every failure alike.
            DataResult.Error(Unit)
        }
        return providerResult.attemptRecovery {
            logbook.d { "Failed to Load Feature Config" }
            // Fall back to the cached configuration of the region, if any
            configurationCacheStore.get(request.regionCode)?.let {
                LaunchDarklyRetryInitialization.get(request.regionCode, request.userId)
                logbook.d { "Using Cached Feature Config" }
                cachedLDConfigDelegate.trackUsingCachedLDConfig()
                DataResult.Success(FailureToLaunchDarklyProvider(it))
            }
        }.onSuccess {
            logbook.d { "Setting Configuration Provider" }
            // The ensured configurations seed the use case and the cache, while the provider
            // itself goes to the repository.
            val updatedConfigurations = it.ensureFields()
            getAvailableConfigurationsUseCase.setInitial(updatedConfigurations)
            // A cached fallback also passes through here, so its configurations are written back
            // for the same region.
            configurationCacheStore.updateForRegion(request.regionCode, updatedConfigurations)
            repository.setConfigurationProvider(it)
        }.mapSuccess {
            logbook.d { "Feature Config Loaded Successfully" }
            BootstrapDelegateSuccess(true)
        }.mapError {
            // The failure's details are dropped, and callers see only this fixed message.
            logbook.d { "Feature Config Failed To Load" }
            BootstrapDelegateError("To Load Feature Configuration")
        }
    }

    companion object {
        /**
         * It is generic so it fits the success type timeout needs, here ConfigurationProvider.
         */
        private fun <T : Any> createUnitError(): DataResult<T, Unit> = DataResult.Error(Unit)
    }
}
