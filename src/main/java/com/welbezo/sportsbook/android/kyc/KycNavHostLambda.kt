package com.welbezo.sportsbook.android.kyc

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.welbezo.sportsbook.android.auth.AuthNavigationAction
import com.welbezo.sportsbook.android.auth.AuthResultNavigator
import com.welbezo.sportsbook.android.betslip.betslipnew.BetslipActionHandler

/**
 * Composable body that builds three callbacks from navController and onAction and hands them to
 * l.e, with the KYC flow's exit for a review that closes.
 */
class KycNavHostLambda(
    val navController: NavController,
    val onAction: (Any?) -> Unit,
    val onExit: () -> Any?,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(composable: AnimatedContentScope, it: NavBackStackEntry) {
        // Each callback is recreated only when one of its keys changes; otherwise the earlier
        // object is used.
        val resultNavigator = remember(navController) { AuthResultNavigator(navController, 13) }
        // The AuthNavigationAction depends on navController alone.
        val authNavigation = remember(navController) { AuthNavigationAction(navController, 20) }
        val betslipHandler = remember(navController, onAction) { BetslipActionHandler(navController, onAction, 10) }
        okhttp3.internal.platform.l.e(authNavigation, resultNavigator, betslipHandler, onExit)
    }
}
