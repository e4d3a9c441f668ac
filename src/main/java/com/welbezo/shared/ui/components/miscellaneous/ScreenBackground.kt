/*
 * Names the background variants a screen can use; the enum holds no data or behaviour of its own.
 */
package com.welbezo.shared.ui.components.miscellaneous

enum class ScreenBackground {
    ACCOUNT,
    DEFAULT,
    LOYALTY,
    LOYALTY_NO_FLAG,
    POWER_HOUR,
    WHAT_IS_FAN_CASH,
    FANCASH_V2,
    DETAIL_PAGE,
    FANCASH_TRANSACTIONS,
    BLANK_CIRCLE,
    FANCASH_TRANSACTIONS_V2,
    CHOOSE_YOUR_OWN_OFFER
}
