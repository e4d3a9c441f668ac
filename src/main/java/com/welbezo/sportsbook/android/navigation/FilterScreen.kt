package com.welbezo.sportsbook.android.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Stateless screen. equals accepts any FilterScreen, and the constant hashCode keeps hashing consistent
 * with it.
 */
@Serializable
@SerialName("com.welbezo.sportsbook.android.navigation.NavScreen.Account.FilterScreen")
data object FilterScreen : NavScreen() {
    override fun toString(): String = "FilterScreen"
}
