/*
 * Binds the generic interactor action handler to this screen's output and input action types.
 */
package com.welbezo.shared.authentication.forgotpassword.verification

import com.welbezo.shared.core.InteractorActionHandler

interface ForgotPasswordVerificationActionHandler :
    InteractorActionHandler<ForgotPasswordVerificationActions, ForgotPasswordVerificationInputActions>
