/*
 * Hands each placement result to every delegate in list order, once each.
 */
package com.welbezo.shared.core.wager

class WagerPlacementListener(
    private val delegates: List<WagerPlacedDelegate>,
) {
    fun wagerPlaced(result: WagerPlacementResult) {
        delegates.forEach {
            it(result)
        }
    }
}
