/*
 * Stateless, serializable navigation destination, encoded under a CardsScreen name nested in
 * NavScreen, with hand-written equality that matches any CardsScreen.
 */
package com.welbezo.sportsbook.android.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.welbezo.sportsbook.android.navigation.NavScreen.CardsScreen")
object CardsScreen : NavScreen() {
    override fun equals(other: Any?): Boolean = this === other || other is CardsScreen

    /**
     * The fixed hash agrees with the type-only equals.
     */
    override fun hashCode(): Int = 270288260

    override fun toString(): String = "CardsScreen"
}
