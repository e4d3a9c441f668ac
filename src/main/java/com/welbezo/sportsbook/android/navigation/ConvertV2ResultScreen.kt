package com.welbezo.sportsbook.android.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Stateless screen. equals accepts any ConvertV2ResultScreen, and the constant hashCode keeps hashing consistent
 * with it.
 */
@Serializable
@SerialName("com.welbezo.sportsbook.android.navigation.NavScreen.FanCash.ConvertV2ResultScreen")
data object ConvertV2ResultScreen : NavScreen() {
    override fun toString(): String = "ConvertV2ResultScreen"
}
