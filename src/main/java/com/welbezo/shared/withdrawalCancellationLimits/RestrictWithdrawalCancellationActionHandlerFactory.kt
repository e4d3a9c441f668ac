/*
 * Builds the default action handler for the restrict withdrawal cancellation screen. It joins
 * dependencies the factory holds with values passed at call time. The view data provider and
 * LimitsDomainActions come from construction. The consumer, the shared view state flow and the
 * coroutine scope come from the caller. So each invoke creates a new handler that works on that
 * caller's state and scope.
 */
package com.welbezo.shared.withdrawalCancellationLimits

import com.welbezo.shared.core.ViewState
import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.withdrawalCancellationLimits.model.RestrictWithdrawalCancellationViewData
import com.welbezo.shared.withdrawalCancellationLimits.provider.WithdrawalCancellationViewDataProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class RestrictWithdrawalCancellationActionHandlerFactory(
    private val provider: WithdrawalCancellationViewDataProvider,
    private val limitsDomainActions: LimitsDomainActions,
) {
    operator fun invoke(
        consumer: (RestrictWithdrawalCancellationScreenActions) -> Unit,
        viewStateFlow: MutableStateFlow<ViewState<RestrictWithdrawalCancellationViewData, Unit>>,
        scope: CoroutineScope,
    ): RestrictWithdrawalCancellationActionHandler = DefaultRestrictWithdrawalCancellationActionHandler(
        consumer = consumer,
        viewStateFlow = viewStateFlow,
        scope = scope,
        provider = provider,
        limitsDomainActions = limitsDomainActions,
    )
}
