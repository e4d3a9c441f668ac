/*
 * Describes the route to the settlement screen for one transaction: getRoute puts the transaction
 * id and sportsbook flag into path segments, and navArguments declares the matching txid string
 * and issportsbook boolean.
 */
package com.welbezo.sportsbook.android.w9.bigwindetailscreen.components

import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.welbezo.sportsbook.android.navigation.RouteProvider

class SettlementScreenNavigationPath(val transactionId: String, val isSportsbook: Boolean) : RouteProvider {

    companion object {
        val navArguments = listOf(
            navArgument("txid") { type = NavType.StringType },
            navArgument("issportsbook") { type = NavType.BoolType },
        )
    }

    override fun getRoute(): String {
        // For example, transaction id abc with isSportsbook false gives
        // settlement_screen/abc/false.
        return "settlement_screen/$transactionId/$isSportsbook"
    }

}
