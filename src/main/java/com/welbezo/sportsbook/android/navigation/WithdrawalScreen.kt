package com.welbezo.sportsbook.android.navigation

import com.welbezo.shared.wallet.withdrawal.WithdrawalInitiation
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Serialized under its nested navigation route name.
@Serializable
@SerialName("com.welbezo.sportsbook.android.navigation.NavScreen.Wallet.WithdrawalScreen")
data class WithdrawalDestination(
    val type: WithdrawalScreenType,
    val amount: String = "$0.00",
    val error: String? = null,
    val startedFrom: WithdrawalInitiation? = null,
) : NavScreen()
