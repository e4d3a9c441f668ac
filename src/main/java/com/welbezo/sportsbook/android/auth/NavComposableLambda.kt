/*
 * Renders one of eleven screen or list-item bodies, chosen by the integer variant, behind a single
 * two-argument composable function type. The two stored constructor values carry each variant's
 * dependencies (navigators, view models, callbacks, data) and are cast to different types in each
 * branch. Slot arguments reach the class through invoke, which hands them to Content, where the
 * when dispatches. Callbacks built from the stored values are cached with remember, keyed by the
 * object they capture, so recomposition reuses them. A mismatch between variant and stored value
 * types throws ClassCastException at the first cast in the branch.
 */
package com.welbezo.sportsbook.android.auth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinInteractor
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelItemViewData
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinErrorViewData
import com.welbezo.shared.casinogameruntime.model.CasinoGameScreenErrorViewData
import com.welbezo.shared.transactions.model.SimpleTransactionItemViewData
import com.welbezo.shared.transactions.model.fancash.FanCashTransactionScreenData
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.bottomnav.NavigationActions2
import com.welbezo.sportsbook.android.bottomnav.NavigationHandler
import com.welbezo.sportsbook.android.bottomnav.PopBackStackCallback
import com.welbezo.sportsbook.android.bottomnav.PopBackStackFunction
import com.welbezo.sportsbook.android.bottomnav.screens.limits.ActionSelectionFunction
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitsLaunchFunction
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ItemSelectedFunction
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.GameReadyFunction
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.WheelSpinErrorScreen
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinItem
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WinningItemAnimationState
import com.welbezo.sportsbook.android.casino.ui.CasinoGameErrorContent
import com.welbezo.sportsbook.android.casino.ui.CasinoGameScreenViewModel
import com.welbezo.shared.casinogameruntime.CasinoGameScreenActionInput
import com.welbezo.sportsbook.android.common.ui.TopBarContainer
import com.welbezo.sportsbook.android.fancashprogramdetails.ui.TransactionItemRoute
import com.welbezo.sportsbook.android.fancashprogramdetails.ui.WhatIsFanCashScreen
import com.welbezo.sportsbook.android.kyc.ui.legacy.KycActionDispatcher
import com.welbezo.sportsbook.android.onboarding.screens.PermissionPromptScreen
import com.welbezo.domain.betslipv2.repo.ResponsibleGamingLimitsHost
import com.welbezo.sportsbook.android.onboarding.ui.NavigationAction
import com.welbezo.sportsbook.android.onboarding.ui.PermissionFlags
import com.welbezo.sportsbook.android.promoDetailsPage.ui.PromoErrorBannerEffect
import com.welbezo.sportsbook.android.promotions.components.SwitchableCallback
import com.welbezo.sportsbook.android.viewmodels.FanCashTransactionsViewModel
import com.welbezo.sportsbook.android.viewmodels.PromotionViewModel
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState
import com.welbezo.sportsbook.shared.models.PromotionInformation
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import kotlinx.serialization.json.Json
import org.chromium.support_lib_boundary.util.UtilityHelpers

/**
 * Composable bodies for navigation destinations and list items; [variant] selects which one runs.
 */
