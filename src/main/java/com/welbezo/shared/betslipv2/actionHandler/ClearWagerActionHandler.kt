/*
 * Handles ClearWagersAction through operator invoke, so callers write handler(action) directly.
 */
package com.welbezo.shared.betslipv2.actionHandler

interface ClearWagerActionHandler {
    operator fun invoke(action: BetslipUserAction.ClearWagersAction)
}
