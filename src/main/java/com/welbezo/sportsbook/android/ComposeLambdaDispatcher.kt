package com.welbezo.sportsbook.android

import androidx.compose.foundation.layout.FillElement
import androidx.compose.material.B8
import androidx.compose.runtime.E1
import com.welbezo.android.betslip.BetslipContentLambda
import com.welbezo.android.betslip.components.ComponentsContentLambda
import com.welbezo.shared.accountdetails.model.MyReferralsViewData
import com.welbezo.shared.authenticationV2.login.model.LoginScreenViewData
import com.welbezo.shared.authenticationV2.registration.model.RegistrationScreenViewData
import com.welbezo.shared.authenticationV2.welcome.model.WelcomeScreenViewData
import com.welbezo.shared.blitz.StreamingBetslipOverlayInitData
import com.welbezo.shared.bonusrewards.BonusRewardsInteractor
import com.welbezo.shared.casinogamehistory.model.CasinoGameHistoryPageViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ConfirmationInteractor
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ScreenData
import com.welbezo.shared.fancashmarketplace.FanCashMarketplaceDetailsInteractor
import com.welbezo.shared.fancashmarketplace.FanCashMarketplaceFeedInteractor
import com.welbezo.shared.inapprating.InAppRatingService
import com.welbezo.shared.kyc.DuplicateAccountScreenInteractor
import com.welbezo.shared.kyc.KYCInteractor
import com.welbezo.shared.kyc.KYCReviewInteractor
import com.welbezo.shared.kyc.KYCUnifiedInteractor
import com.welbezo.shared.limits.model.EditLimitScreenViewData
import com.welbezo.shared.limits.model.LimitScreenData
import com.welbezo.shared.limits.model.SetLimitScreenViewData
import com.welbezo.shared.mfaenrollment.MfaEnrollmentInteractor
import com.welbezo.shared.myreferrals.model.StatusBarViewData
import com.welbezo.shared.offers.model.WhatIsBonusBetsScreenViewData
import com.welbezo.shared.realitycheck.EditRealityCheckConfigInteractor
import com.welbezo.shared.responsiblegaming.ResponsibleGamingGateInteractor
import com.welbezo.shared.responsiblegaming.service.ResponsibleGamingService
import com.welbezo.shared.ui.components.miscellaneous.LoadingIndicatorsKt
import com.welbezo.shared.ui.components.text.CommonTextItemComponentKt
import com.welbezo.shared.ui.components.topbar.CommonTopBarKt
import com.welbezo.shared.ui.components.topbar.TopBarTitleKt
import com.welbezo.sportsbook.android.appblocking.AppBlockingActionLambda
import com.welbezo.sportsbook.android.appblocking.AppBlockingActivity
import com.welbezo.sportsbook.android.appblocking.components.AppBlockingComponents
import com.welbezo.sportsbook.android.betslip.lightning.LightningBetslipAction
import com.welbezo.sportsbook.android.betslip.lightning.LightningBetslipState
import com.welbezo.sportsbook.android.bootstrap.BootstrapActivity
import com.welbezo.sportsbook.android.bottomnav.BottomNavTopBarData
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitsComponents
import com.welbezo.sportsbook.android.debug.DebugManager
import com.welbezo.sportsbook.android.fancash.convertv2.ConfirmationTopBarTitle
import com.welbezo.sportsbook.android.navigation.NavigationItem
import com.welbezo.sportsbook.android.streaming.betslip.StreamingBetslipComponents
import com.welbezo.sportsbook.android.theme.AppThemeKt
import com.welbezo.sportsbook.android.theme.BrandTypography
import com.welbezo.sportsbook.android.viewmodels.InteractorViewModel
import unnamed.ComposeNodeHelpers

/**
 * Koin view-model factories (cases 0 to 11) and Compose content lambdas (case 12 and up),
 * selected by [caseIndex]. Content lambdas skip their body when the composer reports that
 * nothing changed.
 */
