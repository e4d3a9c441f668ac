/*
 * Holds the fixed English texts for the cash-at-retail screen; the object is internal, so only
 * this module can read them.
 */
package com.welbezo.shared.wallet.provider

internal object CashAtRetailSportsbookConstants {
    const val CLOSED = "Closed"

    const val CASH_AT_RETAIL_SPORTSBOOK_TITLE = "Cash at Fanatics venue"

    const val CASH_AT_RETAIL_SPORTSBOOK_STATE_DROPDOWN_TITLE = "State"

    const val CASH_AT_RETAIL_SPORTSBOOK_LOCATION_DROPDOWN_TITLE = "Fanatics Sportsbook Venue"
    const val CASH_AT_RETAIL_SPORTSBOOK_LOCATION_DROPDOWN_EMPTY_LABEL = "Choose Venue"

    /**
     * The withdrawal and deposit subtitles differ in one word only, so the rest of the sentence
     * has to be kept in step by hand.
     */
    const val CASH_AT_RETAIL_SPORTSBOOK_SUBTITLE_WITHDRAWAL =
        "To make a cash withdrawal at one of our retail locations, you'll need to bring a " +
            "valid government-issued photo ID with information matching the verified name, address, " +
            "and date of birth on your account"

    const val CASH_AT_RETAIL_SPORTSBOOK_SUBTITLE_DEPOSIT =
        "To make a cash deposit at one of our retail locations, you'll need to bring a " +
            "valid government-issued photo ID with information matching the verified name, address, " +
            "and date of birth on your account"

    const val CASH_AT_RETAIL_SPORTSBOOK_LOCATION_TITLE = "Select a retail sportsbook location:"

    const val CASH_AT_RETAIL_SPORTSBOOK_LOCATION_OPERATING_HOURS_TITLE = "Hours of Operation"

    const val CASH_AT_RETAIL_SPORTSBOOK_LOCATION_DEPOSIT_LIMITS_TITLE = "Deposit limits"

    /**
     * Contains two %s placeholders, so any formatting call must supply two arguments, read in
     * order as the lower and then the upper bound.
     */
    const val CASH_AT_RETAIL_SPORTSBOOK_LOCATION_DEPOSIT_LIMITS =
        "Deposits must be between 1%s and 2%s"

    const val CASH_AT_RETAIL_SPORTSBOOK_LOCATION_WITHDRAWAL_LIMITS_TITLE = "Withdrawal limits"

    /**
     * Has the same two-placeholder shape as the deposit limits text.
     */
    const val CASH_AT_RETAIL_SPORTSBOOK_LOCATION_WITHDRAWAL_LIMITS =
        "Withdrawals must be between 1%s and 2%s"
    const val CASH_AT_RETAIL_SPORTSBOOK_DONE_BUTTON_TITLE = "Done"
    const val CASH_AT_RETAIL_SPORTSBOOK_NEXT_BUTTON_TITLE = "Continue to withdraw"
    /**
     * Ends with a space so an amount can be appended straight after the colon.
     */
    const val CASH_AT_RETAIL_SPORTSBOOK_WITHDRAWABLE_BALANCE = "Withdrawable balance: "
    const val CASH_AT_RETAIL_SPORTSBOOK_WITHDRAW_DISCLAIMER = "Your cash can be picked up at this venue after your withdrawal request is processed. We'll email you with the details you'll need."

}
