/*
 * Contract for the registration screen's editable form state. passwordStrength is read-only here,
 * so callers cannot assign it directly.
 */
package com.welbezo.shared.authenticationV2.registration.repository

import com.welbezo.shared.commonui.components.ButtonState
import com.welbezo.shared.core.commonui.CheckboxViewData

interface RegistrationScreenViewDataRepository {

    var email: String

    var password: String

    var buttonState: ButtonState

    val passwordStrength: Int

    var registrationCheckboxes: List<CheckboxViewData>

    var biometricsCheckboxToggled: Boolean

    fun resetState() {
        TODO()
    }

}
