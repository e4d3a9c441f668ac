/*
 * Declares a parameterless, non-suspending first-deposit action called like a function.
 */
package com.welbezo.shared.wallet.domain.usecase

interface FirstDepositUseCase {
    operator fun invoke()
}
