/*
 * Builds the bottom-navigation screen. BottomNavContent gathers view models, injected services and
 * many hoisted remembered states, wires a path handler for navigation requests and a reselect
 * callback, and hands them all to BottomNavLayout, whose content slot renders BottomNavHost with
 * the chosen start screen. The start screen comes from a feature flag, or else from whether the
 * app config is casino. Two plain functions outside composition navigate to that same default
 * start screen and launch a refer-a-friend invite in a caller-supplied coroutine scope.
 */
package com.welbezo.sportsbook.android.bottomnav

import android.content.Context
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import com.welbezo.android.betslip.BetslipContentLambda
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.listSaver
import com.welbezo.sportsbook.android.auth.biometrics.BiometricsCipher
import com.welbezo.sportsbook.android.auth.biometrics.StateSetterAction
import com.welbezo.sportsbook.android.betslip.ui.SwitchLambda
import com.welbezo.sportsbook.android.casino.ui.CasinoUiDispatcher
import com.welbezo.sportsbook.android.common.states.HeaderOffsetState
import com.welbezo.sportsbook.android.common.states.StateFactory
import com.welbezo.sportsbook.android.composeable.web.CookieRemover
import com.welbezo.sportsbook.android.debug.NavigationTarget
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import com.welbezo.sportsbook.android.fancash.convertfancash.ConvertFanCashViewModel
import com.welbezo.sportsbook.android.fancashprogramdetails.viewModel.FanCashDetailsViewModel
import com.welbezo.sportsbook.android.kyc.viewmodel.KycViewModel
import com.welbezo.sportsbook.android.navigation.CasinoScreen
import com.welbezo.sportsbook.android.navigation.DiscoverScreen
import com.welbezo.sportsbook.android.settings.viewmodel.AccountPreferencesViewModel
import com.welbezo.sportsbook.android.utils.compose.evaluateFeatureFlag
import com.welbezo.sportsbook.android.utils.compose.isFeatureFlagEnabled
import com.welbezo.sportsbook.android.viewmodels.BonusBetFlowViewModel
import com.welbezo.sportsbook.android.viewmodels.FanCashTransactionsViewModel
import com.welbezo.sportsbook.android.viewmodels.OptInBonusViewModel
import com.welbezo.sportsbook.android.viewmodels.PromotionViewModel
import com.welbezo.sportsbook.android.viewmodels.UserLimitsViewModel
import com.welbezo.sportsbook.core.ui.toaster.rememberToaster
import com.welbezo.shared.authentication.model.LoginFailedViewData
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.featureconfig.domain.model.LandingPageRAFConfig
import com.welbezo.shared.referafriend.domain.data.source.ReferAFriendInvite
import com.welbezo.shared.ui.components.miscellaneous.DispatchingLambda
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

@JvmField
var loginFailedViewData: LoginFailedViewData? = null

