/*
 * Maps an integer action id to one navigation step on a NavHostController, so each id becomes a
 * zero-argument callback usable wherever a () -> Unit is expected. The controller and the id are
 * captured at construction, and nothing happens until invoke runs. Each invoke repeats the same
 * step for that id. The steps are of three kinds: navigating forward to a typed or string route,
 * popping the back stack, or starting KYC.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.navigation.NavHostController
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.sportsbook.android.fancash.convertfancash.ConvertFanCashRoute
import com.welbezo.sportsbook.android.kyc.navigateToKycStart
import com.welbezo.sportsbook.android.navigation.ConvertV2ConfirmScreen
import com.welbezo.sportsbook.android.navigation.ConvertV2ResultScreen
import com.welbezo.sportsbook.android.navigation.DepositMethodSelectionScreen
import com.welbezo.sportsbook.android.navigation.LimitsHistoryScreen
import com.welbezo.sportsbook.android.navigation.LimitsScreen
import com.welbezo.sportsbook.android.navigation.WithdrawalDestination

class NavigationActions2(private val target: NavHostController, private val actionId: Int) : () -> Unit {
    override fun invoke() {
        // Any id outside 0 to 28, negatives included, falls to the else branch and starts KYC.
        when (actionId) {
            0 -> target.navigate(LimitsScreen)
            // Ids 1, 2 and 3 make the same call, so they behave identically here.
            1 -> navigateToStartDestination(target)
            2 -> navigateToStartDestination(target)
            3 -> navigateToStartDestination(target)
            4 -> target.popBackStack()
            5 -> {
                // the withdrawal route is popped twice, inclusively
                target.popBackStack<WithdrawalDestination>(inclusive = true)
                target.popBackStack<WithdrawalDestination>(inclusive = true)
            }
            // Because inclusive is true, this pops every entry above DepositMethodSelectionScreen
            // and that entry as well.
            6 -> target.popBackStack<DepositMethodSelectionScreen>(inclusive = true)
            7 -> target.navigateToKycStart()
            8 -> target.popBackStack()
            9 -> target.popBackStack()
            10 -> target.popBackStack()
            11 -> target.popBackStack()
            12 -> target.navigate("edit_profile")
            13 -> target.navigate(LimitsHistoryScreen)
            14 -> target.popBackStack()
            15 -> target.navigate(LimitsHistoryScreen)
            16 -> target.popBackStack()
            // Navigates by the route string built by ConvertFanCashRoute, opening that flow at
            // BONUS_BETS.
            17 -> target.navigate(ConvertFanCashRoute(initialDestination = NavigationPath.FanCashFlow.Destination.BONUS_BETS).route)
            18 -> target.popBackStack()
            19 -> target.popBackStack()
            20 -> target.navigate(ConvertV2ConfirmScreen)
            21 -> target.navigate(ConvertV2ResultScreen)
            22 -> target.navigateToKycStart()
            23 -> target.navigate("email_verification")
            24 -> target.popBackStack()
            25 -> target.popBackStack()
            26 -> target.popBackStack()
            27 -> target.navigate(ConvertV2ConfirmScreen)
            28 -> target.navigate(ConvertV2ResultScreen)
            else -> target.navigateToKycStart()
        }
    }

}
