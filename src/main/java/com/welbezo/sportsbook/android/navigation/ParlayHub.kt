package com.welbezo.sportsbook.android.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The parlay hub screen for one league. leagueId has no default, so it must still be passed, even
 * as null. Serialized under its nested navigation route name, like the other card screens.
 */
@Serializable
@SerialName("com.welbezo.sportsbook.android.navigation.NavScreen.CardsScreen.ParlayHub")
data class ParlayHub(val leagueId: String?) : NavScreen()
