package com.welbezo.sportsbook.android.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The parlay builder screen, opened for a card pack or from a deep link path. Serialized under its
 * nested navigation route name, like the other card screens.
 */
@Serializable
@SerialName("com.welbezo.sportsbook.android.navigation.NavScreen.CardsScreen.ParlayBuilder")
data class ParlayBuilder(
    val cardPackId: String? = null,
    val deeplink: String? = null,
) : NavScreen()
