@file:Suppress("UNCHECKED_CAST")

package com.welbezo.sportsbook.android.acquisitionoffers

import android.graphics.Color
import androidx.compose.foundation.gestures.H1
import androidx.compose.foundation.gestures.j1
import androidx.compose.foundation.gestures.n1
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.a1
import androidx.compose.foundation.layout.f1
import androidx.compose.foundation.layout.k1
import androidx.compose.material.B8
import androidx.compose.material.X2
import androidx.compose.material.m4
import androidx.compose.material3.f2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.q0
import androidx.compose.ui.graphics.K
import androidx.compose.ui.platform.O1
import androidx.fragment.app.j0
import com.welbezo.android.betslip.BetslipModuleLambda
import com.welbezo.android.betslip.components.BetslipComposableLambda
import com.welbezo.shared.accountdetails.model.AccountLimitsEmptyViewData
import com.welbezo.shared.authentication.CreatePasswordInputActions
import com.welbezo.shared.authentication.forgotpassword.verification.ForgotPasswordVerificationInputActions
import com.welbezo.shared.authentication.forgotpassword.verification.ForgotPasswordVerificationViewData
import com.welbezo.shared.authentication.model.registration.CreatePasswordScreenData
import com.welbezo.shared.authenticationV2.login.model.LoginScreenViewData
import com.welbezo.shared.authenticationV2.mfa.model.MFAScreenViewData
import com.welbezo.shared.authenticationV2.registration.model.RegistrationScreenViewData
import com.welbezo.shared.authenticationV2.welcome.model.WelcomeScreenViewData
import com.welbezo.shared.betslip.BetslipPreviewViewData
import com.welbezo.shared.casino.CasinoInteractorLambda
import com.welbezo.shared.casino.CasinoLobbyInteractor
import com.welbezo.shared.casino.model.CasinoLobbyScreenData
import com.welbezo.shared.commonui.components.StakeInputViewData
import com.welbezo.shared.commonui.components.TextItemViewDataKt
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.depositlimits.model.RestrictDepositMethodsViewData
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ResultViewData
import com.welbezo.shared.limitsV2.model.AddLimitsScreenViewData
import com.welbezo.shared.mfaenrollment.model.MFAEnrollmentScreenViewData
import com.welbezo.shared.offers.model.WhatIsBonusBetsScreenViewData
import com.welbezo.shared.transactions.model.fancash.FanCashActivityViewData
import com.welbezo.shared.ui.components.bottomsheets.BottomSheetDragHandleKt
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponentKt
import com.welbezo.shared.ui.components.miscellaneous.NavigationActionLambda
import com.welbezo.shared.ui.components.text.CircledTextComponentKt
import com.welbezo.shared.ui.components.text.CommonTextGroupComponentKt
import com.welbezo.shared.ui.components.text.CommonTextGroupRowComponentKt
import com.welbezo.shared.ui.components.text.CommonTextItemComponentKt
import com.welbezo.shared.ui.components.topbar.CollapsableState
import com.welbezo.shared.ui.components.topbar.CommonTopBarKt
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.SportsbookComposableLambda
import com.welbezo.sportsbook.android.auth.biometrics.StateSetterAction
import com.welbezo.sportsbook.android.auth.screens.AuthTopBarLambda
import com.welbezo.sportsbook.android.auth.screens.CloseButtonContent
import com.welbezo.sportsbook.android.auth.screens.CreatePasswordBackContent
import com.welbezo.sportsbook.android.auth.screens.CreatePasswordCloseContent
import com.welbezo.sportsbook.android.auth.screens.MfaTopBarContent
import com.welbezo.sportsbook.android.auth.screens.TopBarBackButton
import com.welbezo.sportsbook.android.auth.screens.ViewStateTopBarContent
import com.welbezo.sportsbook.android.betslip.lightning.LightningBetsAction
import com.welbezo.sportsbook.android.betslip.lightning.LightningBetsComposables
import com.welbezo.sportsbook.android.betslip.lightning.LightningBetsViewModel
import com.welbezo.sportsbook.android.betslip.ui.BetslipCloseAction
import com.welbezo.sportsbook.android.betslip.ui.BetslipListComponents
import com.welbezo.sportsbook.android.betslip.ui.BetslipPreviewClickLambda
import com.welbezo.sportsbook.android.betslip.ui.BetslipSheetLambda
import com.welbezo.sportsbook.android.bottomnav.screens.limits.ActionSelectionFunction
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitsLaunchFunction
import com.welbezo.sportsbook.android.bottomnav.screens.wallet.WalletScreenData
import com.welbezo.sportsbook.android.casino.ui.components.CasinoCategoryComponents
import com.welbezo.sportsbook.android.casino.ui.states.CasinoLobbyUiState
import com.welbezo.sportsbook.android.common.states.HeaderOffsetLambda
import com.welbezo.sportsbook.android.common.states.HeaderOffsetState
import com.welbezo.sportsbook.android.fancash.convertv2.ConvertV2ResultTopBarContent
import com.welbezo.sportsbook.android.fancashprogramdetails.ui.FanCashActivityTopBarContent
import com.welbezo.sportsbook.android.fancashprogramdetails.ui.TopBarCloseButton
import com.welbezo.sportsbook.android.kyc.ui.review.ScreenContentLambda
import com.welbezo.sportsbook.android.onboarding.ui.OnBoardingActivity
import com.welbezo.sportsbook.android.onboarding.ui.OnBoardingLaunchEffect
import com.welbezo.sportsbook.android.onboarding.ui.OnBoardingRefreshEffect
import com.welbezo.sportsbook.android.onboarding.ui.OnBoardingScreenState
import com.welbezo.sportsbook.android.promotions.ui.feed.FeedComposables
import com.welbezo.sportsbook.android.responsiblegaming.components.RestrictDepositTopBarLambda
import com.welbezo.sportsbook.android.theme.AppColors
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.sportsbook.android.theme.ThemeComposables
import unnamed.ComposeHelpers

/**
 * Composable content lambdas, selected by [caseIndex]. Each one skips its body when the
 * composer reports that nothing changed and it may skip.
 */
