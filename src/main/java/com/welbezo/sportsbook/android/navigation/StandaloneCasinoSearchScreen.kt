/*
 * Casino search destination that reuses the sports search tab's icons and title. Its route comes
 * from its own analytics name, so it is a separate destination from the sports search screen.
 */
package com.welbezo.sportsbook.android.navigation

import com.welbezo.sportsbook.android.R
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Routing wrapper for the standalone casino search surface.
 *
 * Carries the optional [searchQuery] prefill and provides [NavTab] metadata.
 */
@Serializable
@SerialName("com.welbezo.sportsbook.android.navigation.NavScreen.CardsScreen.StandaloneCasinoSearch")
data class StandaloneCasinoSearchScreen(
    val searchQuery: String? = null,
    val allowLanding: Boolean = true,
) : NavScreen(), NavTab {
    override val selectedIcon: Int = R.drawable.search_selected
    override val unselectedIcon: Int = R.drawable.search_unselected
    override val title: String = "Search"
    val analyticsName: String = "casino_search"

    /**
     * The route is "casino_search" for every instance, and the query and allowLanding values do
     * not change it.
     */
    override val route: String get() = analyticsName

    /**
     * The string form lists only the constructor arguments and leaves out the tab metadata.
     */
    override fun toString(): String =
        "StandaloneCasinoSearch(searchQuery=$searchQuery, allowLanding=$allowLanding)"
}
