/*
 * Holds the registration form's mutable state: email, password with a cached strength score,
 * button state, consent checkboxes built from feature configuration, and a biometrics toggle.
 * Values persist between reads until resetState restores defaults.
 */
package com.welbezo.shared.authenticationV2.registration.repository

import com.welbezo.shared.biometrics.domain.actions.BiometricsDomainActions
import com.welbezo.shared.commonui.components.ButtonState
import com.welbezo.shared.core.commonui.CheckboxViewData
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.zxcvbn.domain.actions.ZxcvbnDomainActions

class DefaultRegistrationScreenViewDataRepository(
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val passwordStrengthActions: ZxcvbnDomainActions,
    private val biometricsDomainActions: BiometricsDomainActions,
) : RegistrationScreenViewDataRepository {
    override var email: String = ""

    // Setting the password also recomputes its strength
    override var password: String
        get() = _password
        set(value) {
            _password = value
            _passwordStrength = passwordStrengthActions.getPasswordStrength(value)
        }

    override var buttonState: ButtonState = ButtonState.INACTIVE

    override val passwordStrength: Int
        get() = _passwordStrength

    /**
     * Each configured checkbox becomes unchecked view data that takes its key and title from the
     * config entry.
     */
    override var registrationCheckboxes: List<CheckboxViewData> =
        featureConfigDomainActions.configurations.registrationCheckboxesConfig.checkboxes.map { CheckboxViewData(it.key, it.title, false) }

    override var biometricsCheckboxToggled: Boolean = false

    private var _password: String = ""

    private var _passwordStrength: Int = 0

    override fun resetState() {
        // Unlike the initial false, a reset seeds the toggle from whether biometric login is
        // currently enabled.
        biometricsCheckboxToggled = biometricsDomainActions.isBiometricsLoginEnabled()
        buttonState = ButtonState.INACTIVE
        email = ""
        // The backing fields are written directly, so the strength action is not called for an
        // empty password. Strength is zeroed by hand to stay in step.
        _password = ""
        _passwordStrength = 0
        // Checkboxes are rebuilt from the current configuration, each unchecked, which drops any
        // earlier ticks.
        registrationCheckboxes = featureConfigDomainActions.configurations.registrationCheckboxesConfig.checkboxes.map { CheckboxViewData(it.key, it.title, false) }
    }
}
