/*
 * Declares a single argument-free invoke operator that returns nothing.
 */
package com.welbezo.shared.kyc.domain.usecase

interface KycDobExitUseCase {
    operator fun invoke()
}
