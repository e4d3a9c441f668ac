package com.welbezo.sportsbook.android.auth

import android.os.BaseBundle
import androidx.compose.runtime.h0
import androidx.navigation.v0
import com.welbezo.domain.betslipv2.repo.DualActionScreens
import com.welbezo.shared.cards.creator.CreatorComposeHelpers
import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinInteractor
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelItemViewData
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinErrorViewData
import com.welbezo.shared.casinogameruntime.model.CasinoGameScreenErrorViewData
import com.welbezo.shared.transactions.model.SimpleTransactionItemViewData
import com.welbezo.shared.transactions.model.fancash.FanCashTransactionScreenData
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.betslip.ui.BetslipComposableCallback
import com.welbezo.sportsbook.android.bottomnav.NavigationActions2
import com.welbezo.sportsbook.android.bottomnav.NavigationHandler
import com.welbezo.sportsbook.android.bottomnav.PopBackStackCallback
import com.welbezo.sportsbook.android.bottomnav.screens.limits.ActionSelectionFunction
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitsLaunchFunction
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.WheelSpinActionReference
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.WheelSpinErrorScreens
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.WheelSpinRetryReference
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinComposables
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WinningItemAnimationState
import com.welbezo.sportsbook.android.casino.ui.CasinoErrorActionReference
import com.welbezo.sportsbook.android.casino.ui.CasinoGameScreenViewModel
import com.welbezo.sportsbook.android.casino.ui.CasinoGameScreens
import com.welbezo.sportsbook.android.casino.ui.CasinoRetryReference
import com.welbezo.sportsbook.android.common.ui.CommonScreens
import com.welbezo.sportsbook.android.fancashprogramdetails.ui.FanCashTransactionScreens
import com.welbezo.sportsbook.android.fancashprogramdetails.ui.WhatIsFanCashScreens
import com.welbezo.sportsbook.android.kyc.ui.legacy.KycActionDispatcher
import com.welbezo.sportsbook.android.onboarding.screens.PermissionPromptScreens
import com.welbezo.sportsbook.android.onboarding.ui.NavigationAction
import com.welbezo.sportsbook.android.onboarding.ui.OnboardingViewModel
import com.welbezo.sportsbook.android.promoDetailsPage.ui.PromoErrorBannerEffect
import com.welbezo.sportsbook.android.promotions.components.SwitchableCallback
import com.welbezo.sportsbook.android.viewmodels.FanCashTransactionsViewModel
import com.welbezo.sportsbook.android.viewmodels.PromotionViewModel
import com.welbezo.sportsbook.android.wallet.navigation.PopBackStackFunction
import com.welbezo.sportsbook.core.ui.components.banner.BannerState
import com.welbezo.sportsbook.shared.models.PromotionInformation
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import kotlinx.serialization.json.Json

/**
 * Composable bodies for navigation destinations and list items; [variant] selects which one runs.
 */
