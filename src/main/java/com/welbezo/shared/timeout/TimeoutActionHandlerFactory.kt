/*
 * Holds the long-lived dependencies and builds a DefaultTimeoutActionHandler once the per-screen
 * consumer, state flow and coroutine scope are supplied.
 */
package com.welbezo.shared.timeout

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.limits.domain.actions.LimitsAnalyticDomainActions
import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.timeout.model.TimeoutScreenViewData
import com.welbezo.shared.timeout.provider.TimeoutScreenViewDataProvider
import com.welbezo.shared.timeout.repository.TimeoutRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Every handler from one factory shares the same provider, domain actions and repository, so
 * repository values carry over between those handlers.
 */
class TimeoutActionHandlerFactory(
    private val provider: TimeoutScreenViewDataProvider,
    private val actions: LimitsDomainActions,
    private val repository: TimeoutRepository,
    private val authDomainActions: AuthenticationDomainActions,
    private val limitsAnalyticDomainActions: LimitsAnalyticDomainActions,
) {

    /**
     * The flow passed here should be the one the screen observes, and the scope must outlive the
     * timeout request, because setTimeout launches in it and writes to that flow.
     */
    operator fun invoke(
        consumer: (TimeoutActions) -> Unit,
        viewStateFlow: MutableStateFlow<ViewState<TimeoutScreenViewData, Unit>>,
        scope: CoroutineScope,
    ): TimeoutActionHandler = DefaultTimeoutActionHandler(
        consumer = consumer,
        viewStateFlow = viewStateFlow,
        scope = scope,
        actions = actions,
        provider = provider,
        repository = repository,
        authDomainActions = authDomainActions,
        limitsAnalyticDomainActions = limitsAnalyticDomainActions,
    )
}
