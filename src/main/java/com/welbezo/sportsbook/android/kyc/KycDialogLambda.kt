package com.welbezo.sportsbook.android.kyc

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.welbezo.sportsbook.android.auth.AuthResultNavigator
import com.welbezo.sportsbook.android.betslip.betslipnew.BetslipActionHandler
import com.welbezo.sportsbook.android.kyc.ui.review.KycScreens2

/**
 * Composable body for KycScreens2.ReviewErrorHandler: it wires navController and onSubmit into
 * callbacks, and onDismiss passes through unchanged.
 */
class KycDialogLambda(
    val navController: NavController,
    val onSubmit: (Any?) -> Unit,
    val onDismiss: (String) -> Unit,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(composable: AnimatedContentScope, it: NavBackStackEntry) {
        // The AuthResultNavigator is rebuilt only when navController changes.
        val resultNavigator = remember(navController) { AuthResultNavigator(navController, 14) }
        val betslipHandler = remember(navController, onSubmit) { BetslipActionHandler(navController, onSubmit, 11) }
        // onDismiss is passed straight through and is not a key, so a change to it alone builds
        // no new handler.
        KycScreens2.ReviewErrorHandler(resultNavigator, betslipHandler, onDismiss)
    }
}
