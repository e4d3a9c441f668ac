/*
 * Collects the fixed user-facing text for the gate screen and builds limit deletion and adjustment
 * sentences from an optional time unit. Both public builders turn the unit into a phrase through
 * timeString, then put that phrase in place of the $ in their format.
 */
package com.welbezo.shared.responsiblegaming.model

internal object ResponsibleGamingGateScreenStrings {
    const val ERROR_MESSAGE = "Looks like something went wrong. Check your internet connection, and reach out to support if the problem persists."
    const val CONTACT_SUPPORT = "Contact Support"
    const val HEADER = "Before you bet, have a plan"
    const val DESCRIPTION = "Keep your head in the game and not on your wallet by using our responsible gaming tools to set your own wager, deposit, and session limits."
    const val FREQUENCY = "Frequency"
    const val AMOUNT = "Amount"
    const val SUBMIT_ERROR_INVALID = "One or more of your inputs are invalid. Check any new amounts and try again."
    const val SUBMIT_ERROR_GENERIC = "Something went wrong. Please try again later."
    const val DECLINE_LIMITS = "I choose to not set limits at this time"
    const val CONFIRM_AND_CONTINUE = "Confirm and continue"
    const val ID_CONTACT_SUPPORT = "contact_support"

    /* Limit deletion and adjustment strings */
    private const val LIMIT_DELETE_FORMAT = "This limit will be deleted $."
    /**
     * Kotlin treats a $ followed by a period as a literal character, not a string template, so
     * replace can find it.
     */
    private const val LIMIT_ADJUST_FORMAT = "This limit will take effect $."
    private const val TIME_STRING_IMMEDIATELY = "immediately"
    private const val TIME_STRING_ONE_DAY = "in 24 hours"
    private const val TIME_STRING_ONE_WEEK = "in 7 days"
    private const val TIME_STRING_ONE_MONTH = "in 30 days"

    /**
     * Null maps to "immediately"; for example, WEEK yields "in 7 days".
     */
    private fun timeString(timeUnit: TimeUnit?): String =
        when (timeUnit) {
            TimeUnit.DAY -> TIME_STRING_ONE_DAY
            TimeUnit.WEEK -> TIME_STRING_ONE_WEEK
            TimeUnit.MONTH -> TIME_STRING_ONE_MONTH
            null -> TIME_STRING_IMMEDIATELY
        }

    /**
     * For example, null gives "This limit will take effect immediately."
     */
    fun limitAdjustString(timeUnit: TimeUnit?): String =
        LIMIT_ADJUST_FORMAT.replace("$", timeString(timeUnit))

    /**
     * For example, DAY gives "This limit will be deleted in 24 hours."
     */
    fun limitDeleteString(timeUnit: TimeUnit?): String =
        LIMIT_DELETE_FORMAT.replace("$", timeString(timeUnit))
}
