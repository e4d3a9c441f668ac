/*
 * Creates the limits-adding screen's action handler by combining the injected domain, provider,
 * repository and analytics dependencies with the per-screen consumer, view-state flow and
 * coroutine scope.
 */
package com.welbezo.shared.limitsV2

import com.welbezo.shared.core.ViewState
import com.welbezo.shared.limits.domain.actions.LimitsAnalyticDomainActions
import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.limitsV2.model.AddLimitsScreenViewData
import com.welbezo.shared.limitsV2.provider.AddLimitsScreenViewDataProvider
import com.welbezo.shared.limitsV2.repository.AddLimitsRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class AddLimitsActionHandlerFactory(
    private val provider: AddLimitsScreenViewDataProvider,
    private val actions: LimitsDomainActions,
    private val repository: AddLimitsRepository,
    private val limitsAnalyticDomainActions: LimitsAnalyticDomainActions,
) {
    /**
     * Each call builds a new DefaultAddLimitsActionHandler. The caller passes in viewStateFlow
     * rather than having it created here, so the handler writes to the state its owner publishes.
     */
    operator fun invoke(
        consumer: (AddLimitsActions) -> Unit,
        viewStateFlow: MutableStateFlow<ViewState<AddLimitsScreenViewData, Unit>>,
        scope: CoroutineScope,
    ): AddLimitsActionHandler = DefaultAddLimitsActionHandler(
        consumer,
        viewStateFlow,
        scope,
        actions,
        provider,
        repository,
        limitsAnalyticDomainActions,
    )
}
