package com.welbezo.shared.featureconfig.domain.actions

import com.welbezo.shared.featureconfig.domain.model.AvailableConfigurations
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

interface FeatureConfigDomainActions {
    /**
     * Platform team config
     */
    val configurationsNullable: AvailableConfigurations?
        get() = TODO()

    /**
     * Non-null, unlike configurationsNullable, so before any config is loaded an implementation
     * must either return some value or throw.
     */
    val configurations: AvailableConfigurations
        get() = TODO()

    /**
     * After the operation completes, [configurations] may still be out of date. State of the result will be changed,
     * signifying the configuration is now loaded.
     */
    suspend fun waitForConfigLoad() {}

    /**
     * Contains the freebet language option selected.
     */
    val freeBetLanguage: String
        get() = TODO()

    val freeBetLanguageOptions: List<String>
        get() = TODO()

    /**
     * Checks the status of a single flag on demand, if its availability is needed by a
     * non-composable component.
     * @return [Boolean] indicating if the flag is enabled.
     */
    suspend fun isFlagEnabled(flag: OnDemandFeatureFlags): Boolean = TODO()

    /**
     * Checks the status of a single flag on demand, if its availability is needed by a composable UI.
     * @return a [Flow] that provides a [Boolean] indicating if the flag is enabled.
     */
    fun isFlagEnabledFlow(flag: OnDemandFeatureFlags): Flow<Boolean> = TODO()

    /**
     * Checks the status of multiple flags on demand, if its availability is needed by a composable UI.
     * @return a [Flow] that provides, for each flag, a [Boolean] indicating if it is enabled.
     */
    fun areFlagsEnabled(flags: List<OnDemandFeatureFlags>): Flow<Map<OnDemandFeatureFlags, Boolean>> = TODO()

    /**
     * This will receive new emissions when the configurations are updated.
     */
    suspend fun availableConfigurations(): StateFlow<AvailableConfigurations> = TODO()

    /**
     * This function exists to reduce the unnecessary call to the downstream [flag] in Compose
     * which will return a configuration at the cost of having updates sent to multiple
     * subscribers across this [Flow].
     *
     * This requires something like the following in downstream consumers:
     * ```kt
     *
     *    val failureReasonsEnable = remember(configuration) { mutableStateOf(configuration.autoOverridePlaceSUDF) }
     *    listenForDistinctConfig { it.autoOverridePlaceSUDF }
     *        .distinctUntilChanged()
     *        .onEachLatest {
     *            failureReasonsEnable.value = it
     *        }
     *        .launchIn(view.viewModelScope)
     * ```
     *
     * Due to these pseudo-restrictions, this function is available as a tool to Compose-related
     * consumers. This function behaves like an automatic [Flow.distinctUntilChanged] + [Flow.map],
     * but performs a distinct on the output value rather than the input value typically provided to
     * combinator functions. Prefer the default pattern available to Non-compose consumers (without
     * this leaky interface).
     */
    fun <T> listenForDistinctConfig(flag: (AvailableConfigurations) -> T): Flow<T> =
        flow { emitAll(availableConfigurations()) }
            .map { flag(it) }
            .distinctUntilChanged()
}
