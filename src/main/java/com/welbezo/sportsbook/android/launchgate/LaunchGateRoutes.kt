package com.welbezo.sportsbook.android.launchgate

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.welbezo.sportsbook.android.auth.AuthNavigator
import com.welbezo.sportsbook.android.auth.screens.AuthScreenLambda

/**
 * The three launch gate routes of LaunchGateNavGraph.NavGraph, each given the gate's nav controller.
 */

/**
 * The gate: an invite code that validates (the interactor stages it for after login) and the login
 * button both lead to login; the waitlist link opens the join-the-waitlist route.
 */
@Composable
fun LaunchGateScreen(navController: NavController) {
    LaunchGateContent(
        onCodeValidated = { AuthNavigator.navigateToLogin(navController) },
        onJoinWaitlist = { navController.navigate("LAUNCH_GATE_JOIN_THE_WAITLIST_SCREEN") },
        onLoginClick = { AuthNavigator.navigateToLogin(navController) },
    )
}

/** The waitlist form: up goes back to the gate, a joined waitlist shows the joined route. */
@Composable
fun JoinTheWaitlistScreen(navController: NavController) {
    LaunchGateScreen(
        onNavigateUp = { navController.popBackStack() },
        onWaitlistJoined = { navController.navigate("LAUNCH_GATE_WAITLIST_JOINED") },
    )
}

/** The waitlist confirmation (AuthScreenLambda kind 17); its close button goes back to the gate. */
@Composable
fun WaitlistJoinedScreen(navController: NavController) {
    Column {
        AuthScreenLambda({ navController.popBackStack("LAUNCH_GATE_SCREEN", false) }, 17)(this)
    }
}
