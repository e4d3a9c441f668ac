package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.welbezo.domain.betslipv2.repo.FanCashDetailsScreen
import com.welbezo.sportsbook.android.fancash.convertfancash.ConvertFanCashViewModel
import com.welbezo.sportsbook.android.fancashprogramdetails.viewModel.FanCashDetailsViewModel
import com.welbezo.sportsbook.android.viewmodels.BonusBetFlowViewModel
import com.welbezo.sportsbook.android.viewmodels.FanCashTransactionsViewModel

/**
 * The fan_cash_flow route (BottomNavGraph): the FanCash program details screen with its four view
 * models; back pops the route. No body of this route class survives in the tree; its one branch
 * ([kind] 0) is the lowered WalletScreenLambda case 0, whose FanCashProgramDetailsScreen is the
 * screen ComposeContentLambda case 9 calls as BetslipComposeHelpers' FanCashDetailsScreen with the
 * same six values. That screen's Kotlin copy takes the transactions view model where the lowered
 * call passes the bonus bet flow one, so [bonusBetFlowViewModel] is held but not passed on.
 */
class FanCashFlowContent(
    val detailsViewModel: FanCashDetailsViewModel,
    val transactionsViewModel: FanCashTransactionsViewModel,
    val bonusBetFlowViewModel: BonusBetFlowViewModel,
    val convertViewModel: ConvertFanCashViewModel,
    val navController: NavHostController,
    val kind: Int,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val onBack = remember(navController) { { navController.popBackStack(); Unit } }
        FanCashDetailsScreen(
            fanCashViewModel = detailsViewModel,
            whatIsFanCashViewModel = transactionsViewModel,
            transactionsViewModel = transactionsViewModel,
            convertFanCashToBonusBetsViewModel = convertViewModel,
            navController = navController,
            onNavigateUp = onBack,
        )
    }
}
