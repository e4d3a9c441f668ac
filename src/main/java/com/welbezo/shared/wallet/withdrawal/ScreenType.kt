/*
 * Lists the three withdrawal screens: method selector, amount and check.
 */
package com.welbezo.shared.wallet.withdrawal

enum class ScreenType {
    METHOD_SELECTOR,
    AMOUNT,
    CHECK
}
