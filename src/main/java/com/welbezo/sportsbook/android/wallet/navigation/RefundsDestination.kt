/*
 * Builds the refunds bottom sheet route from an id and declares the matching string argument named
 * id.
 */
package com.welbezo.sportsbook.android.wallet.navigation

import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.welbezo.sportsbook.android.navigation.RouteProvider

class RefundsDestination(val id: String): RouteProvider {
    override fun getRoute(): String = "REFUNDS_SCREEN/$id"


    companion object {
        val navArguments =  listOf(
            navArgument("id", { type = NavType.StringType }),
        )
    }
}
