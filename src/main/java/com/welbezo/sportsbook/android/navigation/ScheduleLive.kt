/*
 * A serializable Live schedule navigation screen that also acts as a tab. It carries an optional
 * selected tab with fixed icons, a title and a route.
 */
package com.welbezo.sportsbook.android.navigation

import com.welbezo.sportsbook.android.R
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.welbezo.sportsbook.android.navigation.NavScreen.CardsScreen.ScheduleLive")
data class ScheduleLive(
    val selectedTab: String? = null,
) : NavScreen(), NavTab {
    // Serialized, but left out of equals, hashCode and toString
    @SerialName("selectedIcon")
    override val selectedIcon: Int = R.drawable.live_selected
    @SerialName("unselectedIcon")
    override val unselectedIcon: Int = R.drawable.live_unselected
    @SerialName("title")
    override val title: String = "Live"
    /**
     * Serialized data stores the route under the key analyticsName, not route.
     */
    @SerialName("analyticsName")
    override val route: String = "schedule_live"
}
