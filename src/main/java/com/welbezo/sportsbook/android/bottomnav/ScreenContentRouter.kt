/*
 * Composes one of four navigation destinations from a single class that stores four untyped values
 * and an integer kind. The two secondary constructors fix kind 0 for the account screen and kind 3
 * for quick deposit. Kinds 1 (toast host) and 2 (sign-up bonus) can be built only through the
 * primary constructor, with the values in the order their branch casts them. At composition,
 * invoke casts the stored values back, reads any destination arguments from the back stack entry
 * and hands callbacks to the screen; the scope parameter is not read. A private extension maps two
 * responsible gaming click inputs to tracking calls.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.welbezo.android.betslip.BetslipToastCallback
import com.welbezo.android.betslip.ScreenActionHandler
import com.welbezo.shared.accountdetails.AccountDetailsScreenType
import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.accountdetails.model.AccountRewardType
import com.welbezo.shared.wallet.model.DepositInitiation
import com.welbezo.sportsbook.android.auth.AuthNavigator.goBack
import com.welbezo.sportsbook.android.auth.AuthNavigator.launchRegistrationFromBottomNav
import com.welbezo.sportsbook.android.auth.AuthNavigator.startRegistration
import com.welbezo.sportsbook.android.bottomnav.screens.accountv2.AccountV2Screen
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitEntryPoint
import com.welbezo.sportsbook.android.bottomnav.screens.navigation.AccountRootStep
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.signUpBonus.ui.SignUpBonusScreen
import com.welbezo.sportsbook.android.viewmodels.SignUpBonusViewModel
import com.welbezo.sportsbook.android.viewmodels.ToastViewModel
import com.welbezo.sportsbook.android.viewmodels.UserLimitsViewModel
import com.welbezo.sportsbook.android.wallet.navigation.QuickDepositDestination
import com.welbezo.sportsbook.android.wallet.ui.QuickDepositHost
import com.welbezo.sportsbook.core.ui.toaster.ToastHost
import com.welbezo.sportsbook.shared.models.ToastModel
import org.koin.androidx.compose.koinViewModel

/**
 * Content of several navigation destinations; [kind] selects which one is shown.
 */
