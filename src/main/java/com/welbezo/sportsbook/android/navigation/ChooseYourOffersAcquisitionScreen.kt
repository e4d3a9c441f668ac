/*
 * Stateless serializable destination whose toString leaves the Screen suffix off its name.
 */
package com.welbezo.sportsbook.android.navigation

import kotlinx.serialization.Serializable

@Serializable
data object ChooseYourOffersAcquisitionScreen : NavScreen() {
    override fun toString(): String = "ChooseYourOffersAcquisition"
}
