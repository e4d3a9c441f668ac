package com.welbezo.sportsbook.android.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Stateless screen. equals accepts any ConvertV2ConfirmScreen, and the constant hashCode keeps hashing consistent
 * with it.
 */
@Serializable
@SerialName("com.welbezo.sportsbook.android.navigation.NavScreen.FanCash.ConvertV2ConfirmScreen")
data object ConvertV2ConfirmScreen : NavScreen() {
    override fun toString(): String = "ConvertV2ConfirmScreen"
}
