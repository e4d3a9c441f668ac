/*
 * Holds fixed user-facing notification texts as compile-time constants.
 */
package com.welbezo.shared.notificationservice

object NotificationServiceContent {
    const val KYC_TITLE =
        "You must complete your Contoso Betting identity verification before you can place bets."
    const val KYC_TITLE_WITH_BONUS = "You must complete verification before you can redeem your bonus bet."
    const val NEED_MORE_INFO = "We need more information to verify your identity."
    /**
     * Still a constant, because the template joins only constants.
     */
    const val NEED_MORE_INFO_CONTACT_SUPPORT =
        "$NEED_MORE_INFO Please contact support."
    const val OK = "Ok"
    const val GEO_TITLE = "Geolocation error. Tap for details."
    /**
     * Unlike the other texts, this one carries inline bold and underline tags.
     */
    const val GEO_TITLE_V2 = "Location error. <b><u>See more information</u></b>"
}
