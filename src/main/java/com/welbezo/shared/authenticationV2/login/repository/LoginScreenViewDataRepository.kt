/*
 * Declares the login screen's mutable view state, plus calls that reset it and record when promos
 * were first seen for an email.
 */
package com.welbezo.shared.authenticationV2.login.repository

import com.welbezo.shared.commonui.components.ButtonState

interface LoginScreenViewDataRepository {
    var buttonState: ButtonState
    var checkboxToggled: Boolean
    var emailBanner: String
    var fromLandingPage: Boolean
    var shouldShowAcqPromos: Boolean
    var password: String

    fun resetState(email: String): Unit = TODO()
    fun setPromosFirstDateSeen(email: String)
}
