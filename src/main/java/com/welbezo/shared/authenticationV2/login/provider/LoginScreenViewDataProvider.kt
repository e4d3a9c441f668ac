package com.welbezo.shared.authenticationV2.login.provider

import com.welbezo.shared.authentication.model.LoginResult
import com.welbezo.shared.authenticationV2.login.model.LoginScreenViewData

/**
 * Builds the view data of the login screen, showing the result of the last login attempt when
 * there is one.
 */
interface LoginScreenViewDataProvider {
    operator fun invoke(lastLoginResult: LoginResult? = null): LoginScreenViewData
}
