/*
 * Lists every user input the login screen can report as a serializable subtype of one sealed
 * class, so a handler can match all cases with `when` and inputs can be encoded with
 * kotlinx.serialization.
 */
package com.welbezo.shared.authenticationV2.login

import com.welbezo.shared.commonpromotionui.actionhandler.AcquisitionPromoClientInput
import com.welbezo.shared.commonpromotionui.actionhandler.PromoCodeEntryInputAction
import kotlinx.serialization.Serializable

@Serializable
sealed class LoginScreenInputActions {
    @Serializable
    data class BackPressed(val gesture: Boolean = false) : LoginScreenInputActions()

    @Serializable
    data object ContinuePressed : LoginScreenInputActions()

    @Serializable
    data object ForgotPasswordPressed : LoginScreenInputActions()

    @Serializable
    data class PasswordInputChanged(val input: String) : LoginScreenInputActions()

    @Serializable
    data object BiometricsToggled : LoginScreenInputActions()

    /**
     * `shown` carries the new state, while BiometricsToggled carries none, so a handler of that
     * one must work out the new value itself.
     */
    @Serializable
    data class ShowPasswordToggled(val shown: Boolean) : LoginScreenInputActions()

    @Serializable
    data class ClosePressed(val gesture: Boolean = false) : LoginScreenInputActions()

    /**
     * Wraps actions from the common promotion module so they arrive as login inputs.
     */
    @Serializable
    data class PromoClicked(val action: AcquisitionPromoClientInput) : LoginScreenInputActions()

    @Serializable
    data class PromoCodeEntryAction(val action: PromoCodeEntryInputAction) : LoginScreenInputActions()

    @Serializable
    data object NotYouPressed : LoginScreenInputActions()
}
