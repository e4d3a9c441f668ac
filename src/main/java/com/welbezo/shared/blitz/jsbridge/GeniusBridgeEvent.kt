/*
 * The closed set of events the processor hands to consumers: a layout rectangle, a selection to
 * add with an optional price, or a betslip show or hide.
 */
package com.welbezo.shared.blitz.jsbridge

sealed class GeniusBridgeEvent {
    data class BetslipLayout(val top: Int, val left: Int, val width: Int, val height: Int) :
        GeniusBridgeEvent()

    data class AddBet(
        val selectionId: String,
        val geniusPrice: Double? = null,
    ) : GeniusBridgeEvent()

    data object ShowBetslip : GeniusBridgeEvent()
    data object HideBetslip : GeniusBridgeEvent()
}
