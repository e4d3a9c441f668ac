/*
 * Two stake entry modes, each paired with a string id.
 */
package com.welbezo.shared.feature.betslip.core.actionhandlers

enum class StakeInputType(val id: String) {
    WAGER("wager"),
    TO_WIN("toWin"),
}
