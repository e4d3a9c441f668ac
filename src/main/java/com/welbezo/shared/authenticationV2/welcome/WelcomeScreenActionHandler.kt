/*
 * Binds the generic interactor action handler to the welcome screen's two action types.
 */
package com.welbezo.shared.authenticationV2.welcome

import com.welbezo.shared.core.InteractorActionHandler

interface WelcomeScreenActionHandler : InteractorActionHandler<WelcomeScreenActions, WelcomeScreenInputActions>
