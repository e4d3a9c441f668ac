/*
 * Single-method contract answering whether the quick deposits screen should open.
 */
package com.welbezo.shared.wallet.usecase

fun interface ShouldOpenQuickDepositsScreenUsecase {
    operator fun invoke(): Boolean
}
