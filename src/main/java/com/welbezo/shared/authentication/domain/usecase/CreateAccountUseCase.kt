/*
 * Defines creating an account from an email and password, suspending until a CreateAccountResponse
 * describing the outcome is ready.
 */
package com.welbezo.shared.authentication.domain.usecase

import com.welbezo.shared.authentication.domain.models.CreateAccountResponse

interface CreateAccountUseCase {
    suspend operator fun invoke(
        email: String,
        password: String
    ): CreateAccountResponse
}
