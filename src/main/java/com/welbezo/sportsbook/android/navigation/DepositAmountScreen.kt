/*
 * Deposit-amount wallet destination that takes one required id; its SerialName fixes its
 * serialized type name.
 */
package com.welbezo.sportsbook.android.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.welbezo.sportsbook.android.navigation.NavScreen.Wallet.DepositAmountScreen")
data class DepositAmountScreen constructor(
    val id: String,
) : NavScreen()
