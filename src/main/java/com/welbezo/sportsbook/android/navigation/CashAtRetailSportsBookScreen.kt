/*
 * Destination for the cash-at-retail sportsbook wallet flow; the transaction type it is given is
 * its only state.
 */
package com.welbezo.sportsbook.android.navigation

import com.welbezo.shared.wallet.CashAtRetailSportsbookTransactionType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data-class equality and hashing use only screenType.
 */
@Serializable
@SerialName("com.welbezo.sportsbook.android.navigation.NavScreen.Wallet.CashAtRetailSportsBookScreen")
data class CashAtRetailSportsBookScreen constructor(val screenType : CashAtRetailSportsbookTransactionType): NavScreen()
