/*
 * Title and body text for the screen confirming that a reset email was sent.
 */
package com.welbezo.shared.authentication.forgotpassword

data class ForgotPasswordEmailSentViewData(
    val title: String,
    val body: String
)