class ScreenContentRouter(
    private val firstArg: Any?,
    private val secondArg: Function<*>,
    private val thirdArg: Any?,
    private val fourthArg: Any?,
    private val kind: Int,
) {
    /**
     * Stores kind 0 with onHandleNavigationPath third and the view model fourth, which is the
     * order branch 0 casts them in, not the parameter order.
     */
    constructor(
        navController: NavHostController,
        onNavigate: (Any?) -> Unit,
        accountViewModel: UserLimitsViewModel,
        onHandleNavigationPath: (Any?) -> Unit,
    ) : this(navController, onNavigate, onHandleNavigationPath, accountViewModel, 0)

    /**
     * Stores kind 3, which lands in the else branch, and reorders the values: onOpenUserLimits
     * second, onDepositResult third, onDismiss fourth.
     */
    constructor(
        navController: NavController,
        onDismiss: () -> Unit,
        onOpenUserLimits: (Any?) -> Unit,
        onDepositResult: (Any?) -> Unit,
    ) : this(navController, onOpenUserLimits, onDepositResult, onDismiss, 3)

    @Suppress("CyclomaticComplexMethod")
    @Composable
    operator fun invoke(scope: Any?, backStackEntry: NavBackStackEntry) {
        // Each branch casts the stored values to the types it expects, so a value of another type
        // throws ClassCastException. Any kind other than 0, 1 or 2 falls to the deposit branch.
        when (kind) {
            0 -> {
                val navController = firstArg as NavHostController
                @Suppress("UNCHECKED_CAST")
                val onNavigate = secondArg as (Any?) -> Unit
                @Suppress("UNCHECKED_CAST")
                val onHandleNavigationPath = thirdArg as (Any?) -> Unit
                val accountViewModel = fourthArg as UserLimitsViewModel
                // Unknown reward type names are skipped.
                val accountRewardTypes = backStackEntry.arguments?.getStringArray("rewardTypes")
                    ?.filterNotNull()
                    ?.filter { it.isNotEmpty() }
                    ?.mapNotNull { runCatching { AccountRewardType.valueOf(it) }.getOrNull() }
                    .orEmpty()
                // With no arguments bundle or no rewardTypes array, the list is empty. Null and
                // empty entries are dropped before valueOf is tried, and the same parsed list also
                // goes to AccountV2Screen.
                AccountRootStep(accountRewardTypes)
                // The account's screens (AccountDetailsScreenType) open as the tree's merged handler opens them.
                val openAccountScreen: (AccountDetailsScreenType) -> Unit = remember(navController, onHandleNavigationPath, accountViewModel) {
                    // The handler is wrapped in a lambda so it can be passed where a callback
                    // typed for AccountDetailsScreenType is expected.
                    ScreenActionHandler(navController, 26, onHandleNavigationPath, accountViewModel).let { handler -> { screen -> handler(screen) } }
                }
                // The first lambda only pops the stack. The second pops and then forwards its
                // value to onNavigate. The third calls onNavigate with null. The fourth logs out
                // through the view model before popping.
                AccountV2Screen(
                    Modifier,
                    accountRewardTypes,
                    { navController.popBackStack() },
                    {
                        navController.popBackStack()
                        onNavigate(it)
                    },
                    { onNavigate(null) },
                    {
                        accountViewModel.logout()
                        navController.popBackStack()
                    },
                    onHandleNavigationPath,
                    openAccountScreen,
                    navController.createBetslipActionHandler(onNavigate),
                )
            }
            1 -> {
                // Reached only with kind 1 from the primary constructor, and the back stack entry
                // is not read here.
                val toastModel = firstArg as ToastModel
                val betslipToastCallback = secondArg as BetslipToastCallback
                val toastViewModel = thirdArg as ToastViewModel
                @Suppress("UNCHECKED_CAST")
                val toasts = fourthArg as List<Any?>
                // Dismissal goes to a bound reference on the view model, and the final callback
                // passed to ToastHost is empty.
                ToastHost(
                    toastModel,
                    betslipToastCallback,
                    toastViewModel::dismiss,
                    toasts,
                    {},
                )
            }
            2 -> {
                val deepLinkManager = firstArg as AppsFlyerDeepLinkManager
                @Suppress("UNCHECKED_CAST")
                val navigateBack = secondArg as () -> Unit
                @Suppress("UNCHECKED_CAST")
                val onDismiss = thirdArg as () -> Unit
                @Suppress("UNCHECKED_CAST")
                val onComplete = fourthArg as () -> Unit
                // Resolved with the hosting activity as store owner rather than this back stack
                // entry. The cast throws if LocalContext is not a ComponentActivity.
                val signUpBonusViewModel = koinViewModel<SignUpBonusViewModel>(
                    viewModelStoreOwner = LocalContext.current as ComponentActivity,
                )
                // A missing arguments bundle or regCode key falls back to an empty code rather
                // than null.
                val regCode = backStackEntry.arguments?.getString("regCode") ?: ""
                // Deep link attributes are read from deepLinkAttributesState.value during
                // composition. Dismissal runs navigateBack before onDismiss.
                SignUpBonusScreen(
                    signUpBonusViewModel,
                    regCode,
                    deepLinkManager.deepLinkAttributesState.value,
                    navigateBack,
                    {
                        navigateBack()
                        onDismiss()
                    },
                    { onComplete() },
                )
            }
            else -> {
                val navController = firstArg as NavController
                @Suppress("UNCHECKED_CAST")
                val onOpenUserLimits = secondArg as (Any?) -> Unit
                @Suppress("UNCHECKED_CAST")
                val onDepositResult = thirdArg as (Any?) -> Unit
                @Suppress("UNCHECKED_CAST")
                val onDismiss = fourthArg as () -> Unit
                val destinationString = backStackEntry.arguments?.getString("source")
                // Matches the source argument by exact enum name. A missing argument, or a name
                // differing even in case, falls back to DepositInitiation.UNKNOWN.
                val source = DepositInitiation.entries.firstOrNull {
                    it.name == destinationString
                } ?: DepositInitiation.UNKNOWN
                QuickDepositDestination(source)
                // These three actions hand navController to AuthNavigator helpers.
                val onLoginClick = { launchRegistrationFromBottomNav(navController) }
                val onGoToRegistration = { startRegistration(navController) }
                val navigateToPromoForRules = { goBack(navController) }
                // Every callback is passed as a fresh wrapping lambda, and the user limits opener
                // is always called with null.
                QuickDepositHost(
                    { onLoginClick() }, { onGoToRegistration() }, { navigateToPromoForRules() },
                    { onDismiss() }, { onOpenUserLimits(null) }, source,
                    onDepositResult,
                )
            }
        }
    }
}

/**
 * The account's responsible gaming entries are tracked with their entry point (a limits card is
 * the limit tile, the all-responsible-gaming link is the RG link) before the path is handled.
 */
private fun UserLimitsViewModel.onNavigationPath(path: Any?) {
    // Only the two responsible gaming click inputs are tracked; any other value, including null,
    // is ignored without tracking.
    when (path) {
        is AccountDetailsV2ClientInput.RGCardClicked -> trackResponsibleGamingInitiated(LimitEntryPoint.LIMIT_TILE)
        is AccountDetailsV2ClientInput.AllRGCLicked -> trackResponsibleGamingInitiated(LimitEntryPoint.RG_LINK)
        else -> Unit
    }
}
