package com.welbezo.shared.commonui.constants

/** Which FanCash line a bet shows: what it can earn, has earned, or why it earns nothing. */
enum class FanCashTextType(private val text: String) {
    CAN_EARN_FANCASH("Can earn %s in FanCash"),
    YOU_EARNED_FANCASH("You earned %s in FanCash"),
    NO_FANCASH_EARNED("No FanCash earned"),
    DOES_NOT_EARN_FANCASH("Does not earn FanCash"),
    NO_FANCASH_FOR_BONUSBETS("Bonus Bets don't earn FanCash"),
    INELIGIBLE_FOR_PROMOS("Not eligible for FanCash with this promo");

    /** The line a bet shows, with [amount] (formatted currency) where the type names one. */
    fun toString(amount: String): String = text.format(amount)
}
