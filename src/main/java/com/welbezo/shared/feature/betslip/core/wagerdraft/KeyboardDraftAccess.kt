/*
 * Hands out one draft operator per page key, creating it on first request and returning that same
 * instance on every later request.
 */
package com.welbezo.shared.feature.betslip.core.wagerdraft

import com.welbezo.shared.betslip.core.domain.sdk.BetslipCoreSdk

class KeyboardDraftAccess(private val betslipSdk: BetslipCoreSdk) {
    private val operators = mutableMapOf<KeyboardDraftPageKey, KeyboardDraftOperator>()

    fun getOperator(pageKey: KeyboardDraftPageKey): KeyboardDraftOperator {
        return operators.getOrPut(pageKey) {
            DefaultKeyboardDraftOperator(betslipSdk)
        }
    }
}
