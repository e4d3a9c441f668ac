package com.welbezo.sportsbook.android.launchgate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.welbezo.sportsbook.android.bottomnav.BiometricsLaunchAction
import com.welbezo.sportsbook.android.composeable.web.CookieRemover

/**
 * The launch gate's nav host: it starts on the gate screen, with the routes that
 * LaunchGateNavGraph.NavGraph registers. (Written back from the lowered LaunchGateScreenContent.java.)
 */
@Composable
fun LaunchGateScreenContent(activity: LaunchGateActivity, webState: CookieRemover, navState: BiometricsLaunchAction) {
    val navController = rememberNavController()
    // A new graph builder only when the activity, nav controller, web state or nav state changes.
    val navGraph = remember(activity, navController, webState, navState) {
        LaunchGateNavGraph.NavGraph(navController, activity, webState, navState)
    }
    NavHost(navController, "LAUNCH_GATE_SCREEN", builder = navGraph)
}
