/*
 * Builds the edit-limits action handler by joining the domain services held here with per-screen
 * pieces passed at call time. The interactor calls it once in its init block, passing its
 * consumer, its own view-state flow and its background scope, and gets back a
 * DefaultEditLimitsActionHandler.
 */
package com.welbezo.shared.limitsV2

import com.welbezo.shared.core.ViewState
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.limits.domain.actions.LimitsAnalyticDomainActions
import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.limitsV2.model.EditLimitScreenViewDataV2
import com.welbezo.shared.limitsV2.provider.EditLimitScreenViewDataProviderV2
import com.welbezo.shared.limitsV2.repository.EditLimitsRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class EditLimitsActionsHandlerFactory(
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val provider: EditLimitScreenViewDataProviderV2,
    private val actions: LimitsDomainActions,
    private val repository: EditLimitsRepository,
    private val limitsAnalyticDomainActions: LimitsAnalyticDomainActions,
) {
    /**
     * Each call creates a new handler with nothing cached, so a handler never shares the flow or
     * scope of another interactor.
     */
    operator fun invoke(
        consumer: (EditLimitsActions) -> Unit,
        viewStateFlow: MutableStateFlow<ViewState<EditLimitScreenViewDataV2, Unit>>,
        scope: CoroutineScope
    ): EditLimitsActionHandler = DefaultEditLimitsActionHandler(
            consumer,
            viewStateFlow,
            scope,
            actions,
            provider,
            repository,
            featureConfigDomainActions,
            limitsAnalyticDomainActions
        )
}
