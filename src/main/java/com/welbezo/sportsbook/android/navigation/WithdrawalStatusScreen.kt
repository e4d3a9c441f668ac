package com.welbezo.sportsbook.android.navigation

import com.welbezo.shared.wallet.model.WithdrawalCompletionDomainStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Serialized under its nested navigation route name.
@Serializable
@SerialName("com.welbezo.sportsbook.android.navigation.NavScreen.Wallet.WithdrawalStatusScreen")
data class WithdrawalStatusScreen(
    val amount: String,
    val withdrawalStatus: WithdrawalCompletionDomainStatus,
    val transactionId: String? = null,
    val displayStepsEnabled: Boolean = false,
) : NavScreen()
