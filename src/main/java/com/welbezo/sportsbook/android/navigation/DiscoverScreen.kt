package com.welbezo.sportsbook.android.navigation

import com.welbezo.shared.commonpromotionui.DiscoverTabType
import com.welbezo.sportsbook.android.R
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Screen identity is currentTab alone. equals and hashCode ignore icons, title and route, so
 * instances differing only there are equal.
 */
@Serializable
@SerialName("com.welbezo.sportsbook.android.navigation.NavScreen.CardsScreen.Discover")
data class DiscoverScreen(
    val currentTab: DiscoverTabType? = null,
) : NavScreen(), NavTab {
    // Serialized, but left out of equals, hashCode and toString
    @SerialName("selectedIcon")
    override val selectedIcon: Int = R.drawable.home_selected
    @SerialName("unselectedIcon")
    override val unselectedIcon: Int = R.drawable.home_unselected
    @SerialName("title")
    override val title: String = "Home"
    // The route is encoded under the key "analyticsName", as for the other tab screens.
    @SerialName("analyticsName")
    override val route: String = "discover"

    override fun toString(): String = "Discover(currentTab=$currentTab)"
}