class NavComposableLambda(
    val variant: Int,
    val initiallyActive: Any?,
    val isReduxMode: Any?
) : @Composable (Any?, Any?) -> Unit {

    /**
     * Fixes the variant at 7 and stores navController and data where branch 7 casts them: the
     * controller in initiallyActive, the screen data in isReduxMode.
     */
    constructor(data: FanCashTransactionScreenData, navController: NavController) : this(7, navController, data)

    @Composable
    override fun invoke(arg1: Any?, arg2: Any?) {
        // Passes both slot arguments on unchanged.
        Content(arg1, arg2)
    }

    /**
     * arg1 is the receiver scope of the slot (the animated destination, the view-state screen or
     * the lazy item scope) and arg2 its argument (the back stack entry, the view data or the item
     * index).
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content(arg1: Any?, arg2: Any?) {
        // Any value outside 0 to 10, negative numbers included, reaches the else branch.
        when (variant) {
            0 -> {
                val navController = initiallyActive as NavController
                // A new callback is built only when navController differs; otherwise the
                // remembered one is passed on as is. Every cached callback below follows this
                // rule. All three callbacks capture the same navController and differ only in
                // their second argument.
                val lambda = remember(navController) { AuthNavigationAction(navController, 9) }
                val lambda2 = remember(navController) { AuthNavigationAction(navController, 10) }
                val lambda3 = remember(navController) { AuthNavigationAction(navController, 11) }
                // The first argument is always null, and isReduxMode is passed through as a
                // one-argument callback without caching.
                UtilityHelpers.chooseYourOwnOfferScreen(null, lambda, lambda2, lambda3,
                    isReduxMode as Function1<Any?, Unit>)
            }
            1 -> {
                // The roles are swapped here: the navigator sits in isReduxMode and the view model
                // in initiallyActive.
                val navigator = isReduxMode as NavHostController
                val lambda4 = remember(navigator) { NavigationActions2(navigator, 18) }
                // The cast applies to the remembered object, so the cached instance is reused as
                // is.
                val lambda5 = remember(navigator) { NavigationHandler(navigator, 12) } as Function1<Any?, Unit>
                WhatIsFanCashScreen(initiallyActive as FanCashTransactionsViewModel, Modifier, lambda4, lambda5)
            }
            2 -> {
                // The arguments bundle may be null. A null bundle or a missing "promoparam" key
                // makes this branch draw nothing.
                val bundle = (arg2 as NavBackStackEntry).arguments
                val promotionInformationEncoded = if (bundle != null) bundle.getString("promoparam") else null
                if (promotionInformationEncoded != null) {
                    // The argument arrives URL-encoded, so for example "%7B" becomes "{" and "+"
                    // becomes a space before JSON parsing.
                    val decoded = URLDecoder.decode(promotionInformationEncoded, StandardCharsets.UTF_8.toString())
                    // Malformed or mismatched JSON throws during composition.
                    val information = Json.Default.decodeFromString(PromotionInformation.serializer(), decoded)
                    // Only the exact string "AVAILABLE" yields false. Any other value, including
                    // one that differs only in letter case, yields true.
                    val unavailable = information.entitlementType != "AVAILABLE"
                    val viewModel = initiallyActive as PromotionViewModel
                    // Reassigned on every pass through this branch, so the flag follows the
                    // current argument.
                    viewModel.expanded.value = unavailable
                    val navigator = isReduxMode as NavHostController
                    val lambda6 = remember(navigator) { PopBackStackCallback(navigator) }
                    kotlinx.coroutines.test.m(viewModel, information, lambda6)
                }
            }
            3 -> {
                val launchFunction = isReduxMode as LimitsLaunchFunction
                val lambda7 = remember(launchFunction) { ActionSelectionFunction(launchFunction, 1) } as () -> Unit
                // initiallyActive is passed straight through as the first callback, uncached.
                TopBarContainer(initiallyActive as () -> Unit, lambda7)
            }
            4 -> {
                val viewData = arg2 as WheelSpinErrorViewData
                val viewModel = initiallyActive as CasinoGameScreenViewModel
                // The retry callback and the item callback have separate keys, so replacing the
                // view model or the interactor rebuilds only its own cache.
                val onRetry = remember(viewModel) { GameReadyFunction(viewModel) }
                val interactor = isReduxMode as WheelSpinInteractor
                val actionReference = remember(interactor) { ItemSelectedFunction(interactor) }
                WheelSpinErrorScreen(Modifier, viewData, onRetry, actionReference as Function1<Any?, Unit>)
            }
            5 -> {
                // arg2 is the lazy item index. Reading it as Number accepts any boxed numeric
                // type.
                val index = (arg2 as Number).toInt()
                // The index must lie within the list's bounds, and each element must be a
                // WheelItemViewData.
                val item = (initiallyActive as List<*>)[index] as WheelItemViewData
                val animationState = isReduxMode as WinningItemAnimationState?
                var highlighted: Boolean
                // The item is highlighted only when a state exists, the shine is visible and
                // winningItem equals this item. For example, if the shine is visible but another
                // item won, the flags give true then false, so the result is false.
                if (animationState != null) {
                    val showingWinner = animationState.winShineVisible.value
                    highlighted = true
                    // != uses equals, so an equal but distinct WheelItemViewData also counts as
                    // the winner.
                    if (!showingWinner || animationState.winningItem != item) {
                        highlighted = false
                    }
                } else {
                    highlighted = false
                }
                WheelSpinItem(Modifier, item, highlighted)
            }
            6 -> {
                val viewData = arg2 as CasinoGameScreenErrorViewData
                val viewModel = initiallyActive as CasinoGameScreenViewModel
                // Always sends the Retry input, whatever view data is shown.
                val onRetry = remember(viewModel) { { viewModel.itemSelected(CasinoGameScreenActionInput.ErrorScreenButton.Retry) } }
                // Expects a Generic error and forwards its action to the view model.
                val onAction = remember(viewModel) { { error: Any? -> viewModel.itemSelected((error as CasinoGameScreenErrorViewData.Generic).action) } }
                val onClose = isReduxMode as Function0<*>
                // Wraps onClose so its return value is dropped, giving a () -> Unit. The wrapper
                // is rebuilt only when onClose changes.
                val lambda12 = remember(onClose) { { onClose(); Unit } }
                CasinoGameErrorContent(viewData, onRetry, onAction, lambda12)
            }
            7 -> {
                val index = (arg2 as Number).toInt()
                // The index must be within the items list, and the element must be a
                // SimpleTransactionItemViewData.
                val transaction = (isReduxMode as FanCashTransactionScreenData)
                    .items[index] as SimpleTransactionItemViewData
                // The controller is passed through uncached on each pass.
                TransactionItemRoute(initiallyActive as NavController, transaction)
            }
            8 -> {
                // Both values are passed straight through, with no caching.
                PermissionPromptScreen(initiallyActive as PermissionFlags, isReduxMode as () -> Unit)
            }
            9 -> {
                // Both strings are resolved on every pass, so a locale change is reflected in the
                // effect's keys below.
                val title = stringResource(R.string.discover_promo_error_title)
                val subtitle = stringResource(R.string.discover_promo_error_subtitle)
                val onRetry = initiallyActive as () -> Unit
                val bannerState = isReduxMode as BannerHostState
                // The key is the constant Unit, so the effect is not restarted between
                // invocations.
                LaunchedEffect(Unit) {
                    // Because the key is Unit, the running coroutine keeps the title, subtitle,
                    // callback and banner state it captured when it first launched.
                    PromoErrorBannerEffect(onRetry, bannerState, title, subtitle)
                }
            }
            10 -> {
                val navigator = initiallyActive as NavHostController
                // Keyed only on the navigator, so a new actions object does not rebuild this
                // callback.
                val lambda6 = remember(navigator) { NavigationAction(navigator, 9) }
                val actions = isReduxMode as NavigationActions2
                // Keyed on both actions and navigator, so a change to either rebuilds the
                // dispatcher.
                val lambda7 = remember(actions, navigator) { KycActionDispatcher(19, actions, navigator) }
                ResponsibleGamingLimitsHost(lambda6, lambda7)
            }
            else -> {
                // Reached by variant 11 and by any other unmatched value.
                val navController = initiallyActive as NavController
                val lambda8 = remember(navController) { PopBackStackFunction(navController) }
                val callback = isReduxMode as Function0<*>
                // The cast to () -> Unit applies to the cached object, which is rebuilt only when
                // the callback changes.
                val lambda9 = remember(callback) { SwitchableCallback(callback, 22) } as () -> Unit
                androidx.work.G.u(onOnNavigateUp = lambda8, onClose = lambda9)
            }
        }
    }
}
