/*
 * Stateless serializable navigation destination, encoded under a name nested in NavScreen, whose
 * equals accepts any FanCashConvertSelectScreen.
 */
package com.welbezo.sportsbook.android.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.welbezo.sportsbook.android.navigation.NavScreen.FanCashConvertSelectScreen")
object FanCashConvertSelectScreen : NavScreen() {
    override fun equals(other: Any?): Boolean = this === other || other is FanCashConvertSelectScreen

    /**
     * The constant hash agrees with the type-only equals, so equal values hash alike.
     */
    override fun hashCode(): Int = 1771048608

    override fun toString(): String = "FanCashConvertSelectScreen"
}
