/*
 * Handles ClearAllWagersAction; operator invoke lets callers write handler(action) directly.
 */
package com.welbezo.shared.betslipv2.actionHandler

interface ClearAllWagersActionHandler {
    operator fun invoke(action: BetslipUserAction.ClearAllWagersAction)
}
