/*
 * Builds the modal shown when the betslip reaches its selection limit. The title, button text, id
 * and colours are fixed, and only the description carries the limit.
 */
package com.welbezo.shared.feature.betslip.core.actionhandlers

import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.modal.ModalViewData

object MaxBetsModalHelper {
    private const val MAX_BETS_ID = "maxBetsID"

    private const val MAX_BETS_BUTTON_TEXT = "Review Betslip"
    private const val MAX_BETS_TITLE = "Your betslip is maxed out"

    /**
     * For maxBets 20, the description reads: You can have up to 20 bet selections at a time.
     */
    fun createViewData(maxBets: Int): ModalViewData {
        val description = "You can have up to ${maxBets} bet selections at a time."
        val buttons = ButtonViewData(
            id = MAX_BETS_ID,
            primary = MAX_BETS_BUTTON_TEXT,
            isActive = true,
            backgroundColor = "#FFFFFF",
            borderColor = "#FFFFFF",
            primaryColor = "#000000",
        )
        return ModalViewData(
            title = MAX_BETS_TITLE,
            description = description,
            button = buttons,
        )
    }
}
