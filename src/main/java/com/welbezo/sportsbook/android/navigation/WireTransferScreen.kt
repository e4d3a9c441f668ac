/*
 * Stateless serializable destination, encoded under a name nested in NavScreen.Wallet; equality
 * and hashing go by type.
 */
package com.welbezo.sportsbook.android.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.welbezo.sportsbook.android.navigation.NavScreen.Wallet.WireTransferScreen")
data object WireTransferScreen : NavScreen()
