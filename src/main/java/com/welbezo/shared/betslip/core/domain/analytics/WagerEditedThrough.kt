/*
 * Lists the four ways a wager edit can be made, which WagerEditedAnalyticsInput carries.
 */
package com.welbezo.shared.betslip.core.domain.analytics

enum class WagerEditedThrough {
    Keyboard,
    BonusBet,
    Increment,
    Clear,
}