class ComposeContentLambda(
    @JvmField val caseIndex: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
) : (Any?, Any?) -> Any? {

    private fun floatStateContent(composerObject: Any?, changedObject: Any?): Any? {
        val composer = composerObject as Composer
        if (((changedObject as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
            composer.Q()
        } else {
            // The state is read on every pass that is not skipped and goes through Number. A null
            // or non-numeric value makes the cast throw.
            val value = ((secondCapture as q0).value as Number).toFloat()
            (firstCapture as androidx.compose.runtime.internal.i).invoke(value, composer, 0)
        }
        return Unit
    }

    private fun headerOffsetContent(composerObject: Any?, changedObject: Any?): Any? {
        val composer = composerObject as Composer
        if (((changedObject as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
            composer.Q()
        } else {
            val composerImpl = composer as androidx.compose.runtime.s
            composerImpl.W(561620179)
            val headerOffsetState = firstCapture as HeaderOffsetState
            // onDrag is rebuilt only when headerOffsetState changes. Otherwise the draggable
            // modifier gets the same callback instance across passes.
            val changed = composerImpl.j(headerOffsetState)
            var remembered = composerImpl.M()
            if (changed || remembered == androidx.compose.runtime.n.a) {
                remembered = HeaderOffsetLambda(headerOffsetState, 1)
                composerImpl.g0(remembered)
            }
            val onDrag = remembered as (Any?) -> Unit
            composerImpl.r(false)
            // The drag is vertical only, and the callback is the remembered onDrag above.
            val draggableModifier = H1.c(j1.g(onDrag, composerImpl), n1.Vertical, false, false, null, 60)
            val boxPolicy = androidx.compose.foundation.layout.u.e(androidx.compose.ui.b.a, false)
            val keyHash = composerImpl.P
            val locals = composerImpl.o()
            val materialized = androidx.compose.ui.a.d(composerImpl, draggableModifier)
            val constructor = androidx.compose.ui.node.q.b
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.n(constructor)
            } else {
                composerImpl.j0()
            }
            androidx.compose.runtime.d.a0(composerImpl, boxPolicy, androidx.compose.ui.node.q.f)
            androidx.compose.runtime.d.a0(composerImpl, locals, androidx.compose.ui.node.q.e)
            val setKeyHash = androidx.compose.ui.node.q.g
            if (composerImpl.O || composerImpl.M() != keyHash) {
                ComposeHelpers.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            // The secondCapture content is drawn as the child of this draggable node, only after
            // its measure policy, locals, key hash and modifier are written.
            androidx.compose.runtime.d.a0(composerImpl, materialized, androidx.compose.ui.node.q.d)
            (secondCapture as (Any?, Any?) -> Any?).invoke(composerImpl, 0)
            composerImpl.r(true)
        }
        return Unit
    }

    private fun fanCashConvertTopBar(composerObject: Any?, changedObject: Any?): Any? {
        val composer = composerObject as Composer
        if (((changedObject as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
            composer.Q()
        } else {
            CommonTopBarKt.CommonTopBar_Fc49KdA(
                null,
                androidx.compose.runtime.internal.j.d(
                    931076959,
                    ConvertV2ResultTopBarContent(firstCapture as FanCashConvertV2ResultViewData, secondCapture as (Any?) -> Unit),
                    composer
                ),
                null, null, 0L, 0.0f, null, false, false, false, null, composer, 48, 0, 2045
            )
        }
        return Unit
    }

    private fun fanCashActivityTopBar(composerObject: Any?, changedObject: Any?): Any? {
        val composer = composerObject as Composer
        if (((changedObject as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
            composer.Q()
        } else {
            CommonTopBarKt.CommonTopBar_Fc49KdA(
                null,
                androidx.compose.runtime.internal.j.d(
                    119335777,
                    FanCashActivityTopBarContent(firstCapture as FanCashActivityViewData, secondCapture as (Any?) -> Unit),
                    composer
                ),
                null, null, 0L, 0.0f, null, false, false, false, null, composer, 48, 0, 2045
            )
        }
        return Unit
    }

    private fun bonusBetsTopBar(composerObject: Any?, changedObject: Any?): Any? {
        val composer = composerObject as Composer
        if (((changedObject as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
            composer.Q()
        } else {
            // Two slots get values here: the title content and a close button in the third slot.
            // That is why the mask is 2041 and the flags are 432.
            CommonTopBarKt.CommonTopBar_Fc49KdA(
                null,
                androidx.compose.runtime.internal.j.d(
                    3034061,
                    BetslipModuleLambda(firstCapture as WhatIsBonusBetsScreenViewData, 25),
                    composer
                ),
                androidx.compose.runtime.internal.j.d(1230820807, TopBarCloseButton(secondCapture as (Any?) -> Unit), composer),
                null, 0L, 0.0f, null, false, false, false, null, composer, 432, 0, 2041
            )
        }
        return Unit
    }

    private fun addLimitsNavigationButton(composerObject: Any?, changedObject: Any?): Any? {
        val composer = composerObject as Composer
        if (((changedObject as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
            composer.Q()
        } else {
            org.chromium.support_lib_boundary.util.b.f(
                (firstCapture as AddLimitsScreenViewData).navigationButtonViewData,
                null, secondCapture as (Any?) -> Unit, composer, 0, 2
            )
        }
        return Unit
    }

    private fun mfaEnrollmentTopBar(composerObject: Any?, changedObject: Any?): Any? {
        val composer = composerObject as Composer
        if (((changedObject as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
            composer.Q()
        } else {
            CommonTopBarKt.CommonTopBar_Fc49KdA(
                null,
                androidx.compose.runtime.internal.j.d(
                    -2078370278,
                    ScreenContentLambda(5, firstCapture as MFAEnrollmentScreenViewData, secondCapture as (Any?) -> Unit),
                    composer
                ),
                null, null, 0L, 0.0f, null, false, false, false, null, composer, 48, 0, 2045
            )
        }
        return Unit
    }

    private fun onBoardingContent(composerObject: Any?, changedObject: Any?): Any? {
        val composer = composerObject as Composer
        if (((changedObject as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
            composer.Q()
        } else {
            val composerImpl = composer as androidx.compose.runtime.s
            composerImpl.W(-1305676213)
            // proceedState starts false and placeholderState starts true. Each is created once,
            // when its slot is empty, with no key that could rebuild it.
            var proceedRemembered = composerImpl.M()
            val empty = androidx.compose.runtime.n.a
            val policy = androidx.compose.runtime.h0.f
            if (proceedRemembered == empty) {
                proceedRemembered = androidx.compose.runtime.d.R(false, policy)
                composerImpl.g0(proceedRemembered)
            }
            val proceedState = proceedRemembered as q0
            var placeholderRemembered = ComposeHelpers.nextRememberedValue(-1305674166, composerImpl, false)
            if (placeholderRemembered == empty) {
                placeholderRemembered = androidx.compose.runtime.d.R(true, policy)
                composerImpl.g0(placeholderRemembered)
            }
            val placeholderState = placeholderRemembered as q0
            composerImpl.r(false)
            val effectKey = Unit
            composerImpl.W(-1305671891)
            val activity = firstCapture as OnBoardingActivity
            val changed = composerImpl.j(activity)
            var launchRemembered = composerImpl.M()
            if (changed || launchRemembered == empty) {
                launchRemembered = OnBoardingLaunchEffect(activity, proceedState, placeholderState, null)
                composerImpl.g0(launchRemembered)
            }
            val launchEffect = launchRemembered as (Any?, Any?) -> Any?
            composerImpl.r(false)
            // Both effects use the constant Unit key. The launch lambda is rebuilt when the
            // activity changes, but the key itself never does.
            androidx.compose.runtime.d.f(composerImpl, effectKey, launchEffect)
            // Once proceedState is true, this pass hands the intent data to handleIntentData and
            // emits neither the refresh effect nor any screen content.
            if (proceedState.value as Boolean) {
                // The activity is passed twice, as receiver and as argument. intent.data is null
                // when the activity was started without a data URI.
                activity.handleIntentData(activity, activity.intent.data)
            } else {
                composerImpl.W(-1305661431)
                val changedAgain = composerImpl.j(activity)
                var refreshRemembered = composerImpl.M()
                if (changedAgain || refreshRemembered == empty) {
                    refreshRemembered = OnBoardingRefreshEffect(activity, proceedState, null)
                    composerImpl.g0(refreshRemembered)
                }
                val refreshEffect = refreshRemembered as (Any?, Any?) -> Any?
                composerImpl.r(false)
                androidx.compose.runtime.d.f(composerImpl, effectKey, refreshEffect)
                // While placeholderState is true, the coil3 call is drawn instead of the themed
                // screen. The launch effect was given both states, and the refresh effect only
                // proceedState.
                if (placeholderState.value as Boolean) {
                    composerImpl.W(-1820614896)
                    coil3.network.g.k(null, composerImpl, 0)
                    composerImpl.r(false)
                } else {
                    composerImpl.W(-1820553826)
                    ThemeComposables.AppTheme(
                        false,
                        androidx.compose.runtime.internal.j.d(
                            1207081072,
                            BetslipComposableLambda(activity, 19, secondCapture as OnBoardingScreenState, proceedState),
                            composerImpl
                        ),
                        composerImpl, 48
                    )
                    composerImpl.r(false)
                }
            }
        }
        return Unit
    }

    private fun promotionsFeedTopBar(composerObject: Any?, changedObject: Any?): Any? {
        val composer = composerObject as Composer
        if (((changedObject as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
            composer.Q()
        } else {
            CommonTopBarKt.CommonTopBar_Fc49KdA(
                null,
                androidx.compose.runtime.internal.j.d(
                    -1860582004,
                    ScreenContentLambda(6, firstCapture as CollapsableState, secondCapture as () -> Unit),
                    composer
                ),
                FeedComposables.topBarEndContent, null, 0L, 0.0f, null, false, false, false, null, composer, 432, 0, 2041
            )
        }
        return Unit
    }

    /**
     * Dispatches on caseIndex. Values 20 to 28 go to the private functions above, and any other
     * value, negative or above 28, falls to the else branch. What firstCapture and secondCapture
     * hold depends on the case. Cases 6, 7 and the else branch take the action lambda first, while
     * case 5 takes the view data first and the action second.
     */
    override operator fun invoke(composerObject: Any?, changedObject: Any?): Any? {
        val rectangleShape = K.a_3
        val modifier = androidx.compose.ui.p.a
        val empty = androidx.compose.runtime.n.a
        when (caseIndex) {
            0 -> {
                val composer = composerObject as Composer
                // The body runs unless the low two bits of the changed flags are exactly 2 and D()
                // also holds. For example, flags 6 (binary 110) and 2 give 2 and may skip, while
                // 0, 1 and 3 always run the body.
                if (((changedObject as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
                    composer.Q()
                } else {
                    // Close gets three value arguments before the composer, and the stability flag
                    // is shifted by 9. A `$stable` of 1 passes 512.
                    val changed = TopBarStartContentScope.`$stable` shl 9
                    val onClose = secondCapture as CloseOfferAction
                    (firstCapture as TopBarStartContentScope).Close(onClose, null, null, composer, changed, 6)
                }
                return Unit
            }
            1 -> {
                val composer = composerObject as Composer
                if (((changedObject as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
                    composer.Q()
                } else {
                    val navigationButton = (firstCapture as CreatePasswordScreenData).navigationButton
                    val isBack = navigationButton is NavigationButtonViewData.Back<*>
                    val onInputAction = secondCapture as (Any?) -> Unit
                    if (isBack) {
                        val composerImpl = composer as androidx.compose.runtime.s
                        composerImpl.W(-70388703)
                        val back = navigationButton as NavigationButtonViewData.Back<CreatePasswordInputActions>
                        // The trailing ints are 48, 0 and 2045. 2045 is binary 11111111101, so
                        // only bit 1 is clear, matching the one slot given a value; every other
                        // slot gets null or zero. 48 is 3 shifted left by 4, a 3-bit field for
                        // that same slot. Other top bar calls in this class follow the same
                        // pattern: 2041 clears bits 1 and 2 and pairs with 432 (48 plus 3 shl 7),
                        // and 2037 clears bits 1 and 3 and pairs with 3120 (48 plus 3 shl 10).
                        CommonTopBarKt.CommonTopBar_Fc49KdA(
                            null,
                            androidx.compose.runtime.internal.j.d(-556889689, CreatePasswordBackContent(onInputAction, back), composerImpl),
                            null, null, 0L, 0.0f, null, false, false, false, null, composerImpl, 48, 0, 2045
                        )
                        composerImpl.r(false)
                    } else {
                        // Only Back and Close are handled, and any other navigation button type
                        // reaches the throw. A new subtype of NavigationButtonViewData needs its
                        // own branch here.
                        if (navigationButton !is NavigationButtonViewData.Close<*>) {
                            throw j0.w(-70391816, composer as androidx.compose.runtime.s, false)
                        }
                        val composerImpl = composer as androidx.compose.runtime.s
                        composerImpl.W(-70384766)
                        val close = navigationButton as NavigationButtonViewData.Close<CreatePasswordInputActions>
                        CommonTopBarKt.CommonTopBar_Fc49KdA(
                            null,
                            androidx.compose.runtime.internal.j.d(-1206854818, CreatePasswordCloseContent(onInputAction, close), composerImpl),
                            null, null, 0L, 0.0f, null, false, false, false, null, composerImpl, 48, 0, 2045
                        )
                        composerImpl.r(false)
                    }
                }
                return Unit
            }
            2 -> {
                val composer = composerObject as Composer
                if (((changedObject as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
                    composer.Q()
                } else {
                    val state = firstCapture as ViewState
                    val onBack = secondCapture as () -> Unit
                    CommonTopBarKt.CommonTopBar_Fc49KdA(
                        null,
                        androidx.compose.runtime.internal.j.d(-1522556468, ViewStateTopBarContent(state, onBack), composer),
                        null, null, 0L, 0.0f, null, false, false, false, null, composer, 48, 0, 2045
                    )
                }
                return Unit
            }
            3 -> {
                val composer = composerObject as Composer
                if (((changedObject as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
                    composer.Q()
                } else {
                    val navigationButtonViewData = (firstCapture as ForgotPasswordVerificationViewData).navigationButtonViewData
                    val isBack = navigationButtonViewData is NavigationButtonViewData.Back<*>
                    val onInputAction = secondCapture as (Any?) -> Unit
                    if (isBack) {
                        val composerImpl = composer as androidx.compose.runtime.s
                        composerImpl.W(421648323)
                        val back = navigationButtonViewData as NavigationButtonViewData.Back<ForgotPasswordVerificationInputActions>
                        CommonTopBarKt.CommonTopBar_Fc49KdA(
                            null,
                            androidx.compose.runtime.internal.j.d(-1882860162, TopBarBackButton(onInputAction, back), composerImpl),
                            null, null, 0L, 0.0f, null, false, false, false, null, composerImpl, 48, 0, 2045
                        )
                        composerImpl.r(false)
                    } else {
                        // As in case 1, only Back and Close are drawn, and any other navigation
                        // button type reaches the throw.
                        if (navigationButtonViewData !is NavigationButtonViewData.Close<*>) {
                            throw j0.w(421644962, composer as androidx.compose.runtime.s, false)
                        }
                        val composerImpl = composer as androidx.compose.runtime.s
                        composerImpl.W(421652260)
                        val close = navigationButtonViewData as NavigationButtonViewData.Close<ForgotPasswordVerificationInputActions>
                        CommonTopBarKt.CommonTopBar_Fc49KdA(
                            null,
                            androidx.compose.runtime.internal.j.d(-1306199691, CloseButtonContent(onInputAction, close), composerImpl),
                            null, null, 0L, 0.0f, null, false, false, false, null, composerImpl, 48, 0, 2045
                        )
                        composerImpl.r(false)
                    }
                }
                return Unit
            }
            4 -> {
                val composer = composerObject as Composer
                if (((changedObject as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
                    composer.Q()
                } else {
                    val data = firstCapture as MFAScreenViewData
                    val navigationButtonViewData = data.navigationButtonViewData
                    val composerImpl = composer as androidx.compose.runtime.s
                    composerImpl.W(1918455375)
                    val onInputAction = secondCapture as (Any?) -> Unit
                    // Uses `or` rather than `||`, so both checks run on every pass whatever the
                    // first returns, and the number of these calls per pass stays fixed.
                    val changed = composerImpl.h(onInputAction) or composerImpl.j(data)
                    var remembered = composerImpl.M()
                    // A new lambda is built only when a capture reports a change or the slot still
                    // holds the empty marker. Otherwise the instance from the previous pass is
                    // reused.
                    if (changed || remembered == empty) {
                        remembered = NavigationActionLambda(11, onInputAction, data)
                        composerImpl.g0(remembered)
                    }
                    val onNavigationClick = remembered as (Any?) -> Unit
                    composerImpl.r(false)
                    org.chromium.support_lib_boundary.util.b.f(navigationButtonViewData, null, onNavigationClick, composerImpl, 0, 2)
                }
                return Unit
            }
            5 -> {
                val composer = composerObject as Composer
                if (((changedObject as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
                    composer.Q()
                } else {
                    val onInputAction = secondCapture as (Any?) -> Unit
                    val viewData = firstCapture as LoginScreenViewData
                    CommonTopBarKt.CommonTopBar_Fc49KdA(
                        null,
                        androidx.compose.runtime.internal.j.d(-1144252499, AuthTopBarLambda(3, viewData, onInputAction), composer),
                        null,
                        androidx.compose.runtime.internal.j.d(-9589444, SportsbookComposableLambda(viewData, 16), composer),
                        0L, 0.0f, null, false, false, false, null, composer, 3120, 0, 2037
                    )
                }
                return Unit
            }
            6 -> {
                val composer = composerObject as Composer
                if (((changedObject as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
                    composer.Q()
                } else {
                    // Unlike case 5, the action lambda is firstCapture and the view data is
                    // secondCapture. Cases 7 and the else branch use the same order.
                    val onInputAction = firstCapture as (Any?) -> Unit
                    val viewData = secondCapture as RegistrationScreenViewData
                    CommonTopBarKt.CommonTopBar_Fc49KdA(
                        null,
                        androidx.compose.runtime.internal.j.d(-115418053, AuthTopBarLambda(onInputAction, viewData, 4), composer),
                        null,
                        androidx.compose.runtime.internal.j.d(699398284, SportsbookComposableLambda(viewData, 17), composer),
                        0L, 0.0f, null, false, false, false, null, composer, 3120, 0, 2037
                    )
                }
                return Unit
            }
            7 -> {
                val composer = composerObject as Composer
                if (((changedObject as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
                    composer.Q()
                } else {
                    val onInputAction = firstCapture as (Any?) -> Unit
                    val viewData = secondCapture as WelcomeScreenViewData
                    CommonTopBarKt.CommonTopBar_Fc49KdA(
                        null,
                        androidx.compose.runtime.internal.j.d(-65385560, AuthTopBarLambda(onInputAction, viewData, 7), composer),
                        null,
                        androidx.compose.runtime.internal.j.d(-1541603657, SportsbookComposableLambda(viewData, 18), composer),
                        0L, 0.0f, null, false, false, false, null, composer, 3120, 0, 2037
                    )
                }
                return Unit
            }
            8 -> {
                val composer = composerObject as Composer
                if (((changedObject as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
                    composer.Q()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.s
                    composerImpl.W(-2107384717)
                    val lightningBetsViewModel = secondCapture as LightningBetsViewModel
                    // onBack is rebuilt only when the view model changes. firstCapture is the
                    // title text passed straight through.
                    val changed = composerImpl.j(lightningBetsViewModel)
                    var remembered = composerImpl.M()
                    if (changed || remembered == empty) {
                        remembered = LightningBetsAction(lightningBetsViewModel, 1)
                        composerImpl.g0(remembered)
                    }
                    val onBack = remembered as () -> Unit
                    composerImpl.r(false)
                    LightningBetsComposables.LightningBetsTopBar(firstCapture as String, onBack, composerImpl, 0)
                }
                return Unit
            }
            9 -> {
                val composer = composerObject as Composer
                if (((changedObject as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
                    composer.Q()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.s
                    composerImpl.W(-847259510)
                    val onInputAction = firstCapture as (Any?) -> Unit
                    val changed = composerImpl.h(onInputAction)
                    var remembered = composerImpl.M()
                    if (changed || remembered == empty) {
                        // The state from secondCapture is read only when the lambda is rebuilt,
                        // and the rebuild is keyed on onInputAction alone. A new secondCapture
                        // arriving with the same action keeps the lambda built around the earlier
                        // state.
                        val state = secondCapture as q0
                        remembered = MfaTopBarContent(onInputAction, 1, state)
                        composerImpl.g0(remembered)
                    }
                    val onClear = remembered as () -> Unit
                    composerImpl.r(false)
                    val clickableModifier = androidx.compose.foundation.q.n(modifier, null, false, onClear, 7)
                    X2.a(
                        lib.android.paypal.com.magnessdk.filesystem.a.c0(R.drawable.close_icon, composerImpl, 6),
                        org.altbeacon.beacon.service.i.I(composerImpl, R.string.clear_wager),
                        clickableModifier, AppColors.iconTint, composerImpl, 0, 0
                    )
                }
                return Unit
            }
            10 -> {
                val composer = composerObject as Composer
                if (((changedObject as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
                    composer.Q()
                } else {
                    val message = (firstCapture as StakeInputViewData).message
                    val composerImpl = composer as androidx.compose.runtime.s
                    composerImpl.W(-847310139)
                    // `shown` records whether the message row was drawn. A null message leaves it
                    // null, and the plain text from secondCapture is then drawn after the group at
                    // the small regular font size. A non-null message draws the row and suppresses
                    // that text, so exactly one of the two appears.
                    val shown: Unit?
                    if (message == null) {
                        shown = null
                    } else {
                        CommonTextGroupRowComponentKt.CommonTextGroupRowComponent(message, null, null, false, composerImpl, 0, 14)
                        shown = Unit
                    }
                    composerImpl.r(false)
                    if (shown == null) {
                        val fontSize = AppTypography.sizes.small.regular.fontSize
                        B8.b(
                            secondCapture as String, null, 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composerImpl, 0, 0, 131062
                        )
                    }
                }
                return Unit
            }
            11 -> {
                val composer = composerObject as Composer
                if (((changedObject as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
                    composer.Q()
                } else {
                    val circleShape = androidx.compose.foundation.shape.j.a
                    val backgroundModifier = androidx.compose.foundation.q.f(modifier, AppColors.infoIconBackground, circleShape)
                    val hasInfoModal = (firstCapture as StakeInputViewData).infoModal != null
                    val composerImpl = composer as androidx.compose.runtime.s
                    composerImpl.W(-847276394)
                    var remembered = composerImpl.M()
                    // There is no key check here. The lambda is built once, when the slot is
                    // empty, and holds the state captured at that moment for as long as the slot
                    // lives.
                    if (remembered == empty) {
                        val state = secondCapture as q0
                        remembered = StateSetterAction(state, 10)
                        composerImpl.g0(remembered)
                    }
                    val onInfoClick = remembered as () -> Unit
                    composerImpl.r(false)
                    // hasInfoModal is false when infoModal is null. It is passed where cases 9 and
                    // 12 pass a constant false.
                    val clickableModifier = androidx.compose.foundation.q.n(backgroundModifier, null, hasInfoModal, onInfoClick, 6)
                    X2.a(
                        lib.android.paypal.com.magnessdk.filesystem.a.c0(R.drawable.info_icon, composerImpl, 6),
                        "Input Information", clickableModifier, AppColors.iconTint, composerImpl, 48, 0
                    )
                }
                return Unit
            }
            12 -> {
                val composer = composerObject as Composer
                if (((changedObject as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
                    composer.Q()
                } else {
                    val sizedModifier = k1.i(
                        k1.e(
                            androidx.compose.foundation.q.f(
                                modifier,
                                kotlinx.coroutines.test.u.y(composer, R.color.quick_bets_bg),
                                rectangleShape
                            ),
                            1.0f
                        ),
                        0.0f, 78f, 1
                    )
                    val composerImpl = composer as androidx.compose.runtime.s
                    composerImpl.W(1568096190)
                    val onOpen = firstCapture as () -> Unit
                    // onPreviewClick is rebuilt only when onOpen changes. The whole outer row, not
                    // only the preview text, carries this click.
                    val changed = composerImpl.h(onOpen)
                    var remembered = composerImpl.M()
                    if (changed || remembered == empty) {
                        remembered = BetslipPreviewClickLambda(onOpen, 1)
                        composerImpl.g0(remembered)
                    }
                    val onPreviewClick = remembered as () -> Unit
                    composerImpl.r(false)
                    val clickableModifier = androidx.compose.foundation.q.n(sizedModifier, null, false, onPreviewClick, 7)
                    // smallSpacing (8f) is also used after the bet count badge, and tinySpacing
                    // (4f) comes before the odds, the earn rate and the subtext.
                    val smallSpacing = 8f
                    val mediumSpacing = 16f
                    val paddedModifier = androidx.compose.foundation.layout.b.y(clickableModifier, mediumSpacing, smallSpacing, mediumSpacing, 12f)
                    val centerVertically = androidx.compose.ui.b.k
                    val startArrangement = androidx.compose.foundation.layout.n.a

                    // Outer row
                    val rowPolicy = f1.b(startArrangement, centerVertically, composerImpl, 48)
                    // Each layout node in this case repeats one sequence. The hash and locals are
                    // read first, then the measure policy, locals, key hash and modifier are
                    // written in that order before any child. The key hash is written only when O
                    // is set or M() differs from the saved hash.
                    val rowHash = composerImpl.P
                    val rowLocals = composerImpl.o()
                    val rowModifier = androidx.compose.ui.a.d(composerImpl, paddedModifier)
                    val constructor = androidx.compose.ui.node.q.b
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.n(constructor)
                    } else {
                        composerImpl.j0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.q.f
                    androidx.compose.runtime.d.a0(composerImpl, rowPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.q.e
                    androidx.compose.runtime.d.a0(composerImpl, rowLocals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.q.g
                    if (composerImpl.O || composerImpl.M() != rowHash) {
                        ComposeHelpers.applyCompositeKeyHash(rowHash, composerImpl, rowHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.q.d
                    androidx.compose.runtime.d.a0(composerImpl, rowModifier, setModifier)

                    // Column holding the drag handle and the preview row
                    val topArrangement = androidx.compose.foundation.layout.n.c
                    val startAlignment = androidx.compose.ui.b.m
                    val columnPolicy = androidx.compose.foundation.layout.G.a(topArrangement, startAlignment, composerImpl, 6)
                    val columnHash = composerImpl.P
                    val columnLocals = composerImpl.o()
                    val columnModifier = androidx.compose.ui.a.d(composerImpl, modifier)
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.n(constructor)
                    } else {
                        composerImpl.j0()
                    }
                    androidx.compose.runtime.d.a0(composerImpl, columnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.d.a0(composerImpl, columnLocals, setLocals)
                    if (composerImpl.O || composerImpl.M() != columnHash) {
                        ComposeHelpers.applyCompositeKeyHash(columnHash, composerImpl, columnHash, setKeyHash)
                    }
                    androidx.compose.runtime.d.a0(composerImpl, columnModifier, setModifier)
                    val centerHorizontally = androidx.compose.ui.b.n
                    BottomSheetDragHandleKt.BottomSheetDragHandle_Zi_j2fk(
                        androidx.compose.foundation.layout.b.z(HorizontalAlignElement(centerHorizontally), 0.0f, 0.0f, 0.0f, 2f, 7),
                        0.0f, 0.0f, 0L, composerImpl, 0, 14
                    )

                    // Preview row
                    val previewRowSize = k1.i(modifier, 48f, 0.0f, 2)
                    val previewRowPolicy = f1.b(startArrangement, centerVertically, composerImpl, 48)
                    val previewRowHash = composerImpl.P
                    val previewRowLocals = composerImpl.o()
                    val previewRowModifier = androidx.compose.ui.a.d(composerImpl, previewRowSize)
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.n(constructor)
                    } else {
                        composerImpl.j0()
                    }
                    androidx.compose.runtime.d.a0(composerImpl, previewRowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.d.a0(composerImpl, previewRowLocals, setLocals)
                    if (composerImpl.O || composerImpl.M() != previewRowHash) {
                        ComposeHelpers.applyCompositeKeyHash(previewRowHash, composerImpl, previewRowHash, setKeyHash)
                    }
                    androidx.compose.runtime.d.a0(composerImpl, previewRowModifier, setModifier)
                    val rowScope = androidx.compose.foundation.layout.j1.a
                    val data = secondCapture as BetslipPreviewViewData
                    // The bet count goes into the circled badge, ahead of the title and the
                    // preview details.
                    CircledTextComponentKt.CircledTextComponent_ww6aTOc(data.betCount, null, null, 0L, composerImpl, 0, 14)
                    okhttp3.internal.platform.d.m(smallSpacing, composerImpl, 6)
                    val betslipTitle = org.altbeacon.beacon.service.i.I(composerImpl, R.string.betslip)
                    val titleStyle = AppTypography.betslipTitle
                    val localColors = androidx.compose.material.h1.a
                    B8.b(
                        betslipTitle, null, (composerImpl.m(localColors) as androidx.compose.material.f1).d(), 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65530
                    )

                    // Weighted column with the preview text and subtext
                    val weightedModifier = rowScope.b(modifier, 1.0f, true)
                    val detailsPolicy = androidx.compose.foundation.layout.G.a(androidx.compose.foundation.layout.n.e, startAlignment, composerImpl, 6)
                    val detailsHash = composerImpl.P
                    val detailsLocals = composerImpl.o()
                    val detailsModifier = androidx.compose.ui.a.d(composerImpl, weightedModifier)
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.n(constructor)
                    } else {
                        composerImpl.j0()
                    }
                    androidx.compose.runtime.d.a0(composerImpl, detailsPolicy, setMeasurePolicy)
                    androidx.compose.runtime.d.a0(composerImpl, detailsLocals, setLocals)
                    if (composerImpl.O || composerImpl.M() != detailsHash) {
                        ComposeHelpers.applyCompositeKeyHash(detailsHash, composerImpl, detailsHash, setKeyHash)
                    }
                    androidx.compose.runtime.d.a0(composerImpl, detailsModifier, setModifier)
                    val endArrangement = androidx.compose.foundation.layout.n.b
                    val endAlignment = androidx.compose.ui.b.o
                    val endAlignElement = HorizontalAlignElement(endAlignment)
                    val previewTextPolicy = f1.b(endArrangement, centerVertically, composerImpl, 54)
                    val previewTextHash = composerImpl.P
                    val previewTextLocals = composerImpl.o()
                    val previewTextModifier = androidx.compose.ui.a.d(composerImpl, endAlignElement)
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.n(constructor)
                    } else {
                        composerImpl.j0()
                    }
                    androidx.compose.runtime.d.a0(composerImpl, previewTextPolicy, setMeasurePolicy)
                    androidx.compose.runtime.d.a0(composerImpl, previewTextLocals, setLocals)
                    if (composerImpl.O || composerImpl.M() != previewTextHash) {
                        ComposeHelpers.applyCompositeKeyHash(previewTextHash, composerImpl, previewTextHash, setKeyHash)
                    }
                    androidx.compose.runtime.d.a0(composerImpl, previewTextModifier, setModifier)
                    val previewText = data.previewText
                    val previewStyle = AppTypography.betslipPreview
                    B8.b(
                        previewText, null, (composerImpl.m(localColors) as androidx.compose.material.f1).d(), 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, previewStyle, composerImpl, 0, 0, 65530
                    )
                    val tinySpacing = 4f
                    okhttp3.internal.platform.d.m(tinySpacing, composerImpl, 6)
                    val previewOdds = data.previewOdds
                    // A null previewOdds is shown as "--" rather than leaving the odds slot empty.
                    androidx.camera.core.impl.utils.executor.h.f(
                        TextItemViewDataKt.`asTextItemViewData$default`(
                            previewOdds ?: "--", null, null, null, null, null, null, null, null, 255, null
                        ),
                        data.previewOddsState, 0.0f, null, composerImpl, 0, 12
                    )
                    val fancashEarnRate = data.fancashEarnRate
                    composerImpl.W(844281535)
                    // Without a fancashEarnRate, neither the 4f call nor the text group is
                    // emitted. The group call around this check runs either way.
                    if (fancashEarnRate != null) {
                        okhttp3.internal.platform.d.m(tinySpacing, composerImpl, 6)
                        CommonTextGroupComponentKt.CommonTextGroupComponent_QGO8JGk(
                            fancashEarnRate, null, false,
                            false, null, 0, 1, false, false, 0.0f, false, null, composerImpl, 1572864, 0, 4030
                        )
                    }
                    composerImpl.r(false)
                    composerImpl.r(true)
                    composerImpl.W(-1574345904)
                    // The subtext block, with its 4f value and its own row, appears only when
                    // previewSubtext has a non-whitespace character. An empty or blank string
                    // emits nothing here.
                    if (!data.previewSubtext.isBlank()) {
                        okhttp3.internal.platform.d.m(tinySpacing, composerImpl, 6)
                        val subtextAlignElement = HorizontalAlignElement(endAlignment)
                        val subtextPolicy = f1.b(startArrangement, androidx.compose.ui.b.j, composerImpl, 0)
                        val subtextHash = composerImpl.P
                        val subtextLocals = composerImpl.o()
                        val subtextModifier = androidx.compose.ui.a.d(composerImpl, subtextAlignElement)
                        composerImpl.a0()
                        if (composerImpl.O) {
                            composerImpl.n(constructor)
                        } else {
                            composerImpl.j0()
                        }
                        androidx.compose.runtime.d.a0(composerImpl, subtextPolicy, setMeasurePolicy)
                        androidx.compose.runtime.d.a0(composerImpl, subtextLocals, setLocals)
                        if (composerImpl.O || composerImpl.M() != subtextHash) {
                            ComposeHelpers.applyCompositeKeyHash(subtextHash, composerImpl, subtextHash, setKeyHash)
                        }
                        androidx.compose.runtime.d.a0(composerImpl, subtextModifier, setModifier)
                        val previewSubtext = data.previewSubtext
                        val subtextStyle = AppTypography.betslipSubtext
                        B8.b(
                            previewSubtext, null,
                            androidx.compose.ui.graphics.z.b(
                                (composerImpl.m(localColors) as androidx.compose.material.f1).d(),
                                0.75f, 0.0f, 0.0f, 0.0f, 14
                            ),
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, subtextStyle, composerImpl, 0, 0, 65530
                        )
                        composerImpl.r(true)
                    }
                    f2.s(composerImpl, false, true, true, true)
                    composerImpl.r(true)
                }
                return Unit
            }
            13 -> {
                val composer = composerObject as Composer
                if (((changedObject as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
                    composer.Q()
                } else {
                    val onItemAction = secondCapture as (Any?) -> Unit
                    BetslipListComponents.BetList(firstCapture as List<*>, onItemAction, composer, 0)
                }
                return Unit
            }
            14 -> {
                val composer = composerObject as Composer
                if (((changedObject as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
                    composer.Q()
                } else {
                    val changed = TopBarStartContentScope.`$stable` shl 9
                    val onClose = secondCapture as BetslipCloseAction
                    (firstCapture as TopBarStartContentScope).Close(onClose, null, null, composer, changed, 6)
                }
                return Unit
            }
            15 -> {
                val composer = composerObject as Composer
                if (((changedObject as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
                    composer.Q()
                } else {
                    val sheetState = firstCapture as m4
                    val isVisible = sheetState.d()
                    val composerImpl = composer as androidx.compose.runtime.s
                    composerImpl.W(1673890002)
                    val scope = secondCapture as kotlinx.coroutines.internal.c
                    // Uses `or` so both the scope and sheetState checks run every pass. The
                    // dismiss lambda is rebuilt when either of them changes.
                    val changed = composerImpl.j(scope) or composerImpl.j(sheetState)
                    var remembered = composerImpl.M()
                    if (changed || remembered == empty) {
                        remembered = BetslipSheetLambda(scope, sheetState, 1)
                        composerImpl.g0(remembered)
                    }
                    val onDismiss = remembered as () -> Unit
                    composerImpl.r(false)
                    androidx.versionedparcelable.a.b(isVisible, onDismiss, composerImpl, 0, 0)
                }
                return Unit
            }
            16 -> {
                val composer = composerObject as Composer
                // This is the same test as in the other cases with the operands swapped, since 3
                // and x equals x and 3.
                if ((3 and (changedObject as Number).toInt()) == 2 && (composer as androidx.compose.runtime.s).D()) {
                    composer.Q()
                } else {
                    val listModifier = O1.q(
                        androidx.compose.foundation.q.f(modifier, K.c(Color.parseColor("#262626")), rectangleShape),
                        "account limits list"
                    )
                    val columnPolicy = androidx.compose.foundation.layout.G.a(
                        androidx.compose.foundation.layout.n.c,
                        androidx.compose.ui.b.m, composer, 0
                    )
                    val composerImpl = composer as androidx.compose.runtime.s
                    val columnHash = composerImpl.P
                    val columnLocals = composerImpl.o()
                    val columnModifier = androidx.compose.ui.a.d(composer, listModifier)
                    val constructor = androidx.compose.ui.node.q.b
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.n(constructor)
                    } else {
                        composerImpl.j0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.q.f
                    androidx.compose.runtime.d.a0(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.q.e
                    androidx.compose.runtime.d.a0(composer, columnLocals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.q.g
                    if (composerImpl.O || composerImpl.M() != columnHash) {
                        ComposeHelpers.applyCompositeKeyHash(columnHash, composerImpl, columnHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.q.d
                    androidx.compose.runtime.d.a0(composer, columnModifier, setModifier)
                    val viewData = firstCapture as AccountLimitsEmptyViewData
                    val title = viewData.title
                    val horizontalPadding = 24f
                    CommonTextItemComponentKt.CommonTextItemComponent_ZtDV1lA(
                        title,
                        androidx.compose.foundation.layout.b.z(
                            androidx.compose.foundation.layout.b.x(modifier, horizontalPadding, 0.0f, 2),
                            0.0f, horizontalPadding, 0.0f, 12f, 5
                        ),
                        0L, false, null, null, 0, 0, null, 0L, null, null,
                        false, null, composer, 48, 0, 16380
                    )
                    CommonTextItemComponentKt.CommonTextItemComponent_ZtDV1lA(
                        viewData.subtitle,
                        androidx.compose.foundation.layout.b.z(
                            androidx.compose.foundation.layout.b.x(modifier, horizontalPadding, 0.0f, 2),
                            0.0f, 0.0f, 0.0f, 16f, 7
                        ),
                        0L, false, null, null, 0, 0, null, 0L, null, null,
                        false, null, composer, 48, 0, 16380
                    )
                    // The height passed is the button's layoutInfo height plus 8, as a Float; a
                    // button with height 40 gives 48f. The fill colours here and for the list
                    // above are parsed from fixed hex strings, not read from the theme.
                    val buttonAreaModifier = androidx.compose.foundation.q.f(
                        k1.e(k1.g(modifier, (viewData.button.button.layoutInfo.height + 8).toFloat()), 1.0f),
                        K.c(Color.parseColor("#474747")), rectangleShape
                    )
                    val rowPolicy = f1.b(androidx.compose.foundation.layout.n.b, androidx.compose.ui.b.j, composer, 6)
                    val rowHash = composerImpl.P
                    val rowLocals = composerImpl.o()
                    val rowModifier = androidx.compose.ui.a.d(composer, buttonAreaModifier)
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.n(constructor)
                    } else {
                        composerImpl.j0()
                    }
                    androidx.compose.runtime.d.a0(composer, rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.d.a0(composer, rowLocals, setLocals)
                    if (composerImpl.O || composerImpl.M() != rowHash) {
                        ComposeHelpers.applyCompositeKeyHash(rowHash, composerImpl, rowHash, setKeyHash)
                    }
                    androidx.compose.runtime.d.a0(composer, rowModifier, setModifier)
                    val button = viewData.button.button
                    val buttonModifier = O1.q(modifier, "set limits button")
                    val noPadding = 0f
                    CommonButtonViewDataComponentKt.CommonButtonViewDataComponent_adBvh6Q(
                        button, buttonModifier,
                        a1(noPadding, noPadding, noPadding, noPadding), null, false, false, false, false, 0.0f, 2, null, 0.0f, null,
                        false, null, false, 0, secondCapture as () -> Unit, composer, 805306800, 0, 130552
                    )
                    composerImpl.r(true)
                    composerImpl.r(true)
                }
                return Unit
            }
            17 -> {
                val composer = composerObject as Composer
                if (((changedObject as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
                    composer.Q()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.s
                    composerImpl.W(1142591039)
                    val limitsLaunchFunction = secondCapture as LimitsLaunchFunction
                    val changed = composerImpl.h(limitsLaunchFunction)
                    var remembered = composerImpl.M()
                    if (changed || remembered == empty) {
                        remembered = ActionSelectionFunction(limitsLaunchFunction, 2)
                        composerImpl.g0(remembered)
                    }
                    val onBack = remembered as () -> Unit
                    composerImpl.r(false)
                    // Back_drOMvmE gets four value arguments here, one more than Close in cases 0
                    // and 14, and the shift is 12 instead of 9. A `$stable` of 1 gives 4096.
                    val stableFlags = TopBarStartContentScope.`$stable` shl 12
                    (firstCapture as TopBarStartContentScope).Back_drOMvmE(onBack, null, null, null, composerImpl, stableFlags, 14)
                }
                return Unit
            }
            18 -> {
                val composer = composerObject as Composer
                if (((changedObject as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
                    composer.Q()
                } else {
                    (firstCapture as androidx.compose.runtime.internal.i)
                        .invoke(secondCapture as WalletScreenData, composer, 0)
                }
                return Unit
            }
            19 -> {
                val composer = composerObject as Composer
                if (((changedObject as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
                    composer.Q()
                } else {
                    val viewState = (firstCapture as CasinoLobbyUiState).viewState
                    // Anything other than a Loaded state, or loaded data without categories, draws
                    // nothing and opens no group.
                    val loaded = if (viewState is ViewState.Loaded<*>) viewState else null
                    val viewData = loaded?.viewData as CasinoLobbyScreenData?
                    val categories = viewData?.categories
                    if (categories != null) {
                        val selectedCategory = categories.selectedCategory
                        val composerImpl = composer as androidx.compose.runtime.s
                        composerImpl.W(-651273735)
                        val interactor = secondCapture as CasinoLobbyInteractor
                        // onCategorySelected is rebuilt only when the interactor changes. The
                        // selected category comes from the same loaded data as the list.
                        val changed = composerImpl.j(interactor)
                        var remembered = composerImpl.M()
                        if (changed || remembered == empty) {
                            remembered = CasinoInteractorLambda(interactor, 2)
                            composerImpl.g0(remembered)
                        }
                        val onCategorySelected = remembered as (Any?) -> Unit
                        composerImpl.r(false)
                        CasinoCategoryComponents.CategoryTabs(
                            null, categories,
                            selectedCategory, onCategorySelected,
                            androidx.compose.foundation.q.f(
                                k1.e(modifier, 1.0f),
                                (composerImpl.m(androidx.compose.material.h1.a) as androidx.compose.material.f1).b(),
                                rectangleShape
                            ),
                            composerImpl, 0
                        )
                    }
                }
                return Unit
            }
            20 -> return floatStateContent(composerObject, changedObject)
            21 -> return headerOffsetContent(composerObject, changedObject)
            22 -> return fanCashConvertTopBar(composerObject, changedObject)
            23 -> return fanCashActivityTopBar(composerObject, changedObject)
            24 -> return bonusBetsTopBar(composerObject, changedObject)
            25 -> return addLimitsNavigationButton(composerObject, changedObject)
            26 -> return mfaEnrollmentTopBar(composerObject, changedObject)
            27 -> return onBoardingContent(composerObject, changedObject)
            28 -> return promotionsFeedTopBar(composerObject, changedObject)
            else -> {
                val composer = composerObject as Composer
                if (((changedObject as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
                    composer.Q()
                } else {
                    val onInputAction = firstCapture as (Any?) -> Unit
                    val viewData = secondCapture as RestrictDepositMethodsViewData
                    // Both supplied slots are built from the same onInputAction and viewData.
                    // Their RestrictDepositTopBarLambda constructors take the arguments in
                    // different orders.
                    CommonTopBarKt.CommonTopBar_Fc49KdA(
                        null,
                        androidx.compose.runtime.internal.j.d(
                            -177907002,
                            RestrictDepositTopBarLambda(onInputAction, viewData),
                            composer
                        ),
                        androidx.compose.runtime.internal.j.d(
                            55319232,
                            RestrictDepositTopBarLambda(1, viewData, onInputAction),
                            composer
                        ),
                        null, 0L, 0.0f, null, false, false, false, null, composer, 432, 0, 2041
                    )
                }
                return Unit
            }
        }
    }
}
