/*
 * Creates action handlers for the MFA enrollment screen. The factory holds the long-lived
 * providers and domain actions. Each invoke call supplies the per-screen parts: the consumer of
 * screen actions, the view state flow, the initially selected option and the coroutine scope.
 * Every call returns a new DefaultMFAActionHandler wired from both sets.
 */
package com.welbezo.shared.mfaenrollment.provider

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.core.CoreViewModelScope
import com.welbezo.shared.mfaenrollment.domain.actions.MfaEnrollmentDomainActions
import com.welbezo.shared.mfaenrollment.domain.model.MFAOption
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.mfaenrollment.model.MFAEnrollmentScreenViewData
import kotlinx.coroutines.flow.MutableStateFlow

class MFAEnrollmentActionHandlerFactory(
    private val optionsProvider: MFAEnrollmentOptionViewDataProvider,
    private val codeProvider: MFAEnrollmentCodeViewDataProvider,
    private val successScreenProvider: MFAEnrollmentSuccessViewDataProvider,
    private val actions: MfaEnrollmentDomainActions,
    private val authenticationDomainActions: AuthenticationDomainActions,
    private val analyticsActions: AnalyticsActions
) {
    /**
     * The flow is passed by reference, so the caller and the handler share one MutableStateFlow.
     * Each call builds a separate handler with its own initial selection.
     */
    operator fun invoke(
        consumer: (MfaEnrollmentScreenActions) -> Unit,
        viewStateFlow: MutableStateFlow<ViewState<MFAEnrollmentScreenViewData, Unit>>,
        selectedOption: MFAOption?,
        scope: CoreViewModelScope
    ): MFAActionHandler = DefaultMFAActionHandler(
        consumer = consumer,
        viewStateFlow = viewStateFlow,
        optionsProvider = optionsProvider,
        codeProvider = codeProvider,
        successScreenProvider = successScreenProvider,
        selectedOption = selectedOption,
        actions = actions,
        scope = scope,
        authenticationDomainActions = authenticationDomainActions,
        analyticsActions = analyticsActions
    )
}
