/*
 * Builds the view data for the bonus bet information modal: a titled dialog with an HTML bullet
 * list, a single Got it button and a Don't show this again checkbox. All text and ids are fixed
 * constants; only the checkbox state comes from the caller.
 */
package com.welbezo.shared.feature.betslip.core.actionhandlers

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.TextHorizontalAlignment
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.core.commonui.CheckboxViewData

object BonusBetsModalHelper {
    private const val MODAL_ID = "BONUS_BET_MODAL_ID"
    private const val CHECKBOX_ID = "BONUS_BET_CHECKBOX_ID"
    private const val GOT_IT = "Got it"
    private const val PARTIAL_BONUS_BET_MODAL_TITLE = "Things to know about Bonus Bets"
    private const val PARTIAL_BONUS_BET_MODAL_CHECKBOX = "Don't show this again"

    /**
     * The description is rendered as HTML. &bull; entities draw the bullets and <br/> tags break
     * the lines.
     */
    private const val PARTIAL_BONUS_BET_MODAL_DETAILS_HTML =
        "&bull; You may wager some or all of a Bonus Bet.<br/>\n" +
            "&bull; You can\u2019t combine Bonus Bets and cash in the same wager.<br/>\n" +
            "&bull; Bonus Bets aren\u2019t included in overall winnings, so check the total payout for how much to expect if you win.<br/>"

    /**
     * Returns a new ModalViewData on each call. The checked argument only sets whether the
     * checkbox starts ticked.
     */
    fun createViewData(checked: Boolean): ModalViewData {
        // The button id is a literal, not one of the private constants, so renaming MODAL_ID or
        // CHECKBOX_ID leaves it unchanged.
        val actionButtonViewData: ButtonViewData =
            ButtonTemplates(
                "partialBonusBetModalGotItId",
            ).active(text = GOT_IT)
        val checkboxViewData: CheckboxViewData =
            CheckboxViewData(
                id = CHECKBOX_ID,
                text = PARTIAL_BONUS_BET_MODAL_CHECKBOX,
                checked = checked,
            )
        // LEADING aligns the description to the start edge, which suits the multi-line bullet
        // list.
        return ModalViewData(
            id = MODAL_ID,
            button = actionButtonViewData,
            title = PARTIAL_BONUS_BET_MODAL_TITLE,
            description = PARTIAL_BONUS_BET_MODAL_DETAILS_HTML,
            checkboxViewData = checkboxViewData,
            descriptionHorizontalAlignment = TextHorizontalAlignment.LEADING,
        )
    }
}
