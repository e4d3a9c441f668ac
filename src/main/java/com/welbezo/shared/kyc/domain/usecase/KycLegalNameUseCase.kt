/*
 * Declares one argument-free invoke operator that returns nothing.
 */
package com.welbezo.shared.kyc.domain.usecase

interface KycLegalNameUseCase {
    operator fun invoke()
}
