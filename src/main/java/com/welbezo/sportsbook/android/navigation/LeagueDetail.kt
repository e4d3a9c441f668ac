package com.welbezo.sportsbook.android.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Serialized under its nested navigation route name.
@Serializable @SerialName("com.welbezo.sportsbook.android.navigation.NavScreen.CardsScreen.LeagueDetail") data class League(val leagueId: String, val selectedTab: String? = null) : NavScreen()
