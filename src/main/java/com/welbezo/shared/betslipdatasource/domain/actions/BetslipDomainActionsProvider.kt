/*
 * Chooses which betslip action-state repository callers get, switching between the broker and the
 * legacy repository from a cached override flag, remote feature configuration and lifecycle
 * changes. Construction picks an initial repository, then eagerly collects the lifecycle flow:
 * onLaunch runs first, and each lifecycle value restarts the decision logic. setProvider only
 * records the flag in the use case, while attemptToSwitchProvider records it and also swaps
 * currentRepository when the use case returns a value.
 */
package com.welbezo.shared.betslipdatasource.domain.actions

import com.welbezo.domain.betslipv2.common.repo.usecase.BetslipRefactorFlag
import com.welbezo.domain.betslipv2.common.repo.usecase.BetslipV2CommonUseCase
import com.welbezo.lifecycle.domain.actions.LifecycleActions
import com.welbezo.lifecycle.domain.actions.LifecycleActionsImpl
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipActionStateRepository
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest

/**
 * Cache id under which a BetslipRefactorFlag override is read.
 */
const val BETSLIP_V2_ENABLED_KEY = "BETSLIP_V2_ENABLED_KEY"

class BetslipDomainActionsProvider(
    private val actionStateRepository: BetslipActionStateRepositoryLegacy,
    private val lifecycleDomainActions: LifecycleActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val betslipActionStateBroker: BetslipActionStateBroker,
    private val betslipRefactorEnabledUseCase: BetslipV2CommonUseCase,
) {
    /**
     * Reassigned from the background collection, so two reads may return different repositories.
     */
    var currentRepository: BetslipActionStateRepository
        private set

    init {
        // Initial choice before any lifecycle value arrives; the collection below may replace it
        // later.
        currentRepository = if (betslipRefactorEnabledUseCase.isEnabled()) betslipActionStateBroker else actionStateRepository

        // The cast throws ClassCastException during construction if lifecycleDomainActions is any
        // other LifecycleActions implementation.
        val lifecycleStateFlow = (lifecycleDomainActions as LifecycleActionsImpl).lifecycleStateFlow()

        lifecycleStateFlow
            // when we just moved to Foreground, and we don't have have any values for repository setting up.
            .onStart {
                onLaunch()
            }
            .transformLatest {
                val overrideData = betslipRefactorEnabledUseCase
                    .cacheStore
                    .getItemOrNull<BetslipRefactorFlag>(cacheId = BETSLIP_V2_ENABLED_KEY,
                        classType = BetslipRefactorFlag::class)

                // A cached override takes precedence over configuration and is applied with
                // isOverride set.
                if (overrideData?.overridden == true) {
                    emit(Unit)
                    attemptToSwitchProvider(overrideData.enabled, isOverride = true)
                } else if (it) {
                    emit(Unit)
                    // Runs until the next lifecycle value; configuration changes here only update
                    // the recorded flag through setProvider and do not swap currentRepository.
                    featureConfigDomainActions.availableConfigurations()
                        .map { it.betslipV2Enabled }
                        .distinctUntilChanged()
                        .onEach {
                            setProvider(it)
                        }
                        .collect()
                } else {
                    // If another lifecycle value arrives within five seconds this branch is
                    // cancelled and nothing is applied; if configuration is still null, nothing is
                    // applied either.
                    delay(5.seconds)
                    featureConfigDomainActions.configurationsNullable
                        ?.let {
                            val value = it.betslipV2Enabled
                            setProvider(value)
                            attemptToSwitchProvider(value)
                        }
                    emit(Unit)
                }
            }
            .shareIn(GlobalScope, SharingStarted.Eagerly, 0)
    }

    private suspend fun onLaunch() {
        // Suspends until configuration is loaded, so no lifecycle value is processed before this
        // returns.
        featureConfigDomainActions.waitForConfigLoad() // making sure we have the configuration parameters.

        val v2Enabled = featureConfigDomainActions.configurations.betslipV2Enabled
        val overrideData: BetslipRefactorFlag? = betslipRefactorEnabledUseCase
            .cacheStore
            .getItemOrNull(cacheId = BETSLIP_V2_ENABLED_KEY,
                classType = BetslipRefactorFlag::class)

        // Any cached entry, even one not marked overridden, skips this initial switch.
        if (overrideData == null) {// lets use the configuration value here.
            setProvider(v2Enabled)
            attemptToSwitchProvider(isV2Enabled = v2Enabled)
        }
    }

    internal fun setProvider(enabled: Boolean) {
        betslipRefactorEnabledUseCase.updateEnabled(enabled, false)
    }

    /**
     * Switches to the appropriate BetslipActionStateRepository (betslip v2 or v1)
     * based on what user currently has enabled
     */
    fun attemptToSwitchProvider(isV2Enabled: Boolean, isOverride: Boolean = false) {
        // A null result leaves currentRepository unchanged.
        betslipRefactorEnabledUseCase.updateEnabled(isV2Enabled, isOverride)?.let { enabled ->
            currentRepository = if (enabled) betslipActionStateBroker else actionStateRepository
        }
    }

    fun isV2Enabled() = betslipRefactorEnabledUseCase.isEnabled()

    fun listenToV2Updates(): Flow<Boolean> = betslipRefactorEnabledUseCase.enabledState

}
