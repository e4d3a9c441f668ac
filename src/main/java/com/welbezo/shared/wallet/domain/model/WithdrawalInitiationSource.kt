/*
 * Lists the places a withdrawal can start from, each paired with a lowercase string value.
 */
package com.welbezo.shared.wallet.domain.model

enum class WithdrawalInitiationSource(val value: String) {
    ACCOUNT("account"),
    ACCOUNT_ACTIVITY("account_activity"),
    SEARCH("search"),
    DEEPLINK("deeplink"),
}
