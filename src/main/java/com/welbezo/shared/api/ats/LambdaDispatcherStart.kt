// The app's lambdas of the merged LambdaDispatcher.kt that the start chain builds: kind 4, the login screen's actions
// (auth/G.kt), and kind 12, the timeout sheet's confirm, moved here whole. The other kinds stay in LambdaDispatcher.kt as LambdaDispatcherMerged.
package com.welbezo.shared.api.ats

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.welbezo.sportsbook.android.responsiblegaming.components.HideBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.navigation.NavOptionsBuilder
import com.welbezo.shared.authentication.model.LoginFailedViewData
import com.welbezo.shared.authentication.model.LoginNavigationDestination
import com.welbezo.shared.authentication.model.LoginResult
import com.welbezo.shared.authenticationV2.login.LoginScreenActions
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.sportsbook.android.auth.AuthNavigationAction2
import com.welbezo.sportsbook.android.auth.AuthNavigator
import com.welbezo.sportsbook.android.auth.AuthResultNavigator
import com.welbezo.sportsbook.android.auth.LoginSuccessDestination
import com.welbezo.sportsbook.android.navigation.ChooseYourOffersAcquisitionScreen
import com.welbezo.sportsbook.android.navigation.OutOfCountryScreen
import com.welbezo.sportsbook.android.navigation.WelcomeScreen

// Shared body for many small lambdas; caseIndex selects which one runs on the captured values.
class LambdaDispatcher(
    val capturedB: Any?,
    val capturedC: Any?,
    val capturedD: Any?,
    val capturedE: Any?,
    val caseIndex: Int
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (caseIndex) {
        4 -> {
            val action = arg as LoginScreenActions
            val navController = capturedB as NavController
            when {
                // Single-instance actions are matched with ==, the ones carrying data with is.
                action == LoginScreenActions.GoToCloudflarePage -> {
                    navController.popBackStack()
                    navController.navigate(OutOfCountryScreen)
                }
                action == LoginScreenActions.Close -> AuthNavigator.close(navController)
                action is LoginScreenActions.GoToChooseYourOwnOfferScreen -> {
                    navController.popBackStack()
                    navController.navigate(ChooseYourOffersAcquisitionScreen)
                }
                action is LoginScreenActions.GoToLoginWelcomePage -> {
                    navController.popBackStack()
                    navController.navigate(WelcomeScreen, AuthNavigationAction2(4) as NavOptionsBuilder.() -> Unit)
                }
                // The two password-reset paths differ only in the number passed to
                // AuthResultNavigator, 6 here and 7 below. Like the other paths they pop the login
                // screen first (AuthNavigator.goBack, as the welcome screen's MFA path does).
                action == LoginScreenActions.GoToPasswordResetScreen ->
                    AuthNavigator.goBack(navController, AuthResultNavigator(navController, 6))
                action == LoginScreenActions.GoToPasswordResetScreenWithVerification ->
                    AuthNavigator.goBack(navController, AuthResultNavigator(navController, 7))
                action is LoginScreenActions.HandleLoginResult -> {
                    val result: LoginResult = action.result
                    // A failure carrying error view data goes only to capturedC and never reaches
                    // the success callback.
                    if (result is LoginResult.FailedWithErrorViewData) {
                        val viewData: LoginFailedViewData = result.viewData
                        (capturedC as AuthResultNavigator).invoke(viewData)
                    } else {
                        // Failed and Success both carry a navigation destination and take the same
                        // path. Any other LoginResult subtype throws.
                        if (result !is LoginResult.Failed && result !is LoginResult.Success) {
                            throw NoWhenBranchMatchedException()
                        }
                        val navigation: LoginNavigationDestination = result.navigation
                        val successDestination = LoginSuccessDestination(navigation, false)
                        (capturedD as Function1<Any?, Any?>).invoke(successDestination)
                    }
                }
                action is LoginScreenActions.Navigate -> {
                    val path: NavigationPath = action.path
                    (capturedE as Function1<Any?, Any?>).invoke(path)
                }
                // NoAction is the only action that falls through without effect. Any action not
                // handled above throws NoWhenBranchMatchedException.
                action != LoginScreenActions.NoAction -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        // The account timeout sheet's confirm (android/betslip/BetslipComposableLambda): in the scope, the
        // sheet is hidden and its data cleared, then the section sets the chosen timeout (the lowered
        // ConfirmTimeoutCoroutine and ResponsibleGamingSection are declared nowhere; the section is
        // TimeoutContent's onSetTimeout).
        12 -> {
            val timeout = arg as Int
            val responsibleGamingSection = capturedC as (Int) -> Unit
            val bottomSheetState = capturedE as MutableState<Any?>
            val modalBottomSheetState = capturedD as ModalBottomSheetState
            (capturedB as CoroutineScope).launch {
                HideBottomSheet(modalBottomSheetState, bottomSheetState)()
                responsibleGamingSection(timeout)
            }
            Unit
        }
        // The other kinds stay in LambdaDispatcherMerged (LambdaDispatcher.kt); a kind moves here with its first
        // built caller (kyc/ui/review/KycScreenContent2.kt builds kind 10, wallet/navigation/WalletComposableDestination
        // kind 18).
        else -> throw IllegalArgumentException("LambdaDispatcher kind $caseIndex")
    }
}
