/*
 * Stateless serializable destination, encoded under a name nested in NavScreen.Account, whose
 * toString gives the bare type name.
 */
package com.welbezo.sportsbook.android.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.welbezo.sportsbook.android.navigation.NavScreen.Account.TaxDocumentsScreen")
data object TaxDocumentsScreen : NavScreen() {
    override fun toString(): String = "TaxDocumentsScreen"
}
