/*
 * Holds the welcome screen's mutable email and Next-button state for the view-data provider.
 * resetState reloads the staged email from domain actions and marks the button ACTIVE only when
 * that email validates, INACTIVE otherwise.
 */
package com.welbezo.shared.authenticationV2.welcome.repository

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.commonui.components.ButtonState
import com.welbezo.shared.core.extensions.isValidEmail

class DefaultWelcomeScreenViewDataRepository(
    private val actions: AuthenticationDomainActions,
) : WelcomeScreenViewDataRepository {
    override var buttonState: ButtonState = ButtonState.INACTIVE
    override var email: String = ""

    override fun resetState() {
        email = actions.stagedEmail ?: ""
        buttonState = if (email.isValidEmail()) {
            ButtonState.ACTIVE
        } else {
            ButtonState.INACTIVE
        }
    }
}
