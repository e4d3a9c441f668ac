/*
 * Actions the reset-email input button can carry; Noop is the only one.
 */
package com.welbezo.shared.authentication.forgotpassword

sealed class ForgotPasswordInputAction {
    object Noop : ForgotPasswordInputAction()
}
