package com.welbezo.sportsbook.android.wallet.ui

/**
 * How BrowserSwitcherActivity shows a payment page; it arrives as the "payment_view_type" extra
 * (an enum, so it travels as a Serializable).
 */
enum class PaymentViewType {
    CHROME_CUSTOM_TABS
}
