/*
 * Stateless serializable destination, encoded as NavScreen.Unknown, whose toString returns just
 * Unknown.
 */
package com.welbezo.sportsbook.android.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.welbezo.sportsbook.android.navigation.NavScreen.Unknown")
data object UnknownScreen : NavScreen() {
    override fun toString(): String = "Unknown"
}
