/*
 * Turns NavAction commands into calls on a NavHostController. execute picks a branch by command
 * type. Single and list commands go through two private helpers. Each helper navigates with
 * launchSingleTop and pops the current entry inclusively, or a destination's own popUpToRoute.
 * Running a list therefore replaces entries one by one, so only the last target remains in place
 * of the original entry. Tab commands instead clear the stack back to the graph's start
 * destination.
 */
package com.welbezo.sportsbook.android.navigation

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import com.welbezo.shared.commonui.model.SupportInitiationSource
import com.welbezo.sportsbook.android.support.SupportLauncher
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState
import java.net.URLEncoder

class NavCommandExecutor(
    val navController: NavHostController,
    val bannerHostState: BannerHostState,
    val deeplinkErrorTitle: String,
    val deeplinkErrorSubtitle: String,
) : NavEffect {

    fun execute(navCommand: NavAction) {
        when (navCommand) {
            is GoToDestination -> navigateToDestination(navController, navCommand.destination)
            is GoToNavScreen -> navigateToScreen(navController, navCommand.navScreen)
            is GoToStack -> {
                // Each element must be a RouteProvider, because it is cast before navigating. Each
                // step replaces the entry pushed by the step before it.
                navCommand.destinations.forEach { destination ->
                    navigateToDestination(navController, destination as RouteProvider)
                }
            }
            is GoToBottomNavScreen -> {
                navController.navigate(navCommand.navScreen) {
                    // Popping the start destination inclusively empties the back stack, so the
                    // chosen tab becomes its only entry.
                    popUpTo(navController.graph.findStartDestination().id) {
                        inclusive = true
                    }
                    launchSingleTop = true
                }
            }
            is GoToNavStack -> {
                navCommand.navScreens.forEach { navScreen ->
                    navigateToScreen(navController, navScreen)
                }
            }
            is GoToMixedNavStack -> {
                // An element that is neither a RouteProvider nor a NavScreen matches no branch and
                // is skipped.
                navCommand.navScreens.forEach { screen ->
                    when (screen) {
                        is RouteProvider -> navigateToDestination(navController, screen)
                        is NavScreen -> navigateToScreen(navController, screen)
                    }
                }
            }
            is WebPage -> navController.navigate(
                "browser/" + URLEncoder.encode("https://help-desk.example/home", "UTF-8"),
            )
            // Support chat is opened with the controller's context and an UNKNOWN initiation
            // source. The back stack is not changed here.
            Support -> SupportLauncher.openSupportChat(
                navController.context,
                SupportInitiationSource.UNKNOWN,
                navController,
            )
            // Nothing to navigate to.
            NoOp -> Unit
        }
    }

    private fun navigateToDestination(
        controller: NavHostController,
        destination: RouteProvider,
    ) {
        // If there is no current back stack entry, the fallback route is still passed to popUpTo
        // below.
        val currentRoute = controller.currentBackStackEntry?.destination?.route ?: ""
        controller.navigate(destination.route) {
            // The destination's own popUpToRoute wins when set. Otherwise the current entry is
            // popped, so the new destination takes its place instead of stacking above it.
            destination.popUpToRoute?.let { route ->
                popUpTo(route) {
                    inclusive = true
                }
            } ?: run {
                popUpTo(currentRoute) {
                    inclusive = true
                }
            }
            // Keeps a second copy off the stack when this destination is already on top.
            launchSingleTop = true
        }
    }

    /**
     * Follows the same replace-current pattern as navigateToDestination, but navigates by the
     * serializable screen object instead of a route string.
     */
    private fun navigateToScreen(controller: NavHostController, screen: NavScreen) {
        val currentRoute = controller.currentBackStackEntry?.destination?.route ?: ""
        controller.navigate(screen) {
            popUpTo(currentRoute) { inclusive = true }
            launchSingleTop = true
        }
    }

}
