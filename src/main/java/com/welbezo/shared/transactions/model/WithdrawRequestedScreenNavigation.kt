/*
 * Navigation outcome for the withdraw-requested screen; dismissing is the only option.
 */
package com.welbezo.shared.transactions.model

enum class WithdrawRequestedScreenNavigation {
    DISMISS
}
