/*
 * Watches the repository's provider stream and, each time a FailureToLaunchDarklyProvider arrives,
 * keeps retrying to build a provider while the app is RESUMED, with exponential backoff between
 * attempts. initLDProvider does one attempt: it gathers extras, asks the contract for a provider,
 * and on success stores its configurations and sets it in the repository. On failure it throws,
 * which hands control back to retryWhen. Work starts in init as soon as an instance is created,
 * usually resolved through Koin by get.
 */
package com.welbezo.shared.featureconfig.domain.failure

import com.welbezo.lifecycle.domain.models.LifecycleState
import com.welbezo.lifecycle.domain.repository.LifecycleRepository
import com.welbezo.lifecycle.domain.repository.LifecycleRepositoryImpl
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.featureconfig.domain.ConfigurationProvider
import com.welbezo.shared.featureconfig.domain.FeatureConfigurationContract
import com.welbezo.shared.featureconfig.domain.bootstrap.FeatureConfigurationCacheStore
import com.welbezo.shared.featureconfig.domain.config.FeatureConfigurationParamsProvider
import com.welbezo.shared.featureconfig.domain.repository.FeatureConfigurationRepository
import com.welbezo.shared.featureconfig.domain.usecase.GetAvailableConfigurationsUseCase

import kotlin.math.pow
import kotlin.random.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * LaunchDarkly retry initialization class.
 * This class observes failures to initialize and retries the initialization with exponential backoff.
 * Once a successful fresh LD client is retrieved, it is set in the FeatureConfigurationRepository.
 */
class LaunchDarklyRetryInitialization(
    private val regionCode: String,
    private val userId: String?,
    private val configurationContract: FeatureConfigurationContract,
    private val paramProviders: List<FeatureConfigurationParamsProvider>,
    private val repository: FeatureConfigurationRepository,
    private val getAvailableConfigurationsUseCase: GetAvailableConfigurationsUseCase,
    private val configurationCacheStore: FeatureConfigurationCacheStore,
    private val lifecycleRepository: LifecycleRepository,
    private val logbook: Logbook,
    private val scope: CoroutineScope = GlobalScope,
) {
    /**
     * Both delays are in milliseconds.
     */
    companion object {
        private const val MAX_RETRY_DELAY = 300_000L
        private const val RETRY_START_DELAY = 5_000L

        /**
         * Worked example: attempt 0 gives base 5000 + 1000 = 6000 and jitter 1500, so the delay
         * falls in [4500, 7500). Attempt 3 gives 13000 ± 3250. From attempt 8 the base is 261000,
         * and its upper range is cut to 300000. From attempt 10 the exponent stops growing, and
         * every result is 300000.
         */
        fun calculateBackoffDelay(attempt: Long): Long {
            val exponent = attempt.toInt().coerceAtMost(10)
            val baseBackoff = RETRY_START_DELAY + (1_000 * 2.0.pow(exponent).toLong())
            val jitter = (baseBackoff / 4).toLong()
            return (baseBackoff + Random.nextLong(-jitter, jitter)).coerceAtMost(MAX_RETRY_DELAY)
        }

        /**
         * Needs a started Koin context with a definition that accepts regionCode and userId as
         * parameters.
         */
        fun get(regionCode: String, userId: String?): LaunchDarklyRetryInitialization =
            GlobalContext.get().get(parameters = { parametersOf(regionCode, userId) })
    }

    init {
        // The job runs in the given scope, GlobalScope by default, so it outlives whatever created
        // the instance.
        scope.launch {
            // A newer failure provider cancels any retry chain still running, because of
            // flatMapLatest. Leaving RESUMED also cancels the retry flow by switching to
            // emptyFlow. Returning to RESUMED restarts it with attempt counting from 0. take(1)
            // ends the chain after the first success.
            repository.configurationProviders
                .filterIsInstance<FailureToLaunchDarklyProvider>()
                .onEach { delay(RETRY_START_DELAY) }
                .flatMapLatest { _ ->
                    (lifecycleRepository as LifecycleRepositoryImpl).lifecycleStateFlow
                        .flatMapLatest { state: LifecycleState ->
                            return@flatMapLatest if (state == LifecycleState.RESUMED) {
                                // Emits only if initLDProvider returns without throwing.
                                flow {
                                    initLDProvider()
                                    emit(Unit)
                                }
                                    .retryWhen { _, attempt ->
                                        logbook.d { "Retrying LD initialization after previously failed retry attempt. Attempt: $attempt" }
                                        // Delay is required, otherwise the retry acts as a constant action
                                        delay(calculateBackoffDelay(attempt))
                                        // Always true, so retries have no limit; only success or
                                        // cancellation stops them.
                                        true
                                    }
                            } else emptyFlow()
                        }
                        .take(1)
                }
                .collect()
        }
    }

    private suspend fun initLDProvider() {
        // Extras from later providers overwrite earlier ones with the same key. Null results are
        // skipped.
        val allValues: MutableMap<String, String> = mutableMapOf()
        paramProviders.forEach {
            it.provide()?.let { allValues.putAll(it) }
        }
        val result: DataResult<ConfigurationProvider, Unit> =
            configurationContract.getConfigurationProvider(
                regionCode = regionCode,
                userId = userId,
                extras = allValues,
            )

        // The configurations go to the use case and the cache before the repository is updated.
        // Anything reacting to the new provider therefore finds them already stored.
        result.onSuccess { provider ->
            logbook.d { "Setting Configuration Provider during retry: $provider" }
            val configurations = provider.ensureFields()
            getAvailableConfigurationsUseCase.setInitial(configurations)
            configurationCacheStore.updateForRegion(regionCode, configurations)
            repository.setConfigurationProvider(provider)
        }
        // Throwing here turns a failed result into the exception that triggers retryWhen.
        result.onFailure {
            throw Exception("LD client failed to initialized during retry.")
        }
    }
}
