/*
 * Casino destination that also serves as a navigation tab; its three optional constructor values
 * carry the screen's state, while the icons, title and route are the same for every instance.
 */
package com.welbezo.sportsbook.android.navigation

import com.welbezo.sportsbook.android.R
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.welbezo.sportsbook.android.navigation.NavScreen.CardsScreen.Casino")
data class CasinoScreen constructor(
    val categoryRoute: String? = null,
    val tabRoute: String? = null,
    val searchQuery: String? = null,
) : NavScreen(), NavTab {
    /**
     * These sit outside the primary constructor, so data-class equality ignores them.
     */
    override val selectedIcon : Int = R.drawable.casino_selected
    override val unselectedIcon : Int = R.drawable.casino_unselected
    override val title : String = "Casino"
    val analyticsName: String = "casino"

    override val route: String get() = analyticsName

    // Printed under the screen's short name "Casino".
    override fun toString(): String =
        "Casino(categoryRoute=$categoryRoute, tabRoute=$tabRoute, searchQuery=$searchQuery)"
}
