/*
 * Ties the login screen's output and input actions to the generic interactor handler contract.
 */
package com.welbezo.shared.authenticationV2.login

import com.welbezo.shared.core.InteractorActionHandler

interface LoginScreenActionHandler : InteractorActionHandler<LoginScreenActions, LoginScreenInputActions>
