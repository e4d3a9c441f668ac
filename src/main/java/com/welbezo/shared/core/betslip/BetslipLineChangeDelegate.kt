/*
 * Callback the listener calls synchronously with each line change result.
 */
package com.welbezo.shared.core.betslip

interface BetslipLineChangeDelegate {

    operator fun invoke(update: LineChangeResult)
}
