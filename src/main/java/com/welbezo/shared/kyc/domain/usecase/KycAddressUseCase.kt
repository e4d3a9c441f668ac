/*
 * Declares an invoke operator that takes an isLegacy flag and returns nothing.
 */
package com.welbezo.shared.kyc.domain.usecase

interface KycAddressUseCase {
    operator fun invoke(isLegacy: Boolean)
}