/**
 * Holds no state of its own beyond remembered values. Most objects are created here so that
 * BottomNavLayout, the reselect callback and BottomNavHost all share the same instances rather
 * than each making their own.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomNavContent(
    accountViewModel: UserLimitsViewModel,
    navController: NavHostController,
    kycViewModel: KycViewModel,
    optInBonusViewModel: OptInBonusViewModel,
    settingsViewModel: AccountPreferencesViewModel,
    promotionViewModel: PromotionViewModel,
    whatIsFanCashViewModel: FanCashTransactionsViewModel,
    fanCashViewModel: FanCashDetailsViewModel,
    transactionsViewModel: BonusBetFlowViewModel,
    convertedFanCashViewModel: ConvertFanCashViewModel,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    deeplinkManager: DeeplinkManager,
    appsFlyerManager: AppsFlyerDeepLinkManager,
    expandBottomSheet: CoroutineLaunchAction,
    collapseBottomSheet: CoroutineLaunchAction,
    contactSupport: (Any?) -> Unit
) {
    // This is the Lifecycle taken from the owner, not the owner itself, and it is handed to
    // BottomNavHost.
    val lifecycleOwner = LocalLifecycleOwner.current.lifecycle

    val snackbarChannel = rememberToaster()
    // Keyed on navController, so a different controller gets a new BottomNavState, while
    // recompositions with the same controller keep the old one.
    val bottomNavState = remember(navController) { BottomNavState(navController) }
    val context = LocalContext.current
    val biometricsCipher = koinInject<BiometricsCipher>()
    val navigationTarget = koinInject<NavigationTarget>()
    // These list states are hoisted here because several are shared between the reselect callback
    // and BottomNavHost. rememberLazyListState is saveable, so scroll positions survive activity
    // recreation.
    val withdrawRefContributeMoneySelectedLender = rememberLazyListState()
    val withdrawRefContributeAmountState = rememberLazyListState()
    val withdrawRefLendersState = rememberLazyListState()
    val withdrawRefExistingContributionInputState = rememberLazyListState()
    val withdrawRefWithWithdrawableFunds = rememberLazyListState()
    val withdrawRefAmountState = rememberLazyListState()

    // Header offset state, saved across recreation; no snap animation spec is used
    val springSpec: AnimationSpec<Float>? = null
    val floatDecayAnimationSpec = rememberSplineBasedDecay<Float>()
    val launchedWebViewModel = rememberLazyListState()
    // The header state is saved as a list of floats: SwitchLambda(5) writes it and
    // CasinoUiDispatcher rebuilds it from that list, using the same decay spec, null spring spec
    // and list state as the initial value.
    @Suppress("UNCHECKED_CAST")
    val stateSaver = listSaver(
        restore = CasinoUiDispatcher(floatDecayAnimationSpec, 2, springSpec, launchedWebViewModel) as (List<Float>) -> HeaderOffsetState?,
        save = SwitchLambda(5) as SaverScope.(HeaderOffsetState) -> List<Float>
    )
    // Keyed on springSpec and the decay spec, so a change in either drops the saved value. The
    // init lambda is used only when nothing was restored, and it builds the state through
    // StateFactory with -Float.MAX_VALUE and 0f.
    val initialRef = rememberSaveable(
        springSpec,
        floatDecayAnimationSpec,
        saver = stateSaver,
        init = remember(floatDecayAnimationSpec, springSpec, launchedWebViewModel) {
            StateFactory(-Float.MAX_VALUE, 0f, floatDecayAnimationSpec, springSpec, launchedWebViewModel)
        } as () -> HeaderOffsetState
    ) as HeaderOffsetState

    val shouldShowOneTapWithdrawRefConsent1 = rememberLazyListState()
    val shouldShowOneTapWithdrawRefConsent2 = rememberLazyListState()
    val shouldShowOneTapWithdrawRefConsent3 = rememberLazyListState()
    val shouldShowOneTapWithdrawRefConsent4 = rememberLazyListState()
    val lastReferAFriendInviteUniqueCodeMutableState = rememberLazyListState()
    val referAFriendListState = rememberLazyListState()
    // Starts false and is held by plain remember, so unlike the list states above it resets to
    // false after activity recreation.
    val shouldLoginAfterInstallMutableState = remember { mutableStateOf(false) }
    // Wraps the login-after-install state and is created once for the composition, since remember
    // here has no keys.
    val shouldShowLoginInModalDrawerMutableState = remember { StateSetterAction(shouldLoginAfterInstallMutableState, 19) }
    // rememberCoroutineScope ties this scope to the composition, so work launched in it is
    // cancelled when BottomNavContent leaves the composition.
    val licenseScope = rememberCoroutineScope()

    // Not wrapped in remember, so a new instance is built on every recomposition from the same
    // scope, view models and toaster.
    val betSlipContentLambda = BetslipContentLambda(licenseScope, optInBonusViewModel, promotionViewModel, snackbarChannel, 3)

    val keyboardController = LocalSoftwareKeyboardController.current

    val cookieRemover = koinInject<CookieRemover>()

    val suspendToCancelledAccountBack = rememberCoroutineScope()
    // Gets its own composition-bound scope, separate from the one the bet slip uses.
    val decaySpec = BiometricsLaunchAction(suspendToCancelledAccountBack, biometricsCipher, 0)

    val isFeatureFlagEnabled = isFeatureFlagEnabled(limitsV2EnabledFlag)

    // Created once with no keys; the selector decides what evaluateFeatureFlag returns.
    val startDestinationSelector = remember { BottomNavConfigLambda(15) }
    // Falls back to the product's default start destination
    val targetScreen: KClass<*> = evaluateFeatureFlag(startDestinationSelector) as KClass<*>?
        ?: if (AppConfig.get().isCasino) {
            // Chosen only when the flag result is null and the app config reports casino.
            CasinoScreen::class
        } else {
            DiscoverScreen::class
        }

    // Starts hidden, and because skipHalfExpanded is true the sheet only moves between hidden and
    // fully expanded.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // Rebuilt whenever any of the six inputs changes identity, so unstable lambdas passed in from
    // a caller will recreate it. The same instance goes to BottomNavLayout twice and to
    // BottomNavHost.
    val bottomNavStateSetter = remember(navController, deeplinkManager, expandBottomSheet, collapseBottomSheet, contactSupport, context) {
        BottomNavPathHandler(navController, deeplinkManager, expandBottomSheet, collapseBottomSheet, contactSupport, context, 0)
    }

    val bottomNavSUT2Dispatcher = rememberCoroutineScope()

    // Wraps the path handler together with the keyboard controller, and is rebuilt when either one
    // changes.
    val bottomNavPathHandler = remember(bottomNavStateSetter, keyboardController) {
        DispatchingLambda(19, bottomNavStateSetter, keyboardController)
    }

    // The login-after-install state is passed to the callback but is not a key. It is the same
    // remembered object for as long as this composition lives.
    val onReselect = remember(
        navController,
        bottomNavSUT2Dispatcher,
        withdrawRefContributeMoneySelectedLender,
        withdrawRefWithWithdrawableFunds,
        shouldShowOneTapWithdrawRefConsent3,
        shouldShowOneTapWithdrawRefConsent2,
        withdrawRefLendersState,
        shouldShowOneTapWithdrawRefConsent4,
        initialRef
    ) {
        BottomNavStateCallback(
            navController,
            bottomNavSUT2Dispatcher,
            withdrawRefContributeMoneySelectedLender,
            withdrawRefWithWithdrawableFunds,
            shouldShowOneTapWithdrawRefConsent3,
            shouldShowOneTapWithdrawRefConsent2,
            withdrawRefLendersState,
            shouldShowOneTapWithdrawRefConsent4,
            initialRef,
            shouldLoginAfterInstallMutableState
        )
    }

    // The layout receives the sheets, nav state and callbacks. Its content lambda gets
    // innerPadding and passes it, last, to BottomNavHost together with everything built above.
    BottomNavLayout(
        navController,
        bottomNavStateSetter,
        bottomNavPathHandler,
        bottomNavStateSetter,
        bottomSheetScaffoldState,
        bottomNavState,
        onReselect,
        bottomSheetState
    ) { innerPadding ->
        BottomNavHost(
            navController,
            targetScreen,
            contactSupport,
            navigationTarget,
            withdrawRefContributeMoneySelectedLender,
            bottomNavStateSetter,
            bottomNavSUT2Dispatcher,
            deeplinkManager,
            appsFlyerManager,
            context,
            withdrawRefContributeAmountState,
            withdrawRefExistingContributionInputState,
            shouldShowOneTapWithdrawRefConsent3,
            expandBottomSheet,
            collapseBottomSheet,
            withdrawRefWithWithdrawableFunds,
            shouldShowOneTapWithdrawRefConsent4,
            withdrawRefLendersState,
            shouldShowOneTapWithdrawRefConsent2,
            initialRef,
            accountViewModel,
            whatIsFanCashViewModel,
            betSlipContentLambda,
            promotionViewModel,
            settingsViewModel,
            fanCashViewModel,
            convertedFanCashViewModel,
            transactionsViewModel,
            withdrawRefAmountState,
            shouldShowOneTapWithdrawRefConsent1,
            lifecycleOwner,
            cookieRemover,
            decaySpec,
            kycViewModel,
            isFeatureFlagEnabled,
            lastReferAFriendInviteUniqueCodeMutableState,
            referAFriendListState,
            shouldShowLoginInModalDrawerMutableState,
            shouldLoginAfterInstallMutableState,
            innerPadding
        )
    }
}

/**
 * Uses the same casino check as the fallback start screen. Each branch passes its own nav-options
 * builder, BottomNavConfigLambda 16 or 17.
 */
fun navigateToStartDestination(navController: NavHostController) {
    if (AppConfig.get().isCasino) {
        navController.navigate(CasinoScreen(), BottomNavConfigLambda(16) as NavOptionsBuilder.() -> Unit)
    } else {
        navController.navigate(DiscoverScreen(), BottomNavConfigLambda(17) as NavOptionsBuilder.() -> Unit)
    }
}

/**
 * Returns as soon as the coroutine is launched. The launcher is built and invoked inside the
 * coroutine, so it runs with the scope's lifetime, and any exception it throws is handled by that
 * scope rather than by the caller.
 */
fun launchReferAFriendInvite(
    coroutineScope: CoroutineScope,
    appsFlyerDeeplinkManager: AppsFlyerDeepLinkManager,
    context: Context,
    referAFriendInvite: ReferAFriendInvite,
    landingPageRAFConfig: LandingPageRAFConfig
) {
    coroutineScope.launch {
        ReferAFriendInviteLauncher(appsFlyerDeeplinkManager, referAFriendInvite, landingPageRAFConfig, context)()
    }
}
