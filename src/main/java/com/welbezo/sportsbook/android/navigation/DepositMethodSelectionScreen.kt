/*
 * A serializable NavScreen destination holding one DepositInitiation; the explicit SerialName
 * fixes its encoded type name to the nested NavScreen.Wallet path.
 */
package com.welbezo.sportsbook.android.navigation

import com.welbezo.shared.wallet.model.DepositInitiation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.welbezo.sportsbook.android.navigation.NavScreen.Wallet.DepositMethodSelectionScreen")
data class DepositMethodSelectionScreen(
    val source: DepositInitiation,
) : NavScreen()