class ComposeLambdaDispatcher(
    @JvmField val capturedValue: Any?,
    @JvmField val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Cases 0 to 11 cast p1 and p2 to the org.koin.core.scope.c and org.koin.core.parameter.a
     * types and return an InteractorViewModel; every other index casts p1 to the composer type and
     * p2 to a Number, and returns Unit. Any index outside 0 to 28, negative ones included, falls
     * to the else branch. A capturedValue of the wrong type for its index throws
     * ClassCastException when invoke runs, not when the dispatcher is constructed.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        0 -> InteractorViewModel((p1 as org.koin.core.scope.c).a(ParametersHolderProvider(p2 as org.koin.core.parameter.a, 0), FanCashMarketplaceDetailsInteractor::class, null), capturedValue as FanCashMarketplaceDetailsDelegate)
        1 -> InteractorViewModel((p1 as org.koin.core.scope.c).a(ParametersHolderProvider(p2 as org.koin.core.parameter.a, 2), FanCashMarketplaceFeedInteractor::class, null), capturedValue as FanCashMarketplaceFeedDelegate)
        2 -> InteractorViewModel((p1 as org.koin.core.scope.c).a(ParametersHolderProvider(p2 as org.koin.core.parameter.a, 3), DuplicateAccountScreenInteractor::class, null), capturedValue as DuplicateAccountScreenDelegate)
        3 -> InteractorViewModel((p1 as org.koin.core.scope.c).a(ParametersHolderProvider(p2 as org.koin.core.parameter.a, 4), KYCInteractor::class, null), capturedValue as KycDelegate)
        4 -> InteractorViewModel((p1 as org.koin.core.scope.c).a(ParametersHolderProvider(p2 as org.koin.core.parameter.a, 5), KYCReviewInteractor::class, null), capturedValue as KycReviewDelegate)
        5 -> InteractorViewModel((p1 as org.koin.core.scope.c).a(ParametersHolderProvider(p2 as org.koin.core.parameter.a, 6), KYCUnifiedInteractor::class, null), capturedValue as KycUnifiedDelegate)
        // The second ParametersHolderProvider argument does not follow the case number: case 0
        // passes 0, case 6 passes 1, cases 1 to 5 pass 2 to 6, and cases 7 to 11 pass their own
        // index. When cases are reordered, each interface must keep the number it passes now.
        6 -> InteractorViewModel((p1 as org.koin.core.scope.c).a(ParametersHolderProvider(p2 as org.koin.core.parameter.a, 1), EditRealityCheckConfigInteractor::class, null), capturedValue as EditRealityCheckConfigDelegate)
        7 -> InteractorViewModel((p1 as org.koin.core.scope.c).a(ParametersHolderProvider(p2 as org.koin.core.parameter.a, 7), BonusRewardsInteractor::class, null), capturedValue as BonusRewardsDelegate)
        8 -> InteractorViewModel((p1 as org.koin.core.scope.c).a(ParametersHolderProvider(p2 as org.koin.core.parameter.a, 8), MfaEnrollmentInteractor::class, null), capturedValue as MfaEnrollmentDelegate)
        9 -> InteractorViewModel((p1 as org.koin.core.scope.c).a(ParametersHolderProvider(p2 as org.koin.core.parameter.a, 9), InAppRatingService::class, null), capturedValue as InAppRatingDelegate)
        10 -> InteractorViewModel((p1 as org.koin.core.scope.c).a(ParametersHolderProvider(p2 as org.koin.core.parameter.a, 10), ResponsibleGamingGateInteractor::class, null), capturedValue as ResponsibleGamingGateDelegate)
        11 -> InteractorViewModel((p1 as org.koin.core.scope.c).a(ParametersHolderProvider(p2 as org.koin.core.parameter.a, 11), ResponsibleGamingService::class, null), capturedValue as ResponsibleGamingServiceDelegate)
        12 -> {
            val composer = p1 as androidx.compose.runtime.o
            // Only the low two bits of p2 are tested. For example, 6 gives 6 and 3 = 2, so the Q()
            // path is taken if D() is also true; 3 or 7 give 3 and always run the body. D() is
            // reached only when the bits equal 2. Every content case below repeats this check.
            if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
                composer.Q()
            } else {
                val topBarContent = androidx.compose.runtime.internal.j.d(-191039516, BetslipContentLambda(capturedValue as BottomNavTopBarData, 2), composer)
                // The same 16 is passed for all four arguments of a1.
                val padding = 16f
                CommonTopBarKt.CommonTopBar_Fc49KdA(null, topBarContent, null, null, 0L, 0f, null, false, false, false, androidx.compose.foundation.layout.a1(padding, padding, padding, padding), composer, 196656, 6, 989)
            }
            Unit
        }

        13 -> {
            val composer = p1 as androidx.compose.runtime.o
            if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
                composer.Q()
            } else {
                val fillModifier: FillElement = androidx.compose.foundation.layout.k1.c
                val measurePolicy = androidx.compose.foundation.layout.u.e(androidx.compose.ui.b.a, false)
                val composerImpl = composer as androidx.compose.runtime.s
                // P is read before a0() so that the comparison after the node is opened uses the
                // value from before it.
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.o()
                val modifier = androidx.compose.ui.a.d(composer, fillModifier)
                val constructor = androidx.compose.ui.node.q.b
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.j0()
                }
                androidx.compose.runtime.d.a0(composer, measurePolicy, androidx.compose.ui.node.q.f)
                androidx.compose.runtime.d.a0(composer, localMap, androidx.compose.ui.node.q.e)
                val setCompositeKeyHash = androidx.compose.ui.node.q.g
                // The key hash is applied when O is true or when M() differs from P. P is read
                // before a0() and compared here, and when neither holds the call is skipped.
                if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                    ComposeNodeHelpers.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.d.a0(composer, modifier, androidx.compose.ui.node.q.d)
                composerImpl.W(-1163883968)
                val activity = capturedValue as AppBlockingActivity
                val activityChanged = composerImpl.h(activity)
                // The value read from M() is either the action stored on an earlier pass or the
                // n.a marker; only the marker or a true h(activity) leads to a new instance.
                var firstAction = composerImpl.M()
                val empty = androidx.compose.runtime.n.a
                // A new AppBlockingActionLambda is built only when h(activity) returns true or M()
                // returns the n.a marker. Otherwise the stored instance is reused, so
                // AppBlockingContent gets the same lambda objects on later passes for one
                // activity.
                if (activityChanged || firstAction === empty) {
                    firstAction = AppBlockingActionLambda(activity, 0)
                    composerImpl.g0(firstAction)
                }
                val firstFunction = firstAction as Function0<Unit>
                composerImpl.r(false)
                // The second action has its own W(...)/r(false) pair with a distinct key and its
                // own h(activity) check. Keep the two remembered actions in separate pairs.
                composerImpl.W(-1163880571)
                val activityChangedAgain = composerImpl.h(activity)
                var secondAction = composerImpl.M()
                if (activityChangedAgain || secondAction === empty) {
                    secondAction = AppBlockingActionLambda(activity, 1)
                    composerImpl.g0(secondAction)
                }
                val secondFunction = secondAction as Function0<Unit>
                composerImpl.r(false)
                AppBlockingComponents.AppBlockingContent(firstFunction, secondFunction, composer, 0)
                // Closes the node opened by a0(). Throughout this file each a0() is matched by one
                // r(true), and each W(...) or X(...) by one r(false).
                composerImpl.r(true)
            }
            Unit
        }

        14 -> {
            val composer = p1 as androidx.compose.runtime.o
            if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
                composer.Q()
            } else {
                // The cast expects an androidx.compose.foundation.shape.i. Case 15 supplies the
                // one it builds with j.c(8), so any other creator of case 14 must pass the same
                // type.
                val clippedModifier = androidx.compose.ui.draw.j.b(androidx.compose.foundation.layout.b.v(androidx.compose.ui.p.a, 24f), capturedValue as androidx.compose.foundation.shape.i)
                val horizontalAlignment = androidx.compose.ui.b.n
                val measurePolicy = androidx.compose.foundation.layout.G.a(androidx.compose.foundation.layout.n.c, horizontalAlignment, composer, 48)
                val composerImpl = composer as androidx.compose.runtime.s
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.o()
                val modifier = androidx.compose.ui.a.d(composer, clippedModifier)
                val constructor = androidx.compose.ui.node.q.b
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.j0()
                }
                androidx.compose.runtime.d.a0(composer, measurePolicy, androidx.compose.ui.node.q.f)
                androidx.compose.runtime.d.a0(composer, localMap, androidx.compose.ui.node.q.e)
                val setCompositeKeyHash = androidx.compose.ui.node.q.g
                if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                    ComposeNodeHelpers.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.d.a0(composer, modifier, androidx.compose.ui.node.q.d)
                LoadingIndicatorsKt.LoadingIndicator_UmHF5L4(null, null, null, null, composer, 0, 15)
                composerImpl.r(true)
            }
            Unit
        }

        15 -> {
            val composer = p1 as androidx.compose.runtime.o
            if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
                composer.Q()
            } else {
                val shape = androidx.compose.foundation.shape.j.c(8)
                val localColors: E1 = androidx.compose.material.h1.a
                val backgroundColor = ((composer as androidx.compose.runtime.s).m(localColors) as androidx.compose.material.f1).b()
                val backgroundShape = androidx.compose.ui.graphics.K.a_3
                // The same shape object goes to l.n and becomes capturedValue of the nested case
                // 14, so both use one shape. Changing the shape here changes both places.
                androidx.compose.material.l.n(androidx.compose.foundation.q.f(capturedValue as androidx.compose.ui.s, backgroundColor, backgroundShape), shape, 0L, 0L, null, 4f, androidx.compose.runtime.internal.j.d(-1127875832, ComposeLambdaDispatcher(shape, 14), composer), composer, 1769472, 28)
            }
            Unit
        }

        16 -> {
            val composer = p1 as androidx.compose.runtime.o
            if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
                composer.Q()
            } else {
                // Cases 16 and 17 build identical columns and differ only in the view-data type
                // whose title they show. A change to one layout is not carried to the other.
                val paddedModifier = androidx.compose.foundation.layout.b.z(androidx.compose.foundation.layout.b.x(androidx.compose.ui.p.a, 16f, 0f, 2), 0f, 8f, 0f, 0f, 13)
                val measurePolicy = androidx.compose.foundation.layout.G.a(androidx.compose.foundation.layout.n.c, androidx.compose.ui.b.m, composer, 0)
                val composerImpl = composer as androidx.compose.runtime.s
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.o()
                val modifier = androidx.compose.ui.a.d(composer, paddedModifier)
                val constructor = androidx.compose.ui.node.q.b
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.j0()
                }
                androidx.compose.runtime.d.a0(composer, measurePolicy, androidx.compose.ui.node.q.f)
                androidx.compose.runtime.d.a0(composer, localMap, androidx.compose.ui.node.q.e)
                val setCompositeKeyHash = androidx.compose.ui.node.q.g
                if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                    ComposeNodeHelpers.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.d.a0(composer, modifier, androidx.compose.ui.node.q.d)
                CommonTextItemComponentKt.CommonTextItemComponent_ZtDV1lA((capturedValue as LoginScreenViewData).title, null, 0L, false, null, null, 0, 0, null, 0L, null, null, false, null, composer, 0, 0, 16382)
                composerImpl.r(true)
            }
            Unit
        }

        17 -> {
            val composer = p1 as androidx.compose.runtime.o
            if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
                composer.Q()
            } else {
                val paddedModifier = androidx.compose.foundation.layout.b.z(androidx.compose.foundation.layout.b.x(androidx.compose.ui.p.a, 16f, 0f, 2), 0f, 8f, 0f, 0f, 13)
                val measurePolicy = androidx.compose.foundation.layout.G.a(androidx.compose.foundation.layout.n.c, androidx.compose.ui.b.m, composer, 0)
                val composerImpl = composer as androidx.compose.runtime.s
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.o()
                val modifier = androidx.compose.ui.a.d(composer, paddedModifier)
                val constructor = androidx.compose.ui.node.q.b
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.j0()
                }
                androidx.compose.runtime.d.a0(composer, measurePolicy, androidx.compose.ui.node.q.f)
                androidx.compose.runtime.d.a0(composer, localMap, androidx.compose.ui.node.q.e)
                val setCompositeKeyHash = androidx.compose.ui.node.q.g
                if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                    ComposeNodeHelpers.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.d.a0(composer, modifier, androidx.compose.ui.node.q.d)
                CommonTextItemComponentKt.CommonTextItemComponent_ZtDV1lA((capturedValue as RegistrationScreenViewData).title, null, 0L, false, null, null, 0, 0, null, 0L, null, null, false, null, composer, 0, 0, 16382)
                composerImpl.r(true)
            }
            Unit
        }

        18 -> {
            val composer = p1 as androidx.compose.runtime.o
            if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
                composer.Q()
            } else {
                val spacing = 8f
                val arrangement = androidx.compose.foundation.layout.n.g(spacing)
                // One value feeds both n.g and the top-padding argument, so the two always stay
                // equal at 8.
                val paddedModifier = androidx.compose.foundation.layout.b.z(androidx.compose.foundation.layout.b.x(androidx.compose.ui.p.a, 16f, 0f, 2), 0f, spacing, 0f, 0f, 13)
                val measurePolicy = androidx.compose.foundation.layout.G.a(arrangement, androidx.compose.ui.b.m, composer, 6)
                val composerImpl = composer as androidx.compose.runtime.s
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.o()
                val modifier = androidx.compose.ui.a.d(composer, paddedModifier)
                val constructor = androidx.compose.ui.node.q.b
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.j0()
                }
                androidx.compose.runtime.d.a0(composer, measurePolicy, androidx.compose.ui.node.q.f)
                androidx.compose.runtime.d.a0(composer, localMap, androidx.compose.ui.node.q.e)
                val setCompositeKeyHash = androidx.compose.ui.node.q.g
                if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                    ComposeNodeHelpers.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.d.a0(composer, modifier, androidx.compose.ui.node.q.d)
                val welcome = capturedValue as WelcomeScreenViewData
                CommonTextItemComponentKt.CommonTextItemComponent_ZtDV1lA(welcome.title, null, 0L, false, null, null, 0, 0, null, 0L, null, null, false, null, composer, 0, 0, 16382)
                val subtitle: TextItemViewData? = welcome.subtitle
                composerImpl.W(-1253601866)
                if (subtitle != null) {
                    CommonTextItemComponentKt.CommonTextItemComponent_ZtDV1lA(subtitle, null, 0L, false, null, null, 0, 0, null, 0L, null, null, false, null, composer, 0, 0, 16382)
                }
                // r(false) runs whether or not subtitle is null, so the group opened by W(...)
                // above is always closed. Moving it inside the if would leave the group open when
                // there is no subtitle.
                composerImpl.r(false)
                composerImpl.r(true)
            }
            Unit
        }

        19 -> {
            val composer = p1 as androidx.compose.runtime.o
            if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
                composer.Q()
            } else {
                val model = capturedValue as LightningBetslipState
                // Read on every pass, so a null value empties this slot and a later non-null value
                // brings the overlay back.
                val value = model.streamingOverlayInitData.value as StreamingBetslipOverlayInitData?
                if (value != null) {
                    val composerImpl = composer as androidx.compose.runtime.s
                    // The W(...)/r(false) pair and the remembered dismiss action exist only while
                    // streamingOverlayInitData holds a value. When it is null, this case emits
                    // nothing.
                    composerImpl.W(-1448211915)
                    val modelChanged = composerImpl.j(model)
                    var dismissAction = composerImpl.M()
                    // The LightningBetslipAction is rebuilt only when j(model) returns true or the
                    // slot holds the n.a marker, so later passes for one model pass the same
                    // dismiss lambda.
                    if (modelChanged || dismissAction === androidx.compose.runtime.n.a) {
                        dismissAction = LightningBetslipAction(model, 0)
                        composerImpl.g0(dismissAction)
                    }
                    val dismissFunction = dismissAction as Function0<Unit>
                    composerImpl.r(false)
                    StreamingBetslipComponents.StreamingBetslipOverlay(value, dismissFunction, composerImpl, 0)
                }
            }
            Unit
        }

        20 -> {
            val composer = p1 as androidx.compose.runtime.o
            if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
                composer.Q()
            } else {
                // The result from R.raw.splash is used only by the content lambda passed to
                // AppTheme below.
                val composition = com.airbnb.lottie.compose.B.g(com.airbnb.lottie.compose.G(R.raw.splash), composer, 6)
                val composerImpl = composer as androidx.compose.runtime.s
                composerImpl.X(-2042115543)
                val scope = org.koin.compose.c.a(composerImpl)
                composerImpl.X(1868075391)
                // `or` does not short-circuit, so all three h(...) calls run on every pass, even
                // after an earlier one returns true. Writing `||` instead would skip the later
                // calls.
                val scopeChanged = composerImpl.h(null) or composerImpl.h(null) or composerImpl.h(scope)
                var remembered = composerImpl.M()
                if (scopeChanged || remembered === androidx.compose.runtime.n.a) {
                    // DebugManager is resolved from the scope once and stored. Later passes reuse
                    // the stored instance unless one of the three checks above returns true.
                    remembered = scope.a(null, DebugManager::class, null)
                    composerImpl.g0(remembered)
                }
                // Two r(false) calls close the two X(...) groups opened above, innermost first.
                composerImpl.r(false)
                composerImpl.r(false)
                val debugManager = remembered as DebugManager
                // The splash composition, the stored DebugManager and the BootstrapActivity all go
                // to ComponentsContentLambda with index 5, which AppTheme receives as its content.
                AppThemeKt.AppTheme(false, androidx.compose.runtime.internal.j.d(-25571848, ComponentsContentLambda(debugManager, 5, capturedValue as BootstrapActivity, composition), composerImpl), composerImpl, 48)
            }
            Unit
        }

        21 -> {
            val composer = p1 as androidx.compose.runtime.o
            if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
                composer.Q()
            } else {
                B8.b((capturedValue as NavigationItem).title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, BrandTypography.navigationTitle, composer, 0, 3120, 55294)
            }
            Unit
        }

        22 -> {
            val composer = p1 as androidx.compose.runtime.o
            if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
                composer.Q()
            } else {
                val baseModifier = androidx.compose.ui.p.a
                val fullWidth = androidx.compose.foundation.layout.k1.e(baseModifier, 1.0f)
                val padding = 24f
                val paddedModifier = androidx.compose.foundation.layout.b.x(androidx.compose.foundation.layout.b.x(fullWidth, 0f, padding, 1), padding, 0f, 2)
                val columnPolicy = androidx.compose.foundation.layout.G.a(androidx.compose.foundation.layout.n.c, androidx.compose.ui.b.m, composer, 0)
                val composerImpl = composer as androidx.compose.runtime.s
                val columnKeyHash = composerImpl.P
                val columnLocalMap = composerImpl.o()
                val columnModifier = androidx.compose.ui.a.d(composer, paddedModifier)
                val constructor = androidx.compose.ui.node.q.b
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.j0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.q.f
                androidx.compose.runtime.d.a0(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = androidx.compose.ui.node.q.e
                androidx.compose.runtime.d.a0(composer, columnLocalMap, setLocalMap)
                val setCompositeKeyHash = androidx.compose.ui.node.q.g
                if (composerImpl.O || composerImpl.M() != columnKeyHash) {
                    ComposeNodeHelpers.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                }
                val setModifier = androidx.compose.ui.node.q.d
                androidx.compose.runtime.d.a0(composer, columnModifier, setModifier)
                val myReferrals = capturedValue as MyReferralsViewData
                com.launchdarkly.sdk.android.O.a(myReferrals.title.text, R.drawable.ic_person_account, false, composer, 48, 4)
                val spacing = 16f
                // Same 16 as the spacer before the status bar; this one separates the header from
                // the info row.
                androidx.compose.foundation.layout.b.e(composer, androidx.compose.foundation.layout.k1.o(baseModifier, spacing))
                val rowPolicy = androidx.compose.foundation.layout.f1.b(androidx.compose.foundation.layout.n.a, androidx.compose.ui.b.j, composer, 0)
                val rowKeyHash = composerImpl.P
                val rowLocalMap = composerImpl.o()
                val rowModifier = androidx.compose.ui.a.d(composer, baseModifier)
                // Opens a row inside the column. The row is closed by the r(true) after
                // completedStatus, before the optional status bar, so the status bar sits in the
                // column rather than the row.
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.j0()
                }
                androidx.compose.runtime.d.a0(composer, rowPolicy, setMeasurePolicy)
                androidx.compose.runtime.d.a0(composer, rowLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.M() != rowKeyHash) {
                    ComposeNodeHelpers.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.d.a0(composer, rowModifier, setModifier)
                val rowScope = androidx.compose.foundation.layout.j1.a
                CommonTextItemComponentKt.CommonTextItemComponent_ZtDV1lA(myReferrals.info, null, 0L, false, null, null, 0, 0, null, 0L, null, null, false, null, composer, 0, 0, 16382)
                androidx.compose.foundation.layout.b.e(composer, rowScope.b(baseModifier, 1.0f, true))
                CommonTextItemComponentKt.CommonTextItemComponent_ZtDV1lA(myReferrals.completedStatus, null, 0L, false, null, null, 0, 0, null, 0L, null, null, false, null, composer, 0, 0, 16382)
                // Closes only the row. The column stays open for the status bar and is closed by
                // the final r(true).
                composerImpl.r(true)
                val statusBarViewData: StatusBarViewData? = myReferrals.statusBarViewData
                // This W(...) is paired with the r(false) below, which runs whether or not
                // statusBarViewData is null.
                composerImpl.W(1444627888)
                if (statusBarViewData != null) {
                    // The 16 spacer is added only together with the status bar, so a null
                    // statusBarViewData leaves no trailing gap under the row.
                    androidx.compose.foundation.layout.b.e(composer, androidx.compose.foundation.layout.k1.o(baseModifier, spacing))
                    org.slf4j.helpers.n.p(null, statusBarViewData, composer, 0)
                }
                composerImpl.r(false)
                composerImpl.r(true)
            }
            Unit
        }

        23 -> {
            val composer = p1 as androidx.compose.runtime.o
            if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
                composer.Q()
            } else {
                val model = capturedValue as SetLimitScreenViewData
                LimitsComponents.LimitHeaderWithSubtitle(null, model.title, model.subTitle, composer, 0, 1)
                okhttp3.internal.platform.d.m(64, composer, 6)
            }
            Unit
        }

        24 -> {
            val composer = p1 as androidx.compose.runtime.o
            if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
                composer.Q()
            } else {
                // This is the only content case that accepts a null capturedValue, and on null it
                // emits nothing. The other content cases cast to non-null types and throw on null.
                val model = capturedValue as EditLimitScreenViewData?
                if (model != null) {
                    val title = model.title
                    val subTitle = model.subTitle
                    // Only the title and subTitle of a non-null model are shown, with a 16 value
                    // passed to x(...) as the modifier.
                    LimitsComponents.LimitHeaderWithSubtitle(androidx.compose.foundation.layout.b.x(androidx.compose.ui.p.a, 16f, 0f, 2), title, subTitle, composer, 6, 0)
                }
            }
            Unit
        }

        25 -> {
            val composer = p1 as androidx.compose.runtime.o
            if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
                composer.Q()
            } else {
                LimitsComponents.LimitHeader(null, (capturedValue as LimitScreenData).title, null, composer, 0, 5)
            }
            Unit
        }

        26 -> {
            val composer = p1 as androidx.compose.runtime.o
            if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
                composer.Q()
            } else {
                B8.b((capturedValue as CasinoGameHistoryPageViewData).title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, BrandTypography.pageTitle, composer, 0, 0, 65534)
            }
            Unit
        }

        27 -> {
            val composer = p1 as androidx.compose.runtime.o
            if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
                composer.Q()
            } else {
                // capturedValue must be a FanCashConvertV2ConfirmationInteractor; it is handed
                // straight to ConfirmationTopBarTitle.
                CommonTopBarKt.CommonTopBar_Fc49KdA(null, androidx.compose.runtime.internal.j.d(1634336320, ConfirmationTopBarTitle(capturedValue as FanCashConvertV2ConfirmationInteractor), composer), null, null, 0L, 0f, null, false, false, false, null, composer, 48, 0, 2045)
            }
            Unit
        }

        28 -> {
            val composer = p1 as androidx.compose.runtime.o
            if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
                composer.Q()
            } else {
                TopBarTitleKt.TopBarTitle((capturedValue as WhatIsBonusBetsScreenViewData).title.text, null, null, null, 0f, null, composer, 0, 62)
            }
            Unit
        }

        else -> {
            val composer = p1 as androidx.compose.runtime.o
            if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.s).D()) {
                composer.Q()
            } else {
                // Reached by index 29 and by any index outside 0 to 28, so capturedValue must then
                // be a FanCashConvertV2ScreenData. BetslipContentLambda gets index 27 here and
                // index 2 in case 12.
                CommonTopBarKt.CommonTopBar_Fc49KdA(null, androidx.compose.runtime.internal.j.d(-501330038, BetslipContentLambda(capturedValue as FanCashConvertV2ScreenData, 27), composer), null, null, 0L, 0f, null, false, false, false, null, composer, 48, 0, 2045)
            }
            Unit
        }
    }
}
