/*
 * A serializable Schedule navigation screen that also acts as a tab. It holds a live-display flag
 * and an optional selected tab, and pairs them with fixed icons, a title and a route.
 */
package com.welbezo.sportsbook.android.navigation

import com.welbezo.sportsbook.android.R
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.welbezo.sportsbook.android.navigation.NavScreen.CardsScreen.Schedule")
data class Schedule(
    val displayLive: Boolean = false,
    val selectedTab: String? = null,
) : NavScreen(), NavTab {
    // Serialized, but left out of equals, hashCode and toString
    @SerialName("selectedIcon")
    override val selectedIcon: Int = R.drawable.schedule_selected
    @SerialName("unselectedIcon")
    override val unselectedIcon: Int = R.drawable.schedule_unselected
    @SerialName("title")
    override val title: String = "Schedule"
    /**
     * The route is written under the key analyticsName, so serialized data names it differently
     * from the property.
     */
    @SerialName("analyticsName")
    override val route: String = "schedule"
}
