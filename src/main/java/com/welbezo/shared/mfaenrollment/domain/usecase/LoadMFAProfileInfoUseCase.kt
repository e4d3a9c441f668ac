/*
 * Declares the contract that loads MFA profile info for an id.
 */
package com.welbezo.shared.mfaenrollment.domain.usecase

fun interface LoadMFAProfileInfoUseCase {

    suspend operator fun invoke(authId: String)
}
