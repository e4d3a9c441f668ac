/*
 * Defines the sealed set of user inputs the registration screen can send: navigation presses,
 * checkbox and biometrics toggles, password edits and focus, and promo events that wrap input
 * types from the promotion UI module. Object cases carry no data, while data-class cases carry the
 * value observed in the UI.
 */
package com.welbezo.shared.authenticationV2.registration

import com.welbezo.shared.commonpromotionui.actionhandler.AcquisitionPromoClientInput
import com.welbezo.shared.commonpromotionui.actionhandler.PromoCodeEntryInputAction
import kotlinx.serialization.Serializable

@Serializable
sealed class RegistrationScreenInputActions {

    data object LoginInsteadPressed: RegistrationScreenInputActions()

    /**
     * gesture defaults to false, so a plain back press needs no argument.
     */
    data class BackPressed(val gesture: Boolean = false) : RegistrationScreenInputActions()

    /**
     * id picks out which checkbox changed, since one case serves every checkbox.
     */
    data class CheckboxToggled(val id: String, val toggled: Boolean) : RegistrationScreenInputActions()

    /**
     * Wraps a promo-code entry input so it travels through this screen's action stream.
     */
    data class PromoCodeEntryAction(val action: PromoCodeEntryInputAction) : RegistrationScreenInputActions()

    data object ContinuePressed : RegistrationScreenInputActions()

    data object PrivacyPolicyPressed : RegistrationScreenInputActions()

    data class PasswordInputChanged(val input: String) : RegistrationScreenInputActions()

    data object EditEmailPressed: RegistrationScreenInputActions()

    // The only subclass registered with the sealed serializer
    @Serializable
    data class PromoClicked(val action: AcquisitionPromoClientInput) : RegistrationScreenInputActions()

    data object PasswordFieldFocused : RegistrationScreenInputActions()

    /**
     * shown carries the requested visibility, not a flip of the current one.
     */
    data class ShowPasswordToggled(val shown: Boolean) : RegistrationScreenInputActions()

    data class BiometricsToggled(val toggled: Boolean): RegistrationScreenInputActions()
}
