/*
 * Holds the fixed English copy for the sportsbook settlement screen: its W-9 prompts, status
 * words, payout, balance and tax labels, pending and summary explanations, and load-failure and
 * retry texts. It also holds one prebuilt modal that explains the state debt offset. The strings
 * are compile-time constants, so Kotlin inlines them at each use. The modal is an ordinary val,
 * built once when the object first loads.
 */
package com.welbezo.shared.w9collection.model.bigwindetailscreen

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.modal.ModalViewData

object SportsbookSettlementScreenConstants {
    const val YOU_WON = "You won!"
    const val SPORTSBOOK_SETTLEMENT = "Sportsbook settlement"
    const val COMPLETE_W9 = "Complete W-9"
    const val SETTLEMENT_COMPLETE = "Settlement complete"
    const val COMPLETE_W9_FORM = "Complete W-9 form"
    const val STATUS = "Status"
    const val PENDING = "Pending"
    const val COMPLETED = "Completed"
    const val GAME_RESULT = "Game result"
    const val CASINO_RESULT = "Casino result"
    /**
     * A template with one %s slot; a format call must fill it with the transaction identifier
     * before it is shown.
     */
    const val TRANSACTION_ID = "Transaction ID: %s"
    const val FINAL_PAYOUT = "Final payout"
    const val POTENTIAL_PAYOUT = "Potential payout"
    const val TAXES_AND_OFFSETS = "Taxes and offsets"
    const val COMPLETED_WINNINGS_TEXT = "Final payout after taxes"
    const val PENDING_WINNINGS_TEXT = "We're calculating your settlement. We'll notify you when you can review the result."
    const val SEE_SUMMARY = "See summary"
    const val BALANCE_BEFORE = "Balance before"
    const val BALANCE_AFTER = "Balance after"
    const val STATE_DEBT_OFFSET = "State debt offset"
    const val FANCASH_EARNED = "Fancash earned"
    const val SETTLEMENT_SUMMARY = "Here’s a receipt of funds deducted from your payout based on state and federal requirements. This will also be documented in the annual tax report that we provide."
    const val CONTACT_SUPPORT = "Contact support"
    const val BET_DETAILS_LOAD_FAILED = "Failed to load bet details. Please try again."
    const val LOADING_FAILED = "Failed to load settlement details. Please try again."
    const val REVIEW = "Review"
    const val ACTION_REQUIRED = "Action required"
    const val W9_COMPLETED = "W-9 completed"
    const val STATE_TAX = "State tax %s%"
    const val FEDERAL_TAX = "Federal tax %s%"
    const val SESSION_ID = "Session ID"
    const val WHY_IS_SETTLEMENT_PENDING_TITLE = "Why is my settlement pending?"
    const val WHY_IS_SETTLEMENT_PENDING_SUMMARY =
        "Gaming operators are required by law to check for any debts owed to the state where the winnings occurred and to comply with state and federal tax regulations. While that's in progress, your settlement will remain in a pending status."
    const val RETRY = "Retry"

    /**
     * Kept as val, not const, because const allows only primitives and String. The modal is
     * created once, on first access to this object, and every reader shares that instance.
     */
    val DEBT_OFFSET_MODAL = ModalViewData(
        title = "What's This?",
        description = "The state debt offset deducts funds to repay debts that have been reported to the state as unpaid, including taxes and child support.",
        button = ButtonTemplates().active("Got it"),
    )
}
