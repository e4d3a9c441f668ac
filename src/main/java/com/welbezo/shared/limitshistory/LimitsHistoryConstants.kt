/*
 * Collects the fixed English display strings for responsible gaming activity history. These cover
 * payment method labels, limit names, status words and format templates that take one value.
 */
package com.welbezo.shared.limitshistory

object LimitsHistoryConstants {
    /**
     * Several constant names do not match their text, so when tracing a label seen on screen,
     * search by the string value rather than by the name.
     */
    const val TRUSTLY = "Online Banking"
    const val MAZOOMA = "Instant Bank Transfer"
    const val REALITY_CHECKS = "Reality checks"
    const val SELF_EXCLUSION = "Self exclusion"
    const val VENMO = "Venmo"
    const val CASH_AT_FANATICS_VENUE = "Cash at Acme Venue"
    const val APPLE_PAY = "Apple Pay"
    const val PAYPAL = "PayPal"
    const val DEBIT_CARD = "Debit card"
    const val SKRILL = "Skrill"
    const val WEEKLY = "Weekly"
    const val SESSION_LIMIT = "Session limit"
    /**
     * Most of the entries from here on are lowercase fragments, unlike the capitalised labels, so
     * they read as parts of a longer phrase rather than standalone titles.
     */
    const val WAGER_LIMIT = "wager limit"
    const val INCREASE_APPLIED = "increase applied"
    const val INCREASE_SET = "increase set"
    const val REINSTATEMENT = "reinstatement"
    const val SUCCESS = "Success"
    const val CASH_AT_RETAIL = "Cash @ Retail"
    const val SINGLE_WAGER_LIMIT = "Single wager limit"
    const val MONTHLY_SAFETY_LIMIT = "Monthly safety limit"
    const val MONTHLY = "Monthly"
    const val ENDED = "ended"
    const val STARTED = "started"
    const val UPDATED = "updated"
    const val SUBMITTED = "submitted"
    const val TIME_OUT = "Time out"
    const val WIRE_TRANSFER = "Wire Transfer"
    const val RESTRICTED = "restricted"
    const val CANCELLED = "Cancelled"
    const val INITIATED = "Initiated"
    const val PAPER_CHECK = "Paper Check"
    const val DEPOSIT_METHOD = "Deposit method"
    /**
     * Entries containing %s are String.format templates with one placeholder. For example,
     * String.format(PREVIOUS_VALUE_MINUTES, 15) gives "was every 15 min" and
     * String.format(PREVIOUS_VALUE_HOURS, 2) gives "was 2 hours".
     */
    const val PREVIOUS_VALUE = "was %s"
    const val PREVIOUS_VALUE_MINUTES = "was every %s min"
    const val PREVIOUS_VALUE_HOURS = "was %s hours"
    const val REMOVED = "Removed"
    const val REMOVAL = "removal"
    const val REMOVAL_INITIATED = "removal initiated"
    const val APPLIED = "applied"
    const val INCREASE = "increase"
    const val DECREASE = "decrease"
    const val DELETE = "Delete"
    const val LIFETIME = "Lifetime"
    const val DAILY = "Daily"
    const val TITLE = "Responsible gaming activity"
    const val RESTRICTED_RIGHT_TEXT = "Restricted"
    /**
     * SINGLE_DAY, SINGLE_HOUR and SINGLE_YEAR are the singular forms of VALUE_DAYS, VALUE_HOURS
     * and VALUE_YEARS. Each needs exactly one argument, because String.format with none throws
     * MissingFormatArgumentException.
     */
    const val SINGLE_DAY = "%s day"
    /**
     * SIX_MONTHS has no placeholder, so it is fixed text that needs no argument.
     */
    const val SIX_MONTHS = "6 months"
    const val VALUE_MINUTES = "Every %s min"
    const val VALUE_HOURS = "%s hours"
    const val VALUE_DAYS = "%s days"
    const val VALUE_YEARS = "%s years"
    const val SINGLE_HOUR = "%s hour"
    const val SINGLE_YEAR = "%s year"
    const val DEPOSIT_LIMIT = "deposit limit"
    /**
     * Both withdrawal cancellation entries are complete capitalised phrases rather than fragments.
     */
    const val WITHDRAWAL_CANCELLATION_LIMIT = "Withdrawal cancellation limit"
    const val WITHDRAWAL_CANCELLATION_LIMIT_REMOVAL = "Withdrawal cancellation limit removal"
}
