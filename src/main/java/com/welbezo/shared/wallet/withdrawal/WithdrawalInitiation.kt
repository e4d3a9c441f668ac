/*
 * Lists the entry points from which a withdrawal flow can be started.
 */
package com.welbezo.shared.wallet.withdrawal

enum class WithdrawalInitiation {
    ACCOUNT,
    ACCOUNT_ACTIVITY,
    SEARCH,
    DEEPLINK,
}
