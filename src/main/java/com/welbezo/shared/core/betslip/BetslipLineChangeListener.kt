/*
 * Passes each line change result to the delegates synchronously, in list order, on the calling
 * thread.
 */
package com.welbezo.shared.core.betslip

class BetslipLineChangeListener(
    private val delegates: List<BetslipLineChangeDelegate>
) {
    fun lineChangedUpdate(lineChange: LineChangeResult) {
        delegates.forEach {
            it(lineChange)
        }
    }
}
