/*
 * Holds a wallet's balances; only the non-displayable amount may be null.
 */
package com.welbezo.shared.accountdetails.domain.actions

data class AccountDetailsBalanceDomainData(
    val nonDisplayableBalance: Double?,
    val playableBalance: Double,
    val bonusBalance: Double
)
