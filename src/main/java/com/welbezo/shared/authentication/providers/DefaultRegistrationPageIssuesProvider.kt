/*
 * Collects every reason a registration form can't proceed, in a fixed order: email, password,
 * checkboxes, then a failed account creation. Each check runs independently, so several issues can
 * come back together, and an empty list means none was found.
 */
package com.welbezo.shared.authentication.providers

import com.welbezo.shared.authentication.domain.models.CreateAccountResponse
import com.welbezo.shared.core.commonui.CheckboxViewData
import com.welbezo.shared.core.extensions.isValidEmail
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.zxcvbn.domain.actions.ZxcvbnDomainActions

class DefaultRegistrationPageIssuesProvider(
    private val passwordStrengthActions: ZxcvbnDomainActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions
): RegistrationPageIssuesProvider {

    override fun invoke(
        email: String?,
        password: String?,
        result: CreateAccountResponse?,
        checkboxes: List<CheckboxViewData>,
    ): List<RegistrationIssue> {
        val issues = mutableListOf<RegistrationIssue>()
        val isEmailValid = (email ?: "").isValidEmail()
        if (!isEmailValid) {
            // The flag is true only when some text was entered, so an invalid "abc" gives
            // Email(true) while a null email gives Email(false).
            issues.add(RegistrationIssue.Email(!email.isNullOrEmpty()))
        }
        val strength = passwordStrengthActions.getPasswordStrength(password ?: "")
        // A strength score below 3 adds a Password issue, flagged like email: true only when a
        // password was typed.
        if(strength < 3) {
            issues.add(RegistrationIssue.Password(!password.isNullOrEmpty()))
        }
        // Checkboxes only count when config marks them required; an empty list never adds an
        // issue, and one unchecked box is enough.
        if (
            featureConfigDomainActions.configurations.registrationCheckboxesConfig.required &&
            checkboxes.isNotEmpty() &&
            checkboxes.any { checkbox -> !checkbox.checked }
        ) {
            issues.add(RegistrationIssue.Checkboxes)
        }
        if (result is CreateAccountResponse.CreatedLoginFailed) {
            issues.add(RegistrationIssue.ProcessFailed)
        }
        return issues
    }
}
