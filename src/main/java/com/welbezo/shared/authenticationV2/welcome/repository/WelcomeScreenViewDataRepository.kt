/*
 * Contract for the welcome screen's mutable email and button state, plus a reset.
 */
package com.welbezo.shared.authenticationV2.welcome.repository

import com.welbezo.shared.commonui.components.ButtonState

interface WelcomeScreenViewDataRepository {
    var buttonState: ButtonState
    var email: String
    fun resetState() {
        TODO()
    }
}
