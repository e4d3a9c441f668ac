/*
 * Holds the fixed English labels, format strings, image URLs, modal content, support messages and
 * progress-bar positions used when building My Bets cards.
 */
package com.welbezo.shared.cards.generator.mybets.usecase

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.modal.ModalViewData

internal object MyBetsCardConstants {
    const val WON = "Won"
    const val LOST = "Lost"
    const val VOID = "Void"
    const val PUSH = "Push"

    /**
     * PLACED and BET_ID each take one %s placeholder and are meant to be filled with
     * String.format.
     */
    const val PLACED = "Placed: %s"
    const val BET_ID = "Bet ID: %s"
    const val PENDING = "Pending"
    const val SUSPENDED = "Cash out Suspended"
    const val UNAVAILABLE = "Cash out unavailable"
    const val CASH_OUT = "Cash out"
    const val CASHED_OUT = "Cashed out"
    const val CONFIRM_CASH_OUT = "Confirm cash out"
    const val LIVE = "LIVE"
    const val RETURNED = "Returned"
    const val PAYOUT = "Payout"
    const val CANCEL = "Cancel"
    const val TRACKER = "Tracker"
    const val BONUS_BET = "Bonus Bet"
    const val PROFIT_BOOST = "Profit Boost"
    const val BIG_WIN = "Big Win"
    const val ACTION_REQUIRED = "Action required"
    const val CASHOUT_ERROR_CLOSED_BET = "Cashout failed due to closed bet"
    const val CASHOUT_ERROR_PRICE_CHANGE = "Cashout failed due to price change"
    const val CASHOUT_ERROR_GEO = "Please verify your geolocation status and try again"
    const val CASHOUT_ERROR_UNKNOWN = "Cashout failed due to an unknown error"
    const val CASHOUT_ERROR_SUSPENDED = "Cashout failed due to suspension"

    const val FANCASH = "Fancash"
    const val WAGER = "Wager"
    const val SGP = "SGP"
    const val PARLAY = "PARLAY"
    const val STRAIGHT = "STRAIGHT"
    const val STACK = "STACK"

    const val CONTACT_SUPPORT = "Contact Support"

    const val FANATICS_LOGO = "https://cdn.example/logos/main/main_logo.png"
    const val POINTS_BET_LOGO_URL = "https://cdn.example/logos/legacy/legacy_logo.png"

    /**
     * ModalViewData is an object rather than a compile-time constant, so this is a plain val. It
     * is built once when MyBetsCardConstants is first used, and that single instance is then
     * shared by every caller.
     */
    val oddsUpdatedModal = ModalViewData(
        title = "Odds and payout updated",
        description = "At least one leg of the original parlay is void. When this happens, " +
                "the bet is settled using the remaining selections. The combined odds and " +
                "total payout are updated to reflect the revised bet.",
        button = ButtonTemplates().active(text = "Got it"),
        secondaryButton = ButtonTemplates().textOnlyActive(text = "Acme Wagers House Rules")
    )

    /**
     * Same message as the markdown variant below with the same deep link, written as an HTML
     * anchor for renderers that take HTML.
     */
    const val CONTACT_SUPPORT_NOTIFICATION =
        "Something went wrong in your bet settlement. Please <a href=acmewagers://contact_support>contact support</a>"

    const val CONTACT_SUPPORT_NOTIFICATION_MARKDOWN =
        "Something went wrong in your bet settlement. Please [contact support](acmewagers://contact_support)"

    /**
     * Progress-bar positions are percentages of the bar width. The target marker sits at 80,
     * leaving the last 20 for a value past the target, which is drawn at 100.
     */
    const val ZERO_POSITION = 0f
    const val CURRENT_POSITION = 100f
    const val TARGET_POSITION = 80f
}
