package com.welbezo.shared.authentication.domain.actions

import com.welbezo.shared.authentication.domain.models.AuthAnalyticInitiationSource
import com.welbezo.shared.authentication.domain.models.AuthEntryType
import com.welbezo.shared.authentication.domain.models.CreateAccountResponse
import com.welbezo.shared.authentication.domain.usecase.LoginResultFailureReason
import com.welbezo.shared.core.auth.LogoutCause
import com.welbezo.shared.core.commonui.NavigationButtonViewData

/**
 * The default bodies never read their parameters, so this suppression keeps the unused-parameter
 * check quiet for the whole interface.
 */
@Suppress("UnusedParameter")
interface AuthenticationAnalyticDomainActions {
    fun trackPageViewed(from: AuthAnalyticInitiationSource) { TODO() }
    /**
     * Callers that pass no source are recorded as coming from HOME.
     */
    fun trackLoginButtonPressed(from: AuthAnalyticInitiationSource = AuthAnalyticInitiationSource.HOME) { TODO() }
    fun trackLoginSuccessful(
        userId: String,
        email: String,
    ) { TODO() }
    /**
     * errorString defaults to null, so a failure can be tracked by its reason alone.
     */
    fun trackLoginFailedWithReason(
        reason: LoginResultFailureReason,
        errorString: String? = null,
    ) { TODO() }

    fun trackRegistrationViewed() { TODO() }
    fun trackNavPressed(
        from: AuthAnalyticInitiationSource,
        type: NavigationButtonViewData<Any>,
        gesture: Boolean,
    ) { TODO() }

    fun trackWelcomeFieldFocused(type: AuthEntryType) { TODO() }
    fun trackWelcomeSubmitted(accountExists: Boolean) { TODO() }

    fun trackAuthCompleted() { TODO() }
    fun trackLogout(reason: LogoutCause) { TODO() }

    fun trackContinuePressed(from: AuthAnalyticInitiationSource) { TODO() }
    fun trackPasswordFieldFocused() { TODO() }
    fun trackLinkTapped(
        from: AuthAnalyticInitiationSource,
        link: String,
    ) { TODO() }
    fun trackForgotPasswordPressed() { TODO() }
    fun trackShowPasswordToggled(isShown: Boolean) { TODO() }
    fun trackCloudflareError(id: String) { TODO() }

    fun trackRegistrationFinished(
        toggleState: Boolean,
        result: CreateAccountResponse,
    ) { TODO() }
    fun trackRegistrationButtonPressed() { TODO() }
    fun trackCheckboxChecked(
        name: String,
        from: AuthAnalyticInitiationSource,
        status: Boolean,
    ) { TODO() }

    fun trackAccountCreated(userId: String) { TODO() }
    fun trackLogin(
        toggleState: Boolean,
        isBiometrics: Boolean,
    ) { TODO() }
}
