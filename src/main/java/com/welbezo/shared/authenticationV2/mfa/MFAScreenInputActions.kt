package com.welbezo.shared.authenticationV2.mfa

/**
 * Sealed class representing various actions that can be taken on the MFA screen.
 *
 */
sealed class MFAScreenInputActions {

    /**
     * User events sent to the handler; MFAScreenActions carries what comes back.
     */
    data object ClosePressed : MFAScreenInputActions()

    data object ResendCodePressed : MFAScreenInputActions()

    data object DonePressed : MFAScreenInputActions()

    /**
     * Carries the entered code text as the user changes it.
     */
    data class InputChanged(val input: String) : MFAScreenInputActions()

    data object RememberMeCheckboxToggled : MFAScreenInputActions()

    data object SwitchMFAFactor : MFAScreenInputActions()
}
