/*
 * Turns navigation requests into calls to the navController.navigateToPath extension; the handler
 * is itself a (NavigationPath) -> Unit, so it can be passed wherever a path callback is expected.
 * Each invoke builds a new WindowEffectHandler from the stored context and passes along the path,
 * the deeplink manager, both sheet actions and the support callback unchanged. Only the source
 * route and the handler's numeric argument differ by mode.
 */
package com.welbezo.sportsbook.android.bottomnav

import android.content.Context
import androidx.navigation.NavHostController
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.sportsbook.android.bootstrap.WindowEffectHandler
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager

/**
 * BottomNavContent builds this with mode 0, and any mode other than 0 or 1 takes the else branch.
 */
class BottomNavPathHandler(
    @JvmField val navController: NavHostController,
    @JvmField val deeplinkManager: DeeplinkManager,
    @JvmField val expandBottomSheet: CoroutineLaunchAction,
    @JvmField val collapseBottomSheet: CoroutineLaunchAction,
    @JvmField val contactSupport: (Any?) -> Unit,
    @JvmField val context: Context,
    @JvmField val mode: Int
) : (NavigationPath) -> Unit {
    // mode selects which source route, if any, is passed along with the path
    @Suppress("UNCHECKED_CAST")
    override fun invoke(path: NavigationPath) {
        when (mode) {
            0 -> {
                val effectHandler = WindowEffectHandler(context, 2)
                navController.navigateToPath(
                    path,
                    deeplinkManager,
                    expandBottomSheet,
                    collapseBottomSheet,
                    contactSupport as (String) -> Unit,
                    null,
                    effectHandler as (String) -> Unit
                )
            }
            1 -> {
                // The route is read at call time, so it is whichever destination is current when
                // the path arrives. It is null when there is no current destination or the
                // destination has no route.
                val route = navController.currentDestination?.route
                val effectHandler = WindowEffectHandler(context, 3)
                navController.navigateToPath(
                    path,
                    deeplinkManager,
                    expandBottomSheet,
                    collapseBottomSheet,
                    contactSupport as (String) -> Unit,
                    route,
                    effectHandler as (String) -> Unit
                )
            }
            else -> {
                val route = navController.currentDestination?.route
                // A current route equal to "0" is sent as null, the same as mode 0 always sends.
                // For example, route "0" gives null, while any other route, or null, passes
                // through unchanged.
                val sourceRoute = if (route == "0") null else route
                val effectHandler = WindowEffectHandler(context, 4)
                navController.navigateToPath(
                    path,
                    deeplinkManager,
                    expandBottomSheet,
                    collapseBottomSheet,
                    contactSupport as (String) -> Unit,
                    sourceRoute,
                    effectHandler as (String) -> Unit
                )
            }
        }
    }
}
