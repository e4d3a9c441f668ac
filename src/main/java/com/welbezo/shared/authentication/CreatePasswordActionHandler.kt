/*
 * Drives the create-password screen: view inputs update a password held only here and push screen
 * data into the shared state flow, while outcomes leave through emitAction. Submitting renders
 * with the flag true, then in a coroutine sends the stored password to loginResponseProvider and
 * emits the result. A coroutine started at construction closes the screen whenever the session
 * status reports EXPIRED.
 */
package com.welbezo.shared.authentication

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.LoginSessionIdStatus
import com.welbezo.shared.authentication.model.LoginFailureReason
import com.welbezo.shared.authentication.model.LoginResult
import com.welbezo.shared.authentication.providers.CreatePasswordViewDataProvider
import com.welbezo.shared.authentication.providers.LoginResponseProvider
import com.welbezo.shared.core.InteractorActionHandler
import com.welbezo.shared.authentication.model.registration.CreatePasswordScreenData
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toLoadedViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class CreatePasswordActionHandler(
    override val consumer: (action: CreatePasswordActions) -> Unit,
    val scope: CoroutineScope,
    val flow: MutableStateFlow<ViewState<CreatePasswordScreenData, Unit>>,
    val provider: CreatePasswordViewDataProvider,
    val loginResponseProvider: LoginResponseProvider,
    val actions: AuthenticationDomainActions,
) : InteractorActionHandler<CreatePasswordActions, CreatePasswordInputActions> {

    /**
     * Last text from PasswordChanged; it starts empty, so submitting before any typing sends an
     * empty password.
     */
    private var password: String = ""

    init {
        // Runs for the scope's lifetime, and every EXPIRED emission, not only the first, emits
        // another Close.
        scope.launch {
            actions.observeLoginSessionIdStatus()
                .filter { it == LoginSessionIdStatus.EXPIRED }
                .collect { emitAction(CreatePasswordActions.Close) }
        }
    }

    override fun handleAction(input: CreatePasswordInputActions) {
        when (input) {
            CreatePasswordInputActions.NavButtonPressed -> emitAction(CreatePasswordActions.Close)
            CreatePasswordInputActions.SubmitPassword -> {
                // Re-renders with the flag true before the login call suspends; only the failure
                // branch sets it back to false.
                flow.value = provider(password, true).toLoadedViewState()

                scope.launch {
                    val onResult = loginResponseProvider(password, null)
                    if (onResult is LoginResult.Failed) {
                        flow.value = provider(
                            password,
                            false,
                            when (onResult.reason) {
                                // Only a PASSWORD_STRENGTH failure gets a specific message; any
                                // other reason shows the generic one.
                                LoginFailureReason.PASSWORD_STRENGTH -> "The password does not meet the minimum strength requirement. Please use a stronger password."
                                else -> "An error occurred. Please try again."
                            },
                        ).toLoadedViewState()
                    } else if (onResult is LoginResult.Success) {
                        // A null createPasswordEmail leaves cachedEmail unchanged.
                        actions.createPasswordEmail?.let { email ->
                            actions.cachedEmail = email
                        }
                    }

                    // Emitted for every result, after the flow update or email caching above.
                    emitAction(CreatePasswordActions.Result(onResult))
                }
            }
            is CreatePasswordInputActions.PasswordChanged -> {
                // Each keystroke re-renders using the provider's defaults for the omitted
                // arguments.
                password = input.input
                flow.value = provider(password).toLoadedViewState()
            }
        }
    }
}
