/*
 * Sealed set of customer updates; its only variant wraps a BetslipTab, so `when` checks can be
 * exhaustive.
 */
package com.welbezo.shared.betslip.core.domain.customers.updates

import com.welbezo.shared.betslip.core.domain.manager.BetslipTab

public sealed class CustomerUpdate {
    public data class TabUpdate(val tab: BetslipTab) : CustomerUpdate()
}
