/*
 * Exposes feature configuration and on-demand flag state by delegating to a configurations use
 * case, a bet-language use case and a configuration repository. Configuration reads either suspend
 * on the use case's configs flow or take its latest cached value at once. Flag queries go through
 * whichever provider the repository holds at call time, and fall back to false or an empty map
 * when there is none.
 */
package com.welbezo.shared.featureconfig.domain.actions

import com.welbezo.shared.featureconfig.domain.model.AvailableConfigurations
import com.welbezo.shared.featureconfig.domain.repository.FeatureConfigurationRepository
import com.welbezo.shared.featureconfig.domain.usecase.BetLanguageUseCase
import com.welbezo.shared.featureconfig.domain.usecase.GetAvailableConfigurationsUseCase

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Default implementations
 */
internal class DefaultFeatureConfigDomainActions(
    private val getAvailableConfigs: GetAvailableConfigurationsUseCase,
    private val betLanguageUseCase: BetLanguageUseCase,
    private val configurationRepository: FeatureConfigurationRepository,
) : FeatureConfigDomainActions {

    /**
     * The suspending stateIn returns only after the first configuration is emitted. Collection
     * runs in the caller's coroutine context and is cancelled once the caller's job completes.
     */
    override suspend fun availableConfigurations(): StateFlow<AvailableConfigurations> {
        // Job() has no parent, so adding it to the context replaces the caller's Job and the
        // sharing coroutine is not the caller's child; the completion hook then cancels it when
        // the caller's job ends, and nothing cancels it if the context has no Job.
        val collectorJob = Job()
        coroutineContext[Job]?.invokeOnCompletion { collectorJob.cancel() }
        return getAvailableConfigs.configs.stateIn(CoroutineScope(coroutineContext + collectorJob))
    }

    /**
     * Throws IllegalArgumentException until a configuration has loaded; call waitForConfigLoad
     * first or read configurationsNullable.
     */
    override val configurations: AvailableConfigurations get() =
        requireNotNull(getAvailableConfigs.latestConfig())

    override val configurationsNullable: AvailableConfigurations? get() =
        getAvailableConfigs.latestConfig()

    /**
     * Before any configuration loads, bonus bets count as disabled.
     */
    override val freeBetLanguage: String get() =
        betLanguageUseCase(
            getAvailableConfigs.latestConfig()?.bonusBetEnabled ?: false,
        )

    /**
     * The order is fixed, with the enabled wording first and the disabled wording second.
     */
    override val freeBetLanguageOptions: List<String> get() =
        listOf(
            betLanguageUseCase(true),
            betLanguageUseCase(false),
        )

    // Suspends until the first configuration value is available
    override suspend fun waitForConfigLoad() {
        getAvailableConfigs.configs.first()
    }

    /**
     * A missing provider and a null result both yield false.
     */
    override suspend fun isFlagEnabled(flag: OnDemandFeatureFlags): Boolean =
        configurationRepository.latestProvider()?.isFlagEnabled(flag.key) == true

    /**
     * The provider is read once, when the flow is built, so a provider that appears later is not
     * seen by this flow.
     */
    override fun isFlagEnabledFlow(flag: OnDemandFeatureFlags): Flow<Boolean> =
        configurationRepository.latestProvider()?.listenForFlagEnabled(flag.key) ?: flowOf(false)

    override fun areFlagsEnabled(
        flags: List<OnDemandFeatureFlags>,
    ): Flow<Map<OnDemandFeatureFlags, Boolean>> =
        if (configurationRepository.latestProvider() == null) {
            // With no provider the result is an empty map, not a map of false entries.
            flowOf(emptyMap())
        } else {
            // Emits only after every per-flag flow has emitted, then again on each change. For
            // example, A true and B false gives {A=true, B=false}. For a repeated flag, associate
            // keeps the last value.
            combine(
                *flags.map { flagKey ->
                    isFlagEnabledFlow(flagKey).map { flagKey to it }
                }.toTypedArray(),
            ) { statuses ->
                statuses.associate { it.first to it.second }
            }
        }
}
