/*
 * Callable contract that takes a betslip user action and returns nothing.
 */
package com.welbezo.shared.betslipv2.actionHandler

interface ApplyToAllStraightUseCase {
    operator fun invoke(action: BetslipUserAction)
}
