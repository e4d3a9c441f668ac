/*
 * Contract that inspects registration inputs and the account-creation response, returning the list
 * of issues found.
 */
package com.welbezo.shared.authentication.providers

import com.welbezo.shared.authentication.domain.models.CreateAccountResponse
import com.welbezo.shared.core.commonui.CheckboxViewData

interface RegistrationPageIssuesProvider {
    /**
     * Every parameter has a default, so callers pass only the parts they are checking.
     */
    operator fun invoke(
        email: String? = null,
        password: String? = null,
        result: CreateAccountResponse? = null,
        checkboxes: List<CheckboxViewData> = emptyList()
    ): List<RegistrationIssue>
}
