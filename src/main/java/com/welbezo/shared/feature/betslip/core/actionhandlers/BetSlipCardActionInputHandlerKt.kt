/*
 * Provides helpers for the betslip handlers: log wrappers that prefix each message with BETSLIP,
 * and a parser that turns stake input view data into a stake update.
 */
package com.welbezo.shared.feature.betslip.core.actionhandlers

import com.welbezo.shared.commonui.components.StakeInputViewData
import com.welbezo.shared.core.logging.timedLog

internal fun betslipTimedLog(message: String) = timedLog("BETSLIP: $message")
/**
 * The lambda runs while the string is built, so the message is computed on every call.
 */
internal fun betslipTimedLog(tag: String, message: () -> String) = timedLog("BETSLIP: $tag ${message()}")

// The input id has the form "<stake input type>:<value>"; unknown types fall back to WAGER.
internal fun StakeInputViewData.createStakeInput(betId: String): BetslipActionInput.StakeInputUpdate {
    // With limit = 2, any further colons stay in the value, so "wager:1:2" gives type part
    // "wager", which uppercases to WAGER, and value "1:2". An id with no colon throws on
    // destructuring.
    val (idPart, value) = id.split(":", limit = 2)
    val type =
        try {
            StakeInputType.valueOf(idPart.uppercase())
        } catch (e: IllegalArgumentException) {
            StakeInputType.WAGER
        }

    return BetslipActionInput.StakeInputUpdate(type, betId, value)
}
