package com.welbezo.shared.authenticationV2.mfa

import com.welbezo.shared.authentication.model.LoginResult

/**
 * Sealed class representing various actions that can be taken on the MFA screen.
 *
 */
sealed class MFAScreenActions {

    data object Close : MFAScreenActions()

    data object CloseKeyboard : MFAScreenActions()

    /**
     * Passes a login result from the MFA step back to the screen.
     */
    data class HandleLoginResult(
        val result: LoginResult
    ) : MFAScreenActions()
}
