/*
 * Builds the navigation route string for the convert-FanCash screen from three values, and
 * declares the three named navigation arguments for that screen.
 */
package com.welbezo.sportsbook.android.fancash.convertfancash

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.navArgument
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.sportsbook.android.casino.web.accompanist.LambdaDispatcher
import com.welbezo.sportsbook.android.navigation.RouteProvider

class ConvertFanCashRoute(
    isFromAccountScreen: Boolean = false,
    initiatedFrom: String = "",
    initialDestination: NavigationPath.FanCashFlow.Destination = NavigationPath.FanCashFlow.Destination.UNSPECIFIED
) : RouteProvider {
    /**
     * The segments are joined in the order isFromAccountScreen, initialDestination (through its
     * toString), initiatedFrom. With the default empty initiatedFrom, the route ends in a trailing
     * slash.
     */
    private val route: String =
        "convert_fanCash_screen/" + isFromAccountScreen + "/" + initialDestination + "/" + initiatedFrom

    override fun getRoute(): String = route

    companion object {
        @Suppress("UNCHECKED_CAST")
        val routeArguments: List<NamedNavArgument> = listOf(
            navArgument("isFromAccountScreen", LambdaDispatcher(7) as NavArgumentBuilder.() -> Unit),
            navArgument("initialDestination", LambdaDispatcher(8) as NavArgumentBuilder.() -> Unit),
            navArgument("initiatedFrom", LambdaDispatcher(9) as NavArgumentBuilder.() -> Unit)
        )
    }
}
