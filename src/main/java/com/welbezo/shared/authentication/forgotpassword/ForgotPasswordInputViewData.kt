/*
 * Text and button for the email entry screen; a null errorText means no error is shown.
 */
package com.welbezo.shared.authentication.forgotpassword

import com.welbezo.shared.commonui.components.ButtonWithAction

data class ForgotPasswordInputViewData(
    val title: String,
    val subtitle: String,
    val errorText: String?,
    val buttonWithAction: ButtonWithAction<ForgotPasswordInputAction>
)
