package com.welbezo.shared.authenticationV2.registration.provider

import com.welbezo.shared.authentication.domain.models.CreateAccountResponse
import com.welbezo.shared.authenticationV2.registration.model.RegistrationScreenViewData

/**
 * Builds the view data of the registration screen, showing the result of the last account
 * creation when there is one.
 */
interface RegistrationScreenViewDataProvider {
    operator fun invoke(result: CreateAccountResponse? = null): RegistrationScreenViewData
}
