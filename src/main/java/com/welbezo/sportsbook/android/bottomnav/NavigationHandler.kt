/*
 * Routes one navigation event per call: caseIndex fixes how the argument is cast and which
 * NavHostController action follows. Several indices share a target: 4, 6, 8, 10 and 14 open casino
 * game history; 5, 7, 9 and 11 open the cancel-transaction status screen; 15 and 16 pop the back
 * stack; 13 and every unlisted index open the browser route. Case 3 navigates nowhere and only
 * fills in the NavOptionsBuilder it receives. Case 0 returns the result of resolveLinkClick, and
 * every other branch returns Unit.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.welbezo.shared.casinogamehistory.CasinoGameHistoryParams
import com.welbezo.shared.transactions.model.CancelTransactionStatusScreenPayloadData
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.topbar.TopBarAuthAction
import com.welbezo.shared.wallet.model.DepositInitiation
import com.welbezo.sportsbook.android.auth.AuthNavigator
import com.welbezo.sportsbook.android.bottomnav.screens.navigation.AccountRootStep
import com.welbezo.sportsbook.android.casino.navigation.CasinoGameHistoryDestination
import com.welbezo.sportsbook.android.limitsv2.GoToAddLimitDestination
import com.welbezo.sportsbook.android.limitsv2.GoToEditLimitDestination
import com.welbezo.sportsbook.android.limitsv2.GoToLimitHistoryDestination
import com.welbezo.sportsbook.android.limitsv2.LimitsV2Marker
import com.welbezo.sportsbook.android.navigation.AddLimitsScreen
import com.welbezo.sportsbook.android.navigation.EditLimitsScreen
import com.welbezo.sportsbook.android.navigation.LimitsHistoryScreen
import com.welbezo.sportsbook.android.selfexclusion.resolveLinkClick
import com.welbezo.sportsbook.android.shareablebetslip.ActionDispatcher
import com.welbezo.sportsbook.android.wallet.navigation.CancelTransactionStatusDestination
import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.FancashDetailsRoute
import java.net.URLEncoder

// Navigation callback whose target is selected by caseIndex.
class NavigationHandler(val navController: NavHostController,
                        val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * The argument is cast separately in each branch, so a value of the wrong type for the chosen
     * index throws ClassCastException before any navigation happens.
     */
    override fun invoke(p1: Any?): Any? {
        val navController = navController
        return when (caseIndex) {
            0 -> resolveLinkClick(navController, p1 as LinkClick, BottomNavConfigLambda(4))
            1 -> {
                val action = p1 as TopBarAuthAction
                // Only AccountClicked, Login and Register are handled; any other TopBarAuthAction
                // throws NoWhenBranchMatchedException.
                when(action) {
                    TopBarAuthAction.AccountClicked -> navController.navigate(AccountRootStep().route)
                    TopBarAuthAction.Login -> AuthNavigator.launchRegistrationFromBottomNav(navController)
                    TopBarAuthAction.Register -> AuthNavigator.startRegistration(navController)
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            2 -> {
                // The header's deposit: the gate when it is due, else the quick deposit sheet when the account has a quick deposit method, else the full flow (ActionDispatcher kind 8).
                ActionDispatcher.OnDepositActionDispatcher(navController, p1 as DepositInitiation)()
                Unit
            }
            3 -> {
                // This branch only configures the options of a navigate call. It pops back to the
                // graph's start destination, using BottomNavConfigLambda(7) as the popUpTo
                // settings.
                p1 as NavOptionsBuilder
                p1.popUpTo(androidx.work.G.startDestinationOf(navController.graph).id, BottomNavConfigLambda(7) as PopUpToBuilder.() -> Unit)
                // Together with the popUpTo above, launchSingleTop means a destination already on
                // top is reused rather than stacked, and the back stack is cut back to the start
                // destination.
                p1.launchSingleTop = true
                Unit
            }
            4 -> {
                // Indices 6, 8, 10 and 14 repeat this exact call.
                navController.navigate(CasinoGameHistoryDestination(p1 as CasinoGameHistoryParams).route)
                Unit
            }
            5 -> {
                // Indices 7, 9 and 11 repeat this exact call with the same payload type.
                navController.navigate(CancelTransactionStatusDestination(p1 as CancelTransactionStatusScreenPayloadData).route)
                Unit
            }
            6 -> {
                navController.navigate(CasinoGameHistoryDestination(p1 as CasinoGameHistoryParams).route)
                Unit
            }
            7 -> {
                navController.navigate(CancelTransactionStatusDestination(p1 as CancelTransactionStatusScreenPayloadData).route)
                Unit
            }
            8 -> {
                navController.navigate(CasinoGameHistoryDestination(p1 as CasinoGameHistoryParams).route)
                Unit
            }
            9 -> {
                navController.navigate(CancelTransactionStatusDestination(p1 as CancelTransactionStatusScreenPayloadData).route)
                Unit
            }
            10 -> {
                navController.navigate(CasinoGameHistoryDestination(p1 as CasinoGameHistoryParams).route)
                Unit
            }
            11 -> {
                navController.navigate(CancelTransactionStatusDestination(p1 as CancelTransactionStatusScreenPayloadData).route)
                Unit
            }
            12 -> {
                // The string argument alone builds the route through FancashDetailsRoute.
                navController.navigate(FancashDetailsRoute(p1 as String).route)
                Unit
            }
            13 -> {
                navController.navigate("browser/" + URLEncoder.encode(p1 as String, "UTF-8"))
                Unit
            }
            14 -> {
                navController.navigate(CasinoGameHistoryDestination(p1 as CasinoGameHistoryParams).route)
                Unit
            }
            15 -> {
                // The Boolean is cast but never read, so true and false both pop exactly one
                // entry, and a null argument throws at the cast.
                p1 as Boolean
                navController.popBackStack()
                Unit
            }
            16 -> {
                p1 as Boolean
                navController.popBackStack()
                Unit
            }
            17 -> {
                // The marker is compared by equality against the three destination objects, and
                // any other marker throws NoWhenBranchMatchedException.
                val source = p1 as LimitsV2Marker
                if(source == GoToAddLimitDestination) {
                    navController.navigate(AddLimitsScreen)
                }
                else if(source == GoToEditLimitDestination) {
                    navController.navigate(EditLimitsScreen)
                }
                else if(source == GoToLimitHistoryDestination) {
                    navController.navigate(LimitsHistoryScreen)
                }
                else {
                    throw NoWhenBranchMatchedException()
                }
                Unit
            }
            else -> {
                // Any index not listed above lands here and behaves like index 13.
                navController.navigate("browser/" + URLEncoder.encode(p1 as String, "UTF-8"))
                Unit
            }
        }
    }
}
