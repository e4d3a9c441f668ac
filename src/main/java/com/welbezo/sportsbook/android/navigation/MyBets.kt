package com.welbezo.sportsbook.android.navigation

import com.welbezo.sportsbook.android.R
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Serialized under its nested navigation route name.
@Serializable
@SerialName("com.welbezo.sportsbook.android.navigation.NavScreen.CardsScreen.MyBets")
data class MyBets(
    val selectedTab: String? = null,
) : NavScreen(), NavTab {
    // Body properties: serialized, but not part of equals/hashCode/toString.
    override val selectedIcon: Int = R.drawable.my_bets_selected
    override val unselectedIcon: Int = R.drawable.my_bets_unselected
    /**
     * Title is a fixed literal, unlike the icon resources.
     */
    override val title: String = "My Bets"
    val analyticsName: String = "my_bets"

    /**
     * The route reuses analyticsName, so changing "my_bets" changes both the analytics value and
     * the route.
     */
    override val route: String
        get() = analyticsName
}
