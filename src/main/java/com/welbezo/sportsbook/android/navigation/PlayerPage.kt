/*
 * A serializable navigation destination that carries a single player ID under a fixed serial name.
 */
package com.welbezo.sportsbook.android.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.welbezo.sportsbook.android.navigation.NavScreen.CardsScreen.PlayerPage")
data class PlayerPage(val playerID: String) : NavScreen()
