/*
 * Declares the contract that reports whether MFA has been performed.
 */
package com.welbezo.shared.mfaenrollment.domain.usecase

fun interface HasMFABeenPerformedUseCase {

    suspend operator fun invoke(): Boolean
}
