package com.welbezo.sportsbook.android.kyc

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.welbezo.shared.fancashconvertv2.FanCashConvertAction
import com.welbezo.sportsbook.android.auth.AuthNavigationAction
import com.welbezo.sportsbook.android.betslip.betslipnew.BetslipActionHandler
import com.welbezo.sportsbook.android.bottomnav.screens.limits.InputActionDispatcher
import org.chromium.support_lib_boundary.util.UtilityHelpers

/**
 * Composable body for two destinations: variant 0 takes the first branch, and every other value
 * takes the default branch.
 */
class KycScreenLambda(
    val fanCashConvertService: FanCashConvertAction,
    val navController: NavController,
    val onResult: (Any?) -> Unit,
    val variant: Int,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(composable: AnimatedContentScope, it: NavBackStackEntry) {
        // Both branches build the same three callbacks and differ only in the codes passed to
        // AuthNavigationAction, InputActionDispatcher and BetslipActionHandler, and the email
        // argument.
        when (variant) {
            0 -> {
                // This branch reads no nav args.
                val authNavigation = remember(navController) { AuthNavigationAction(navController, 18) }
                val inputDispatcher = remember(onResult) { InputActionDispatcher(onResult, 7) }
                val betslipHandler = remember(navController, onResult) { BetslipActionHandler(navController, onResult, 7) }
                // Variant 0 has no email to pass, so null goes in.
                UtilityHelpers.duplicateAccountScreen(null, fanCashConvertService as () -> Unit, authNavigation, inputDispatcher as () -> Unit, betslipHandler)
            }

            else -> {
                // Missing nav args give a null email rather than an exception.
                val duplicateEmail = it.arguments?.getString("duplicateEmail")
                val authNavigation = remember(navController) { AuthNavigationAction(navController, 19) }
                val inputDispatcher = remember(onResult) { InputActionDispatcher(onResult, 8) }
                val betslipHandler = remember(navController, onResult) { BetslipActionHandler(navController, onResult, 8) }
                // Unlike variant 0, this passes the email read from the nav args.
                UtilityHelpers.duplicateAccountScreen(duplicateEmail, fanCashConvertService as () -> Unit, authNavigation, inputDispatcher as () -> Unit, betslipHandler)
            }
        }
    }
}
