/*
 * Performs one navigation step on a NavController, chosen by an integer index and passed around as
 * a () -> Unit callback. Each invoke runs the when branch for actionIndex. Most branches pop the
 * back stack, some navigate to typed or string routes, and others hand off to AuthNavigator
 * helpers. Indices 9, 10, 11 and 17 pass an AuthResultNavigator with its own index, and that
 * class's matching branch supplies the next step or the navigation options. Any index outside 0 to
 * 28 reaches the else branch and pops the back stack.
 */
package com.welbezo.sportsbook.android.auth

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavDestination.Companion.hasRoute
import com.welbezo.shared.accountdetails.model.AccountRewardType
import com.welbezo.shared.authentication.AuthenticationService
import com.welbezo.shared.wallet.model.DepositInitiation
import com.welbezo.sportsbook.android.auth.AuthNavigator.goBack
import com.welbezo.sportsbook.android.auth.AuthNavigator.launchRegistrationFromBottomNav
import com.welbezo.sportsbook.android.auth.AuthNavigator.navigateToLogin
import com.welbezo.sportsbook.android.bottomnav.navigateToStartDestination
import com.welbezo.sportsbook.android.bottomnav.screens.navigation.AccountRootStep
import com.welbezo.sportsbook.android.kyc.navigateToKycStart
import com.welbezo.sportsbook.android.navigation.BiometricsAccessScreen
import com.welbezo.sportsbook.android.navigation.ConvertV2SelectScreen
import com.welbezo.sportsbook.android.navigation.ForgotPasswordScreen
import com.welbezo.sportsbook.android.navigation.LimitsHistoryScreen
import com.welbezo.sportsbook.android.navigation.LoginScreen
import com.welbezo.sportsbook.android.wallet.navigation.navigateToDeposit

/**
 * actionIndex is fixed at construction, so an instance performs the same step on every call.
 */
class AuthNavigationAction(
    val navController: NavController,
    val actionIndex: Int,
) : () -> Unit {
    override fun invoke() {
        when (actionIndex) {
            0 -> navController.popBackStack()
            1 -> navigateToLogin(navController)
            2 -> {
                // nothing to do when the login screen is already shown
                val destination = navController.currentBackStackEntry?.destination
                if (destination != null && destination.hasRoute(LoginScreen::class)) {
                    return
                }
                // When the biometrics login is flagged as shown, the biometrics access screen
                // opens instead, and loginButtonPressed is not called on that path.
                if (AuthenticationService.get().isBiometricsLoginShown) {
                    navController.navigate(BiometricsAccessScreen, AuthNavigationAction2(1) as NavOptionsBuilder.() -> Unit)
                } else {
                    AuthenticationService.get().loginButtonPressed()
                    navigateToLogin(navController)
                }
            }
            3 -> navController.popBackStack()
            4 -> navController.popBackStack()
            5 -> {
                // The current entry is popped before ForgotPasswordScreen is pushed, so Back from
                // that screen skips the entry this action ran from.
                navController.popBackStack()
                navController.navigate(route = ForgotPasswordScreen)
            }
            6 -> navController.popBackStack()
            7 -> navController.popBackStack()
            8 -> navController.navigateUp()
            // Indices 9 to 11 differ only in the index given to AuthResultNavigator: 2 leads to
            // WelcomeScreen, 1 to LoginScreen and 3 to RegistrationScreen.
            9 -> goBack(navController, AuthResultNavigator(navController, 2))
            10 -> goBack(navController, AuthResultNavigator(navController, 1))
            11 -> goBack(navController, AuthResultNavigator(navController, 3))
            12 -> navController.navigate(route = ConvertV2SelectScreen())
            13 -> navController.popBackStack()
            14 -> navController.navigateToKycStart()
            // A string route must exactly match a route registered in the graph;
            // NavController.navigate throws IllegalArgumentException when none matches.
            15 -> navController.navigate(route = "KycVerifyYourIdentityScreen")
            16 -> navController.navigate(route = "w9_collection_screen")
            17 -> {
                val step = AccountRootStep(listOf(AccountRewardType.BONUS_BETS))
                // AuthResultNavigator serves as the options builder here. navigate calls it with
                // the NavOptionsBuilder, and its index 8 branch sets popUpTo to the start
                // destination and launchSingleTop before the account step is shown.
                navController.navigate(step.route, AuthResultNavigator(navController, 8))
            }
            18 -> {
                // Indices 18 and 19 run the same two steps: the start destination first, then login.
                navigateToStartDestination(navController as NavHostController)
                launchRegistrationFromBottomNav(navController)
            }
            19 -> {
                navigateToStartDestination(navController as NavHostController)
                launchRegistrationFromBottomNav(navController)
            }
            20 -> navController.popBackStack()
            21 -> navController.navigate(route = LimitsHistoryScreen)
            22 -> navController.navigate(route = LimitsHistoryScreen)
            23 -> navController.popBackStack()
            24 -> navController?.popBackStack()
            25 -> navController.popBackStack()
            26 -> navController.popBackStack()
            27 -> navController.navigateToDeposit(DepositInitiation.QUICK_DEPOSIT)
            28 -> navController.popBackStack()
            else -> navController.popBackStack()
        }
    }
}
