/*
 * Casino search destination carrying an optional query and an allowLanding flag; both have
 * defaults, so CasinoSearchScreen() gives a null query with allowLanding true.
 */
package com.welbezo.sportsbook.android.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.welbezo.sportsbook.android.navigation.NavScreen.CardsScreen.CasinoSearch")
data class CasinoSearchScreen constructor(
    val searchQuery: String? = null,
    val allowLanding: Boolean = true,
) : NavScreen() {
    // Printed under the screen's short name "CasinoSearch".
    override fun toString(): String =
        "CasinoSearch(searchQuery=$searchQuery, allowLanding=$allowLanding)"
}
