/*
 * Wraps a callback so that each incoming value is first cast to the type picked by kind and then
 * passed on unchanged.
 */
package com.welbezo.sportsbook.android.betslip.ui

import com.welbezo.shared.commonmarketui.model.betleg.BetLegCheckboxActionInfo
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.transactions.model.TransactionDetailActionInput

class ActionForwarder(val action: Function1<Any?, Unit>, val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // Kind 0 expects BetLegCheckboxActionInfo. Kinds 1 and 2 both expect ScreenInputAction.
        // Kind 3 and every other kind expect TransactionDetailActionInput. A null or mismatched
        // value throws here, before action is called.
        val normalized = when (kind) {
            0 -> value as BetLegCheckboxActionInfo
            1 -> value as ScreenInputAction
            2 -> value as ScreenInputAction
            3 -> value as TransactionDetailActionInput
            else -> value as TransactionDetailActionInput
        }
        action(normalized)
    }
}
