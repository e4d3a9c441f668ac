/*
 * Builds the navigation route for the big win bet screen from a bet id and declares the screen's
 * navigation argument as a non-null string.
 */
package com.welbezo.sportsbook.android.w9.bigwinbetscreen

import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.welbezo.sportsbook.android.navigation.RouteProvider

class BigWinBetRoute(val betId: String) : RouteProvider {
    override fun getRoute(): String {
        return "big_win_bet_Screen/$betId"
    }

    companion object {
        /**
         * Kept in the companion so the argument list can be used without a route instance.
         */
        val arguments = listOf(
            navArgument("betid") {
                type = NavType.StringType
                nullable = false
            }
        )
    }
}
