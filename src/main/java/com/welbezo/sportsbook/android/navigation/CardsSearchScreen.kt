/*
 * Defines the search tab as a serializable navigation screen. The constructor fields are the
 * arguments carried when navigating to it. The tab icons, title and route are the same for every
 * instance.
 */
package com.welbezo.sportsbook.android.navigation

import com.welbezo.sportsbook.android.R
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.welbezo.sportsbook.android.navigation.NavScreen.CardsScreen.Search")
data class CardsSearchScreen(
    val searchQuery: String? = null,
    val sportAnchor: String? = null,
    val allowLanding: Boolean = true,
) : NavScreen(), NavTab {
    override val selectedIcon: Int = R.drawable.search_selected
    override val unselectedIcon: Int = R.drawable.search_unselected
    override val title: String = "Search"
    val analyticsName: String = "search"

    /**
     * The route comes from analyticsName, so every instance uses the route "search" whatever its
     * query, anchor or landing flag.
     */
    override val route: String
        get() = analyticsName

    override fun toString(): String =
        "Search(searchQuery=$searchQuery, sportAnchor=$sportAnchor, allowLanding=$allowLanding)"
}