class NavComposableLambda(
    val variant: Int,
    val initiallyActive: Any?,
    val isReduxMode: Any?
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Variant 7 reads the nav controller from initiallyActive and the screen data from
     * isReduxMode, so the two arguments are placed in that order here.
     */
    constructor(data: FanCashTransactionScreenData, navController: androidx.navigation.L) : this(7, navController, data)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any? {
        // Any variant outside 0..10 falls through to the else branch.
        when (variant) {
            0 -> {
                val item = arg1 as androidx.compose.animation.t
                val index = arg2 as androidx.navigation.s
                val composer = arg3 as androidx.compose.runtime.o
                CreatorComposeHelpers.checkIntArgument(arg4 as Number, item, "\$this\$composable", index, "it")
                val composerImpl = composer as androidx.compose.runtime.s
                composerImpl.W(-1492899478)
                val navController = initiallyActive as androidx.navigation.L
                val changed = composerImpl.j(navController)
                var callback = composerImpl.M()
                val empty: h0 = androidx.compose.runtime.n.a
                // A new callback is built only when navController differs or the value read back
                // is the shared empty marker. Otherwise the value read back is passed on as is.
                // Every cached callback below follows this rule.
                if (changed || callback === empty) {
                    // All three callbacks capture the same navController and differ only in their
                    // second argument.
                    callback = AuthNavigationAction(navController, 9)
                    composerImpl.g0(callback)
                }
                val lambda = callback as Function0<Unit>
                val changed2 = CreatorComposeHelpers.nextGroupChangedInstance(composerImpl, false, -1492893752, navController)
                var callback2 = composerImpl.M()
                if (changed2 || callback2 === empty) {
                    callback2 = AuthNavigationAction(navController, 10)
                    composerImpl.g0(callback2)
                }
                val lambda2 = callback2 as Function0<Unit>
                val changed3 = CreatorComposeHelpers.nextGroupChangedInstance(composerImpl, false, -1492887857, navController)
                var callback3 = composerImpl.M()
                if (changed3 || callback3 === empty) {
                    callback3 = AuthNavigationAction(navController, 11)
                    composerImpl.g0(callback3)
                }
                val lambda3 = callback3 as Function0<Unit>
                // Each W call in this method is closed by the r(false) that follows it, before the
                // screen call. Keep the pairs balanced and in this order.
                composerImpl.r(false)
                // In this variant isReduxMode must be a one-argument function.
                org.chromium.support_lib_boundary.util.b.e(null, lambda, lambda2, lambda3,
                    isReduxMode as Function1<Any?, Unit>, composerImpl, 0)
            }
            1 -> {
                val item2 = arg1 as androidx.compose.animation.t
                val index2 = arg2 as androidx.navigation.s
                val composer2 = arg3 as androidx.compose.runtime.o
                CreatorComposeHelpers.checkIntArgument(arg4 as Number, item2, "\$this\$composable", index2, "it")
                val composerImpl = composer2 as androidx.compose.runtime.s
                composerImpl.W(-452592718)
                // Here isReduxMode holds the navigator and initiallyActive holds the
                // FanCashTransactionsViewModel.
                val navigator = isReduxMode as v0
                val changed = composerImpl.j(navigator)
                var callback4 = composerImpl.M()
                val empty: h0 = androidx.compose.runtime.n.a
                if (changed || callback4 === empty) {
                    callback4 = NavigationActions2(navigator, 18)
                    composerImpl.g0(callback4)
                }
                val lambda4 = callback4 as Function0<Unit>
                val changed2 = CreatorComposeHelpers.nextGroupChangedNavigator(composerImpl, false, -452589779, navigator)
                var callback5 = composerImpl.M()
                if (changed2 || callback5 === empty) {
                    callback5 = NavigationHandler(navigator, 12)
                    composerImpl.g0(callback5)
                }
                val lambda5 = callback5 as Function1<Any?, Unit>
                composerImpl.r(false)
                WhatIsFanCashScreens.WhatIsFanCashScreen(initiallyActive as FanCashTransactionsViewModel, null, lambda4,
                    lambda5, composerImpl, 0)
            }
            2 -> {
                val item3 = arg1 as androidx.compose.animation.t
                val index3 = arg2 as androidx.navigation.s
                val composer3 = arg3 as androidx.compose.runtime.o
                val bundle: BaseBundle? = CreatorComposeHelpers.argumentsBundle(arg4 as Number, item3, "\$this\$composable", index3, "it")
                // With no bundle or no promoparam entry, nothing is composed for this destination.
                val promotionInformationEncoded = if (bundle != null) bundle.getString("promoparam") else null
                if (promotionInformationEncoded != null) {
                    // URLDecoder turns '+' into a space. A literal plus sign in the JSON survives
                    // only if it was percent-escaped.
                    val decoded = URLDecoder.decode(promotionInformationEncoded, StandardCharsets.UTF_8.toString())
                    // Malformed JSON, or JSON that does not match PromotionInformation, throws
                    // here during composition.
                    val information = Json.Default.decodeFromString(PromotionInformation.serializer(), decoded)
                    // Only the exact, case-sensitive string AVAILABLE counts as available. Any
                    // other status sets expanded to true.
                    val unavailable = information.status != "AVAILABLE"
                    val viewModel = initiallyActive as PromotionViewModel
                    // This is written on every invocation, before the screen is composed, so it
                    // always reflects the latest decoded status.
                    viewModel.expanded.value = unavailable
                    val composerImpl = composer3 as androidx.compose.runtime.s
                    composerImpl.W(1561582124)
                    val navigator = isReduxMode as v0
                    val changed = composerImpl.j(navigator)
                    var callback6 = composerImpl.M()
                    if (changed || callback6 === androidx.compose.runtime.n.a) {
                        callback6 = PopBackStackCallback(navigator)
                        composerImpl.g0(callback6)
                    }
                    val lambda6 = callback6 as Function0<Unit>
                    composerImpl.r(false)
                    kotlinx.coroutines.test.u.m(viewModel, information, lambda6, composerImpl, 6)
                }
            }
            3 -> {
                val item4 = arg1 as androidx.compose.foundation.layout.z
                val unit = arg2 as Unit
                val composer4 = arg3 as androidx.compose.runtime.o
                // 0x81 is 129. The skip branch needs bit 0x80 set and bit 0x01 clear, giving a
                // result of 128, and also needs D() to return true.
                if ((CreatorComposeHelpers.checkArgumentsAndGetChanged(arg4 as Number, item4, "\$this\$CommonViewStateScreen",
                        unit, "it") and 0x81) == 128 && (composer4 as androidx.compose.runtime.s).D()) {
                    (composer4 as androidx.compose.runtime.s).Q()
                } else {
                    val composerImpl = composer4 as androidx.compose.runtime.s
                    composerImpl.W(-1464593287)
                    val launchFunction = isReduxMode as LimitsLaunchFunction
                    val changed = composerImpl.h(launchFunction)
                    var callback7 = composerImpl.M()
                    if (changed || callback7 === androidx.compose.runtime.n.a) {
                        callback7 = ActionSelectionFunction(launchFunction, 1)
                        composerImpl.g0(callback7)
                    }
                    val lambda7 = callback7 as Function0<Unit>
                    composerImpl.r(false)
                    CommonScreens.TopBarContainer(initiallyActive as Function0<Unit>, lambda7, null, composerImpl,
                        0, 4)
                }
            }
            4 -> {
                val item5 = arg1 as androidx.compose.foundation.layout.z
                val viewData = arg2 as WheelSpinErrorViewData
                val composer5 = arg3 as androidx.compose.runtime.o
                // The raw flags are kept here because part of them is forwarded to ErrorScreen
                // below.
                val changedFlags = (arg4 as Number).toInt()
                val composerImpl = composer5 as androidx.compose.runtime.s
                composerImpl.W(445565384)
                val viewModel = initiallyActive as CasinoGameScreenViewModel
                val changed = composerImpl.j(viewModel)
                var callback8 = composerImpl.M()
                val empty: h0 = androidx.compose.runtime.n.a
                if (changed || callback8 === empty) {
                    callback8 = WheelSpinRetryReference(viewModel)
                    composerImpl.g0(callback8)
                }
                val retryReference = callback8 as kotlin.reflect.g
                composerImpl.r(false)
                val onRetry = retryReference as Function0<Unit>
                composerImpl.W(445568082)
                val interactor = isReduxMode as WheelSpinInteractor
                val changed2 = composerImpl.j(interactor)
                var callback9 = composerImpl.M()
                if (changed2 || callback9 === empty) {
                    callback9 = WheelSpinActionReference(interactor)
                    composerImpl.g0(callback9)
                }
                val actionReference = callback9 as kotlin.reflect.g
                composerImpl.r(false)
                // Only bits 0x70 are forwarded, because viewData is the second argument both of
                // this lambda and of ErrorScreen. For example, 0x35 becomes 0x30.
                WheelSpinErrorScreens.ErrorScreen(null, viewData, onRetry,
                    actionReference as Function1<Any?, Unit>, composerImpl, changedFlags and 0x70)
            }
            5 -> {
                val scope = arg1 as androidx.compose.foundation.lazy.d
                val index = (arg2 as Number).toInt()
                val composer6 = arg3 as androidx.compose.runtime.o
                val changedFlags = (arg4 as Number).toInt()
                // When neither bit of 0x06 is set, 4 or 2 is OR-ed in according to h(scope).
                // Otherwise the caller's bits are kept unchanged.
                val flags = if ((changedFlags and 6) == 0) {
                    (if ((composer6 as androidx.compose.runtime.s).h(scope)) 4 else 2) or changedFlags
                } else {
                    changedFlags
                }
                // The index bits 0x30 are filled in the same way, with 32 or 16. Masked with 0x93
                // (147), the result must equal 146 to skip. That requires 0x80, 0x10 and 0x02 set
                // and 0x01 clear. Example: 0x80 with both checks false gives 0x80 | 2 | 16 = 146.
                if (((if ((changedFlags and 0x30) == 0) flags or (if ((composer6 as androidx.compose.runtime.s).f(index)) 32 else 16)
                        else flags) and 0x93) == 146 && (composer6 as androidx.compose.runtime.s).D()) {
                    (composer6 as androidx.compose.runtime.s).Q()
                } else {
                    // index must fall within the list, and the element must be a
                    // WheelItemViewData. Otherwise this throws.
                    val item = (initiallyActive as List<*>)[index] as WheelItemViewData
                    val composerImpl = composer6 as androidx.compose.runtime.s
                    composerImpl.W(1863753603)
                    val animationState = isReduxMode as WinningItemAnimationState?
                    var highlighted: Boolean
                    // An item is highlighted only while a winner is being shown and the item
                    // equals winningItem. With no animation state, nothing is highlighted.
                    if (animationState != null) {
                        val showingWinner = animationState.isShowingWinner.value as Boolean
                        highlighted = true
                        if (!showingWinner || animationState.winningItem != item) {
                            highlighted = false
                        }
                    } else {
                        highlighted = false
                    }
                    WheelSpinComposables.WheelSpinItem(null, item, highlighted, composerImpl, 0)
                    composerImpl.r(false)
                }
            }
            6 -> {
                val item6 = arg1 as androidx.compose.foundation.layout.z
                val viewData = arg2 as CasinoGameScreenErrorViewData
                val composer7 = arg3 as androidx.compose.runtime.o
                val changedFlags = (arg4 as Number).toInt()
                val composerImpl = composer7 as androidx.compose.runtime.s
                composerImpl.W(1636358413)
                val viewModel = initiallyActive as CasinoGameScreenViewModel
                // The retry and action callbacks are both keyed on the same viewModel and are
                // rebuilt together when it changes.
                val changed = composerImpl.j(viewModel)
                var callback10 = composerImpl.M()
                val empty: h0 = androidx.compose.runtime.n.a
                if (changed || callback10 === empty) {
                    callback10 = CasinoRetryReference(viewModel)
                    composerImpl.g0(callback10)
                }
                val retryReference = callback10 as kotlin.reflect.g
                composerImpl.r(false)
                val onRetry = retryReference as Function0<Unit>
                composerImpl.W(1636360177)
                val changed2 = composerImpl.j(viewModel)
                var callback11 = composerImpl.M()
                if (changed2 || callback11 === empty) {
                    callback11 = CasinoErrorActionReference(viewModel)
                    composerImpl.g0(callback11)
                }
                val actionReference = callback11 as kotlin.reflect.g
                composerImpl.r(false)
                val onAction = actionReference as Function1<Any?, Unit>
                composerImpl.W(1636362044)
                val onClose = isReduxMode as Function0<*>
                // onClose is wrapped rather than passed directly. The wrapper is rebuilt whenever
                // a different function arrives.
                val changed3 = composerImpl.h(onClose)
                var callback12 = composerImpl.M()
                if (changed3 || callback12 === empty) {
                    callback12 = BetslipComposableCallback(onClose, 18)
                    composerImpl.g0(callback12)
                }
                val lambda12 = callback12 as Function0<Unit>
                composerImpl.r(false)
                // viewData is this lambda's second argument but CasinoGameErrorContent's first.
                // Its bits 0x70 therefore move down three places into 0x0e. For example, 0x30
                // becomes 6.
                CasinoGameScreens.CasinoGameErrorContent(viewData, onRetry, onAction, lambda12, composerImpl,
                    (changedFlags shr 3) and 0xe)
            }
            7 -> {
                val scope = arg1 as androidx.compose.foundation.lazy.d
                val index = (arg2 as Number).toInt()
                val composer8 = arg3 as androidx.compose.runtime.o
                val changedFlags = (arg4 as Number).toInt()
                // Only the index bits 0x30 are filled in (32 or 16), and the scope is never
                // checked. 0x91 is 145, and skipping needs 144: 0x80 and 0x10 set, 0x01 clear.
                if (((if ((changedFlags and 0x30) == 0)
                        changedFlags or (if ((composer8 as androidx.compose.runtime.s).f(index)) 32 else 16) else changedFlags)
                        and 0x91) == 144 && (composer8 as androidx.compose.runtime.s).D()) {
                    (composer8 as androidx.compose.runtime.s).Q()
                } else {
                    // The data comes from the secondary constructor. An index past the end of
                    // items throws.
                    val transaction = (isReduxMode as FanCashTransactionScreenData)
                        .items[index] as SimpleTransactionItemViewData
                    FanCashTransactionScreens.TransactionItemRoute(initiallyActive as androidx.navigation.L,
                        transaction, composer8, 0)
                }
            }
            8 -> {
                val item8 = arg1 as androidx.compose.animation.t
                val index6 = arg2 as androidx.navigation.s
                val composer9 = arg3 as androidx.compose.runtime.o
                CreatorComposeHelpers.checkIntArgument(arg4 as Number, item8, "\$this\$composable", index6, "it")
                PermissionPromptScreens.PermissionPromptScreen(initiallyActive as OnboardingViewModel,
                    isReduxMode as Function0<Unit>, composer9, 0)
            }
            9 -> {
                val item9 = arg1 as androidx.compose.foundation.layout.z
                val unit2 = arg2 as Unit
                val composer10 = arg3 as androidx.compose.runtime.o
                if ((CreatorComposeHelpers.checkArgumentsAndGetChanged(arg4 as Number, item9, "\$this\$CommonViewStateScreen",
                        unit2, "it") and 0x81) == 128 && (composer10 as androidx.compose.runtime.s).D()) {
                    (composer10 as androidx.compose.runtime.s).Q()
                } else {
                    // Both strings are resolved on every pass, so a locale change is reflected in
                    // the change check below.
                    val title = org.altbeacon.beacon.service.i.I(composer10, R.string.discover_promo_error_title)
                    val subtitle = org.altbeacon.beacon.service.i.I(composer10, R.string.discover_promo_error_subtitle)
                    // The key is the constant Unit, so it never differs between invocations.
                    val effectKey = Unit
                    val composerImpl = composer10 as androidx.compose.runtime.s
                    composerImpl.W(-511978996)
                    // The effect is rebuilt when onRetry, title or subtitle differ from the values
                    // checked on the previous pass.
                    val changed = composerImpl.h(initiallyActive as Function0<*>) or composerImpl.h(title) or composerImpl.h(subtitle)
                    var callback13 = composerImpl.M()
                    if (changed || callback13 === androidx.compose.runtime.n.a) {
                        val bannerState = isReduxMode as BannerState
                        val onRetry = initiallyActive as Function0<Unit>
                        callback13 = PromoErrorBannerEffect(onRetry, bannerState, title, subtitle,
                            null)
                        composerImpl.g0(callback13)
                    }
                    val effect = callback13 as Function2<Any?, Any?, Any?>
                    composerImpl.r(false)
                    androidx.compose.runtime.d.f(composerImpl, effectKey, effect)
                }
            }
            10 -> {
                val item10 = arg1 as androidx.compose.animation.t
                val index7 = arg2 as androidx.navigation.s
                val composer12 = arg3 as androidx.compose.runtime.o
                CreatorComposeHelpers.checkIntArgument(arg4 as Number, item10, "\$this\$composable", index7, "it")
                val composerImpl = composer12 as androidx.compose.runtime.s
                composerImpl.W(-1983896469)
                val navigator = initiallyActive as v0
                val changedInstance = composerImpl.j(navigator)
                var callback14 = composerImpl.M()
                val empty: h0 = androidx.compose.runtime.n.a
                if (changedInstance || callback14 === empty) {
                    callback14 = NavigationAction(navigator, 9)
                    composerImpl.g0(callback14)
                }
                val lambda6 = callback14 as Function0<Unit>
                composerImpl.r(false)
                composerImpl.W(-1983893865)
                val actions = isReduxMode as NavigationActions2
                // The dispatcher captures both actions and navigator, so a change in either one
                // rebuilds it.
                val changed = composerImpl.h(actions) or composerImpl.j(navigator)
                var callback15 = composerImpl.M()
                if (changed || callback15 === empty) {
                    callback15 = KycActionDispatcher(19, actions, navigator)
                    composerImpl.g0(callback15)
                }
                val lambda7 = callback15 as Function0<Unit>
                composerImpl.r(false)
                DualActionScreens.DualActionScreen(lambda6, lambda7, composerImpl, 0)
            }
            else -> {
                val item11 = arg1 as androidx.compose.animation.t
                val index8 = arg2 as androidx.navigation.s
                val composer13 = arg3 as androidx.compose.runtime.o
                CreatorComposeHelpers.checkIntArgument(arg4 as Number, item11, "\$this\$composable", index8, "it")
                val composerImpl = composer13 as androidx.compose.runtime.s
                composerImpl.W(-1108092120)
                val navController = initiallyActive as androidx.navigation.L
                val changed = composerImpl.j(navController)
                var callback16 = composerImpl.M()
                val empty: h0 = androidx.compose.runtime.n.a
                if (changed || callback16 === empty) {
                    callback16 = PopBackStackFunction(navController)
                    composerImpl.g0(callback16)
                }
                val lambda8 = callback16 as Function0<Unit>
                composerImpl.r(false)
                composerImpl.W(-1108090493)
                // Here isReduxMode may be any zero-argument function. SwitchableCallback wraps it
                // with a fixed second argument.
                val callback = isReduxMode as Function0<*>
                val changed2 = composerImpl.h(callback)
                var callback17 = composerImpl.M()
                if (changed2 || callback17 === empty) {
                    callback17 = SwitchableCallback(callback, 22)
                    composerImpl.g0(callback17)
                }
                val lambda9 = callback17 as Function0<Unit>
                composerImpl.r(false)
                androidx.work.G.u(null, lambda8, lambda9, composerImpl, 0)
            }
        }
        // Every branch ends here. The screen calls produce no value that is passed back to the
        // caller.
        return Unit
    }
}
