package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.material.B8
import androidx.compose.material.t5
import androidx.compose.runtime.D1
import androidx.compose.ui.platform.O1
import com.welbezo.android.betslip.InteractorContentLambda
import com.welbezo.android.betslip.components.RememberOutlines
import com.welbezo.shared.accountdetails.model.AccountDetailsV2ViewData
import com.welbezo.shared.accountdetails.model.AccountOffersItem
import com.welbezo.shared.authentication.OutOfCountryViewData
import com.welbezo.shared.authentication.forgotpassword.verification.ForgotPasswordVerificationViewData
import com.welbezo.shared.authentication.model.registration.CreatePasswordScreenData
import com.welbezo.shared.authenticationV2.login.model.LoginScreenViewData
import com.welbezo.shared.authenticationV2.mfa.model.MFAScreenViewData
import com.welbezo.shared.authenticationV2.registration.model.RegistrationScreenViewData
import com.welbezo.shared.authenticationV2.welcome.WelcomeScreenInteractor
import com.welbezo.shared.authenticationV2.welcome.model.WelcomeScreenViewData
import com.welbezo.shared.betslip.QuickBetViewData
import com.welbezo.shared.betslip.StraightParlaySection
import com.welbezo.shared.blitz.LightningBetsInteractor
import com.welbezo.shared.blitz.LightningBetsScreenData
import com.welbezo.shared.cards.creator.PublisherStateOutlines
import com.welbezo.shared.casino.CasinoActionMenuInteractor
import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinInteractor
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinViewData
import com.welbezo.shared.casino.model.ActionMenuViewData
import com.welbezo.shared.casinogameruntime.model.GameErrorViewData
import com.welbezo.shared.commonui.components.W2GBlockingSheetViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.components.cards.AccountFooterKt
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.commonui.FooterViewData
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2Interactor
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ResultViewData
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ViewData
import com.welbezo.shared.limits.model.EditLimitScreenViewData
import com.welbezo.shared.limits.model.LimitActionViewData
import com.welbezo.shared.limits.model.LimitGroupViewData
import com.welbezo.shared.limits.model.LimitNavigation
import com.welbezo.shared.limits.model.LimitScreenData
import com.welbezo.shared.limits.model.SetLimitScreenViewData
import com.welbezo.shared.myreferrals.provider.InteractorEventFunction
import com.welbezo.shared.offers.model.BetOfferViewData
import com.welbezo.shared.offers.model.BetslipOffersScreenViewData
import com.welbezo.shared.ui.components.bottomsheets.BottomSheetDragHandleKt
import com.welbezo.shared.ui.components.bottomsheets.W2GBottomSheetContentKt
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponentKt
import com.welbezo.shared.ui.components.notifications.CommonNotificationBoxComponentKt
import com.welbezo.shared.ui.components.text.CommonTextItemComponentKt
import com.welbezo.shared.ui.components.text.TextFieldMessage
import com.welbezo.shared.ui.components.topbar.CollapsableBoxScope
import com.welbezo.shared.ui.components.topbar.FanaticsLogoComponentsKt
import com.welbezo.shared.ui.components.topbar.TopBarEndContentScope
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreenKt
import com.welbezo.shared.utils.ResizeKt
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.acquisitionoffers.ScaffoldTopBarLambda
import com.welbezo.sportsbook.android.betslip.betslipnew.BetPlacedScreens
import com.welbezo.sportsbook.android.betslip.lightning.LightningBetsComponents
import com.welbezo.sportsbook.android.betslip.lightning.LightningBetsHandler
import com.welbezo.sportsbook.android.betslip.ui.NotificationEventFunction
import com.welbezo.sportsbook.android.bottomnav.DismissingEventFunction
import com.welbezo.sportsbook.android.bottomnav.NavigationEventFunction
import com.welbezo.sportsbook.android.bottomnav.screens.account.PaddedScreenContentLambda
import com.welbezo.sportsbook.android.bottomnav.screens.accountv2.AccountOffersComponents
import com.welbezo.sportsbook.android.bottomnav.screens.accountv2.SupportButtonAction
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitComponents
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitFormScope
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitsScreenActions
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.PlayCoinExplosionReference
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ShowCardRevealReference
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.StartSpinReference
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.StopSpinReference
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.WheelSpinComponents
import com.welbezo.sportsbook.android.casino.ui.CasinoUiHandler
import com.welbezo.sportsbook.android.casino.ui.TextStateContentLambda
import com.welbezo.sportsbook.android.casino.ui.W2GSheetEventReference
import com.welbezo.sportsbook.android.casino.ui.components.CasinoActionMenu
import com.welbezo.sportsbook.android.fancash.convertv2.ConvertEventReference
import com.welbezo.sportsbook.android.fancash.convertv2.FanCashConvertV2Components
import com.welbezo.sportsbook.android.fancash.convertv2.ResultContentLambda
import com.welbezo.sportsbook.android.theme.ThemeColors
import com.welbezo.sportsbook.android.theme.ThemeTypography
import unnamed.ComposeOutlines

// Composable lambda bodies of several screens; [kind] selects the body that runs.
class AuthScreenContentFunction(
    @JvmField val kind: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Arguments arrive in the order (function, primary, kind) and are reordered so that the
     * function becomes secondary. Callers of this form must pass the kind last, or the dispatch in
     * invoke picks the wrong body.
     */
    constructor(
        function: Function1<*, *>?,
        primary: Any?,
        kind: Int,
    ) : this(kind, primary, function)

    /**
     * The receiver is read only by the kinds whose bodies take one; the other kinds ignore it.
     * Every body that reads changed casts it to Number, so a null or non-numeric value fails
     * there. Kinds 11 and the fallback never read changed.
     */
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?) {
        // Each kind expects particular runtime types in primary and secondary, and a mismatch
        // fails at the cast inside that body. Any value outside 0..28, negatives included, falls
        // through to kycReviewTopBar rather than failing.
        when (kind) {
            0 -> backgroundCreatePassword(composer, changed)
            1 -> backgroundForgotPassword(composer, changed)
            2 -> backgroundMfa(composer, changed)
            3 -> startBarLogin(receiver, composer, changed)
            4 -> startBarRegistration(receiver, composer, changed)
            5 -> backgroundOutOfCountry(composer, changed)
            6 -> backgroundWelcome(composer, changed)
            7 -> startBarWelcome(receiver, composer, changed)
            8 -> lightningBets(receiver, composer, changed)
            9 -> parlayItem(composer, changed)
            10 -> parlayCount(composer, changed)
            11 -> quickBetNotification(composer)
            12 -> betslipOffersSheet(composer, changed)
            13 -> showBetslipSheet(receiver, composer, changed)
            14 -> contentPaddingScreen(receiver, composer, changed)
            15 -> supportTopBarButton(composer, changed)
            16 -> accountOffersBox(composer, changed)
            17 -> limitFormContent(receiver, composer, changed)
            18 -> editLimitActions(receiver, composer, changed)
            19 -> limitGroupItem(composer, changed)
            20 -> limitItem(receiver, composer, changed)
            21 -> limitsHistoryButton(composer, changed)
            22 -> wheelSpinContent(receiver, composer, changed)
            23 -> casinoActionMenu(receiver, composer, changed)
            24 -> customContentBottomSheet(receiver, composer, changed)
            25 -> accountFooterItem(composer, changed)
            26 -> gameErrorContent(composer, changed)
            27 -> fanCashResultContent(composer, changed)
            28 -> fanCashConvertContent(receiver, composer, changed)
            else -> kycReviewTopBar(composer)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun showBetslipSheet(
        receiver: Any?,
        composer: Any?,
        changed: Any?,
    ) {
        // A null dismiss is accepted here and passed on unchanged to both DismissingEventFunction
        // and BetPlacedScreen.
        val dismiss = receiver as Function0<Unit>?
        val composerImpl = composer as androidx.compose.runtime.s
        var flags = (changed as Number).toInt()
        // When bits 1–2 of flags are both clear, nothing is known yet about dismiss. The body then
        // records 4 if j reports it as changed and 2 otherwise, so the skip test below always sees
        // one of the two.
        if ((flags and 6) == 0) {
            flags = flags or (if (composerImpl.j(dismiss)) 4 else 2)
        }
        // 0x13 keeps bits 0, 1 and 4, and the result must equal 18 (bits 1 and 4) before the body
        // can be skipped. For example, flags 2 or 16 = 18 passes the test, while flags 4 or 16 =
        // 20 gives 20 and 0x13 = 16 and always composes. The skip also needs D() to return true.
        if ((flags and 0x13) == 18 && composerImpl.D()) {
            composerImpl.Q()
        } else {
            composerImpl.W(830878788)
            val onEvent = secondary as Function1<Any?, Unit>?
            val eventChanged = composerImpl.h(onEvent) or ((flags and 0xe) == 4)
            var onSheetEvent = composerImpl.M()
            // The stored handler is reused unless an input changed or the slot still holds n.a.
            // Comparing against n.a with === ensures the first pass always builds and stores one.
            if (eventChanged || onSheetEvent === androidx.compose.runtime.n.a) {
                onSheetEvent = DismissingEventFunction(onEvent, dismiss, 0)
                composerImpl.g0(onSheetEvent)
            }
            // In every body in this file, each W(key) is followed by exactly one r(false) on every
            // path. Moving this call, or adding an early return between the two, breaks that
            // pairing.
            composerImpl.r(false)
            composerImpl.W(830888405)
            // primary is cast here and again at the call below. Both casts must agree on the type.
            val navController = primary as androidx.navigation.v0?
            val navChanged = composerImpl.j(navController)
            var onNavigate = composerImpl.M()
            if (navChanged || onNavigate === androidx.compose.runtime.n.a) {
                onNavigate = NavigationEventFunction(navController, 0)
                composerImpl.g0(onNavigate)
            }
            composerImpl.r(false)
            // (flags shl 9) and 0x1c00 moves the three receiver bits 1–3 up to bits 10–12. For
            // example, flags 4 gives 4 shl 9 = 0x800, which lies inside the mask.
            BetPlacedScreens.BetPlacedScreen(
                (flags shl 9) and 0x1c00,
                composerImpl,
                primary as androidx.navigation.v0?,
                dismiss,
                onSheetEvent as Function1<Any?, Unit>,
                onNavigate as Function1<Any?, Unit>,
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun supportTopBarButton(
        composer: Any?,
        changed: Any?,
    ) {
        val composerImpl = composer as androidx.compose.runtime.s
        val flags = (changed as Number).toInt()
        // 0x11 keeps bits 0 and 4, and the body is skipped only when the result is exactly 16 and
        // D() returns true. For example, flags 16 can skip, but flags 17 (bit 0 set) always
        // composes.
        if ((flags and 0x11) == 16 && composerImpl.D()) {
            composerImpl.Q()
        } else {
            // A null primary fails this non-null cast. The state is also one of the two inputs
            // compared for the click handler below.
            val state = primary as AccountDetailsV2ViewData
            val pressableUIViewData = state.supportButton.button
            val noPadding = 0.0f
            // All four values are zero, so this button gets no inner spacing of its own.
            // iconSpacing then sets the only gap, 4.0f.
            val contentPadding = androidx.compose.foundation.layout.a1(noPadding, noPadding, noPadding, noPadding)
            val iconSpacing = 4.0f
            composerImpl.W(209571987)
            val onUiEvent = secondary as Function1<Any?, Unit>?
            val inputsChanged = composerImpl.h(onUiEvent) or composerImpl.j(state)
            var onClick = composerImpl.M()
            if (inputsChanged || onClick === androidx.compose.runtime.n.a) {
                onClick = SupportButtonAction(onUiEvent, state, 0)
                composerImpl.g0(onClick)
            }
            composerImpl.r(false)
            // 100663680 and 130810 are fixed integer arguments passed with these particular
            // optional values. If another optional argument is changed, these integers are kept as
            // they are.
            CommonButtonViewDataComponentKt.CommonButtonViewDataComponent_adBvh6Q(
                pressableUIViewData, null, contentPadding, null, false, false,
                false, false, iconSpacing, 0.0f, null, 0.0f, null, false, null, false, 0,
                onClick as Function0<Unit>, composerImpl, 100663680, 0, 130810,
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun accountOffersBox(
        composer: Any?,
        changed: Any?,
    ) {
        val composerImpl = composer as androidx.compose.runtime.s
        val flags = (changed as Number).toInt()
        if ((flags and 0x11) == 16 && composerImpl.D()) {
            composerImpl.Q()
        } else {
            // The width fraction 1.0f is applied first, then the (0, 8, 0, 12) step with mask 5,
            // then 16.0f with mask 2. Reordering the calls changes which modifier wraps which.
            val modifier = androidx.compose.foundation.layout.b.x(
                androidx.compose.foundation.layout.b.z(
                    androidx.compose.foundation.layout.k1.e(androidx.compose.ui.p.a, 1.0f),
                    0.0f, 8.0f, 0.0f, 12.0f, 5,
                ),
                16.0f, 0.0f, 2,
            )
            val measurePolicy = androidx.compose.foundation.layout.G.a(
                androidx.compose.foundation.layout.n.c,
                androidx.compose.ui.b.m, composerImpl, 0,
            )
            // Emits the Column layout node.
            val keyHash = composerImpl.P
            val localMap = composerImpl.o()
            val materialized = androidx.compose.ui.a.d(composerImpl, modifier)
            val nodeFactory = androidx.compose.ui.node.q.b
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.j0()
            }
            androidx.compose.runtime.d.a0(composerImpl, measurePolicy, androidx.compose.ui.node.q.f)
            androidx.compose.runtime.d.a0(composerImpl, localMap, androidx.compose.ui.node.q.e)
            val setKeyHash = androidx.compose.ui.node.q.g
            // The key hash is written when a node is first inserted, or when the stored value
            // differs from the current one. On later passes with an unchanged hash, the write is
            // skipped.
            if (composerImpl.O || composerImpl.M() != keyHash) {
                ComposeOutlines.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            androidx.compose.runtime.d.a0(composerImpl, materialized, androidx.compose.ui.node.q.d)
            // The header is emitted before the offer content, so it sits above it in the Column. A
            // null AccountOffersItem is passed through unchanged.
            AccountOffersComponents.AccountOffersHeader(composerImpl, 0)
            AccountOffersComponents.AccountOfferContent(
                primary as AccountOffersItem?,
                secondary as Function1<Any?, Unit>?, composerImpl, 0,
            )
            // Closes the Column emitted above. The header and content calls must stay between the
            // node emission and this call.
            composerImpl.r(true)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun limitFormContent(
        receiver: Any?,
        composer: Any?,
        changed: Any?,
    ) {
        val formScope = receiver as LimitFormScope
        val composerImpl = composer as androidx.compose.runtime.s
        var flags = (changed as Number).toInt()
        if ((flags and 6) == 0) {
            // Bit 3 of flags chooses which of h and j compares the scope. Either way, the result
            // lands in bits 1–2 as 4 (changed) or 2 (unchanged).
            val scopeChanged = if ((flags and 8) == 0) composerImpl.h(formScope) else composerImpl.j(formScope)
            flags = flags or (if (scopeChanged) 4 else 2)
        }
        if ((flags and 0x13) == 18 && composerImpl.D()) {
            composerImpl.Q()
        } else {
            (primary as androidx.compose.runtime.internal.i).invoke(composerImpl, 6)
            val state = secondary as SetLimitScreenViewData
            // Only bits 1–3 of flags, the scope bits, are forwarded. The TextFieldMessage
            // stability value is shifted to bits 6 and up.
            LimitComponents.LimitAmountField(
                formScope, state.inputType,
                TextFieldMessage(state.editSubTitle), null, false, null, false, composerImpl,
                (flags and 0xe) or (TextFieldMessage.`$stable` shl 6), 60,
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun editLimitActions(
        receiver: Any?,
        composer: Any?,
        changed: Any?,
    ) {
        val scope = receiver as TopBarEndContentScope
        val composerImpl = composer as androidx.compose.runtime.s
        var flags = (changed as Number).toInt()
        if ((flags and 6) == 0) {
            val scopeChanged = if ((flags and 8) == 0) composerImpl.h(scope) else composerImpl.j(scope)
            flags = flags or (if (scopeChanged) 4 else 2)
        }
        if ((flags and 0x13) == 18 && composerImpl.D()) {
            composerImpl.Q()
        } else {
            val limitState = primary as EditLimitScreenViewData?
            if (limitState != null) {
                val actionViewData = limitState.actionViewData
                val isDelete = actionViewData is LimitActionViewData.DeleteAction
                val onAction = secondary as Function0<Unit>?
                if (isDelete) {
                    composerImpl.W(-304549763)
                    scope.Delete(
                        onAction, null, composerImpl,
                        (TopBarEndContentScope.`$stable` shl 6) or ((flags shl 6) and 0x380), 2,
                    )
                    composerImpl.r(false)
                } else {
                    // Only DeleteAction and CancelUpdateAction are handled. Any other action type
                    // throws the value returned by j0.w instead of rendering.
                    if (actionViewData !is LimitActionViewData.CancelUpdateAction) {
                        throw androidx.fragment.app.j0.w(-304552668, composerImpl, false)
                    }
                    composerImpl.W(-304546467)
                    scope.Cancel(
                        onAction, null, composerImpl,
                        (TopBarEndContentScope.`$stable` shl 6) or ((flags shl 6) and 0x380), 2,
                    )
                    composerImpl.r(false)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun limitGroupItem(
        composer: Any?,
        changed: Any?,
    ) {
        val composerImpl = composer as androidx.compose.runtime.s
        val flags = (changed as Number).toInt()
        if ((flags and 0x11) == 16 && composerImpl.D()) {
            composerImpl.Q()
        } else {
            val state = primary as LimitGroupViewData
            val title = state.title
            val navigate: Function0<LimitNavigation>? = state.navigate
            composerImpl.W(707891721)
            val action: androidx.work.impl.e?
            if (navigate == null) {
                action = null
            } else {
                val text = org.altbeacon.beacon.service.i.I(composerImpl, R.string.add_limit)
                composerImpl.W(-487135823)
                val actions = secondary as LimitsScreenActions?
                val inputsChanged = composerImpl.h(actions) or composerImpl.h(navigate)
                var onAdd = composerImpl.M()
                if (inputsChanged || onAdd === androidx.compose.runtime.n.a) {
                    // 22 selects the ClickAction variant used for the add-limit button.
                    onAdd = ClickAction(22, actions, navigate)
                    composerImpl.g0(onAdd)
                }
                composerImpl.r(false)
                action = androidx.work.impl.e()
                action.a_3 = text
                action.b_2 = onAdd as Function0<Unit>
            }
            // This call sits outside the if/else, so it closes the W(707891721) opened before the
            // null check on both paths.
            composerImpl.r(false)
            LimitComponents.LimitSectionHeader(title, action, composerImpl, 0, 0)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun limitItem(
        receiver: Any?,
        composer: Any?,
        changed: Any?,
    ) {
        // The receiver must be a non-null LimitScreenData. There is no skip test here, so the card
        // is composed on every call.
        val state = receiver as LimitScreenData
        val flags = (changed as Number).toInt()
        LimitComponents.LimitCard(
            state,
            primary as LimitsScreenActions?,
            secondary as Function0<Unit>?,
            composer as androidx.compose.runtime.o,
            flags and 0xe,
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun limitsHistoryButton(
        composer: Any?,
        changed: Any?,
    ) {
        val composerImpl = composer as androidx.compose.runtime.s
        val flags = (changed as Number).toInt()
        if ((flags and 0x11) == 16 && composerImpl.D()) {
            composerImpl.Q()
        } else {
            val button = (primary as LimitScreenData).limitsHistoryTextButton
            // When limitsHistoryTextButton is null, the body emits nothing. The cast of primary
            // still runs first, so primary must not be null.
            if (button != null) {
                CommonButtonViewDataComponentKt.CommonButtonViewDataComponent_adBvh6Q(
                    button, null,
                    null, null, false, false, false, false, 0.0f, 0.0f, null, 0.0f, null, false, null, false, 0,
                    secondary as Function0<Unit>?, composerImpl, 0, 0, 131070,
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun wheelSpinContent(
        receiver: Any?,
        composer: Any?,
        changed: Any?,
    ) {
        // This body has no skip test. The callbacks are looked up and WheelSpinScreen is called on
        // every invocation.
        val state = receiver as WheelSpinViewData
        val composerImpl = composer as androidx.compose.runtime.s
        val flags = (changed as Number).toInt()
        composerImpl.W(445575624)
        val uiHandler = primary as CasinoUiHandler?
        val startChanged = composerImpl.j(uiHandler)
        var startSpin = composerImpl.M()
        if (startChanged || startSpin === androidx.compose.runtime.n.a) {
            startSpin = StartSpinReference(uiHandler)
            composerImpl.g0(startSpin)
        }
        // The stored references are read back as kotlin.reflect.g and then cast to function types
        // at the call. Each Reference class must therefore be both.
        val startSpinFunction = startSpin as kotlin.reflect.g<*>
        composerImpl.r(false)
        composerImpl.W(445578351)
        val stopChanged = composerImpl.j(uiHandler)
        var stopSpin = composerImpl.M()
        if (stopChanged || stopSpin === androidx.compose.runtime.n.a) {
            stopSpin = StopSpinReference(uiHandler)
            composerImpl.g0(stopSpin)
        }
        val stopSpinFunction = stopSpin as kotlin.reflect.g<*>
        composerImpl.r(false)
        composerImpl.W(445581229)
        val revealChanged = composerImpl.j(uiHandler)
        var showCardReveal = composerImpl.M()
        if (revealChanged || showCardReveal === androidx.compose.runtime.n.a) {
            showCardReveal = ShowCardRevealReference(uiHandler)
            composerImpl.g0(showCardReveal)
        }
        val showCardRevealFunction = showCardReveal as kotlin.reflect.g<*>
        composerImpl.r(false)
        composerImpl.W(445583954)
        val interactor = secondary as WheelSpinInteractor?
        val interactorChanged = composerImpl.j(interactor)
        var playCoinExplosion = composerImpl.M()
        if (interactorChanged || playCoinExplosion === androidx.compose.runtime.n.a) {
            playCoinExplosion = PlayCoinExplosionReference(interactor)
            composerImpl.g0(playCoinExplosion)
        }
        val playCoinExplosionFunction = playCoinExplosion as kotlin.reflect.g<*>
        composerImpl.r(false)
        // Only the receiver bits 1–3 are forwarded, matching the single state argument.
        WheelSpinComponents.WheelSpinScreen(
            state,
            startSpinFunction as Function0<Unit>,
            stopSpinFunction as Function0<Unit>,
            showCardRevealFunction as Function0<Unit>,
            playCoinExplosionFunction as Function1<Any?, Unit>,
            composerImpl,
            flags and 0xe,
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun casinoActionMenu(
        receiver: Any?,
        composer: Any?,
        changed: Any?,
    ) {
        // No skip test here either, so the menu is composed on every call. The item must be a
        // non-null ActionMenuViewData.
        val item = receiver as ActionMenuViewData
        val composerImpl = composer as androidx.compose.runtime.s
        val flags = (changed as Number).toInt()
        composerImpl.W(-2128009801)
        val interactor = primary as CasinoActionMenuInteractor?
        val interactorChanged = composerImpl.j(interactor)
        var onAction = composerImpl.M()
        if (interactorChanged || onAction === androidx.compose.runtime.n.a) {
            // 16 selects the InteractorEventFunction variant for this menu, and the handler is
            // rebuilt only when the interactor changes.
            onAction = InteractorEventFunction(interactor, 16)
            composerImpl.g0(onAction)
        }
        composerImpl.r(false)
        CasinoActionMenu.ActionMenu(
            item, onAction as Function1<Any?, Unit>, secondary as Function0<Unit>?, null, composerImpl,
            flags and 0xe,
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun customContentBottomSheet(
        receiver: Any?,
        composer: Any?,
        changed: Any?,
    ) {
        val columnScope = receiver as androidx.compose.foundation.layout.J
        val composerImpl = composer as androidx.compose.runtime.s
        var flags = (changed as Number).toInt()
        if ((flags and 6) == 0) {
            // Here the scope is compared only through h. Unlike the top-bar bodies, there is no
            // bit-3 switch.
            flags = flags or (if (composerImpl.h(columnScope)) 4 else 2)
        }
        if ((flags and 0x13) == 18 && composerImpl.D()) {
            composerImpl.Q()
        } else {
            // The sheet data is read from the holder in secondary on each pass, so a later value
            // shows up on recomposition. A null value is passed on as null.
            val value = (secondary as androidx.compose.runtime.q0<*>).getValue() as W2GBlockingSheetViewData?
            composerImpl.W(-24514992)
            val uiHandler = primary as CasinoUiHandler?
            val handlerChanged = composerImpl.j(uiHandler)
            var onUiEvent = composerImpl.M()
            if (handlerChanged || onUiEvent === androidx.compose.runtime.n.a) {
                // The sheet handler depends only on uiHandler. Changes in the sheet data do not
                // rebuild it.
                onUiEvent = W2GSheetEventReference(uiHandler)
                composerImpl.g0(onUiEvent)
            }
            val onUiEventFunction = onUiEvent as kotlin.reflect.g<*>
            composerImpl.r(false)
            W2GBottomSheetContentKt.W2GBottomSheetContent(
                columnScope, value, onUiEventFunction as Function1<Any?, Unit>, composerImpl,
                flags and 0xe, 0,
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun accountFooterItem(
        composer: Any?,
        changed: Any?,
    ) {
        val composerImpl = composer as androidx.compose.runtime.s
        val flags = (changed as Number).toInt()
        if ((flags and 0x11) == 16 && composerImpl.D()) {
            composerImpl.Q()
        } else {
            val modifier = androidx.compose.foundation.layout.b.v(androidx.compose.ui.p.a, 16.0f)
            AccountFooterKt.AccountFooter(
                (primary as androidx.compose.runtime.q0<*>).getValue() as FooterViewData?,
                secondary as Function1<Any?, Unit>?, modifier, composerImpl, 384, 0,
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun gameErrorContent(
        composer: Any?,
        changed: Any?,
    ) {
        val composerImpl = composer as androidx.compose.runtime.s
        val flags = (changed as Number).toInt()
        if ((flags and 0x11) == 16 && composerImpl.D()) {
            composerImpl.Q()
        } else {
            val modifier = androidx.compose.ui.p.a
            // The gaps of 16, 10 and 20 come before the title, the description and the buttons, in
            // that order. Reordering the calls changes the spacing between the parts.
            androidx.compose.foundation.layout.b.e(composerImpl, androidx.compose.foundation.layout.k1.g(modifier, 16.0f))
            // A null primary fails this non-null cast. The buttons call receives the handler from
            // secondary unchanged.
            val state = primary as GameErrorViewData
            lib.android.paypal.com.magnessdk.filesystem.a.o(state.title, composerImpl, 0)
            androidx.compose.foundation.layout.b.e(composerImpl, androidx.compose.foundation.layout.k1.g(modifier, 10.0f))
            lib.android.paypal.com.magnessdk.filesystem.a.m(state.description, composerImpl, 0)
            androidx.compose.foundation.layout.b.e(composerImpl, androidx.compose.foundation.layout.k1.g(modifier, 20.0f))
            lib.android.paypal.com.magnessdk.filesystem.a.j(
                state.buttons, secondary as Function1<Any?, Unit>?, composerImpl, 0,
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun fanCashResultContent(
        composer: Any?,
        changed: Any?,
    ) {
        val composerImpl = composer as androidx.compose.runtime.s
        val flags = (changed as Number).toInt()
        if ((flags and 0x11) == 16 && composerImpl.D()) {
            composerImpl.Q()
        } else {
            // Unlike the other t5.a callers, this one passes k1.c as its first argument. It also
            // uses 390 rather than 384 as the first integer.
            val viewData = primary as FanCashConvertV2ResultViewData?
            val onUiEvent = secondary as Function1<Any?, Unit>?
            t5.a(
                androidx.compose.foundation.layout.k1.c, null,
                androidx.compose.runtime.internal.j.d(
                    -1995879145,
                    ScaffoldTopBarLambda(22, viewData, onUiEvent), composerImpl,
                ),
                null, null, null, 0,
                false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                androidx.compose.runtime.internal.j.d(
                    1516084368,
                    ResultContentLambda(viewData, onUiEvent), composerImpl,
                ),
                composerImpl, 390, 12582912, 131066,
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun fanCashConvertContent(
        receiver: Any?,
        composer: Any?,
        changed: Any?,
    ) {
        val state = receiver as FanCashConvertV2ViewData
        val composerImpl = composer as androidx.compose.runtime.s
        val flags = (changed as Number).toInt()
        // The padding in primary is applied first. The 16.0f steps below then wrap it.
        val paddedModifier = androidx.compose.foundation.layout.b.u(
            androidx.compose.ui.p.a,
            primary as androidx.compose.foundation.layout.Z0?,
        )
        // The same 16.0f value is used in both modifier steps below. Change both together to keep
        // them equal.
        val padding = 16.0f
        val modifier = androidx.compose.foundation.layout.b.z(
            androidx.compose.foundation.layout.b.x(paddedModifier, padding, 0.0f, 2),
            0.0f, 0.0f, 0.0f, padding, 7,
        )
        composerImpl.W(1569368180)
        val interactor = secondary as FanCashConvertV2Interactor?
        val interactorChanged = composerImpl.j(interactor)
        var onUiEvent = composerImpl.M()
        if (interactorChanged || onUiEvent === androidx.compose.runtime.n.a) {
            onUiEvent = ConvertEventReference(interactor)
            composerImpl.g0(onUiEvent)
        }
        val onUiEventFunction = onUiEvent as kotlin.reflect.g<*>
        composerImpl.r(false)
        FanCashConvertV2Components.FanCashConvertV2Content(
            state, modifier, onUiEventFunction as Function1<Any?, Unit>, composerImpl, flags and 0xe,
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun backgroundCreatePassword(
        composer: Any?,
        changed: Any?,
    ) {
        val composerImpl = composer as androidx.compose.runtime.s
        val flags = (changed as Number).toInt()
        if ((flags and 0x11) == 16 && composerImpl.D()) {
            composerImpl.Q()
        } else {
            // The three auth backgrounds share this shape: t5.a with a top bar lambda and a
            // content lambda that capture the same data and handler. Only the variant number and
            // the content lambda class differ.
            val modifier = androidx.compose.foundation.layout.b.q(androidx.compose.ui.p.a)
            // The color is read from the current h1.a value on each pass. It is then passed to
            // t5.a in the sixteenth-from-last position; the other long arguments there are 0L.
            val backgroundColor =
                (composerImpl.m(androidx.compose.material.h1.a) as androidx.compose.material.f1).b()
            val data = primary as CreatePasswordScreenData?
            val onFormEvent = secondary as Function1<Any?, Unit>?
            t5.a(
                modifier, null,
                androidx.compose.runtime.internal.j.d(
                    728018279,
                    ScaffoldTopBarLambda(1, data, onFormEvent), composerImpl,
                ),
                null, null, null,
                0, false, null, false, null, 0.0f, 0L, 0L, 0L, backgroundColor, 0L,
                androidx.compose.runtime.internal.j.d(
                    1241144142, CreatePasswordContentLambda(onFormEvent, data), composerImpl,
                ),
                composerImpl, 384, 12582912, 98298,
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun backgroundForgotPassword(
        composer: Any?,
        changed: Any?,
    ) {
        val composerImpl = composer as androidx.compose.runtime.s
        val flags = (changed as Number).toInt()
        if ((flags and 0x11) == 16 && composerImpl.D()) {
            composerImpl.Q()
        } else {
            val modifier = androidx.compose.foundation.layout.b.q(androidx.compose.ui.p.a)
            val backgroundColor =
                (composerImpl.m(androidx.compose.material.h1.a) as androidx.compose.material.f1).b()
            val data = primary as ForgotPasswordVerificationViewData?
            val onFormEvent = secondary as Function1<Any?, Unit>?
            t5.a(
                modifier, null,
                androidx.compose.runtime.internal.j.d(
                    -73201346,
                    ScaffoldTopBarLambda(3, data, onFormEvent), composerImpl,
                ),
                null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, backgroundColor, 0L,
                androidx.compose.runtime.internal.j.d(
                    2082635109, ForgotPasswordContentLambda(onFormEvent, data), composerImpl,
                ),
                composerImpl, 384, 12582912, 98298,
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun backgroundMfa(
        composer: Any?,
        changed: Any?,
    ) {
        val composerImpl = composer as androidx.compose.runtime.s
        val flags = (changed as Number).toInt()
        if ((flags and 0x11) == 16 && composerImpl.D()) {
            composerImpl.Q()
        } else {
            val data = primary as MFAScreenViewData?
            val onFormEvent = secondary as Function1<Any?, Unit>?
            t5.a(
                androidx.compose.foundation.layout.b.q(androidx.compose.ui.p.a), null,
                androidx.compose.runtime.internal.j.d(
                    -1121129621,
                    ScaffoldTopBarLambda(4, data, onFormEvent), composerImpl,
                ),
                null, null, null, 0,
                false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                androidx.compose.runtime.internal.j.d(157939364, MfaContentLambda(data, onFormEvent), composerImpl),
                composerImpl, 384, 12582912, 131066,
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun startBarLogin(
        receiver: Any?,
        composer: Any?,
        changed: Any?,
    ) {
        val scope = receiver as TopBarStartContentScope
        val composerImpl = composer as androidx.compose.runtime.s
        var flags = (changed as Number).toInt()
        if ((6 and flags) == 0) {
            val scopeChanged = if ((flags and 8) == 0) composerImpl.h(scope) else composerImpl.j(scope)
            flags = flags or (if (scopeChanged) 4 else 2)
        }
        if ((flags and 0x13) == 18 && composerImpl.D()) {
            composerImpl.Q()
        } else {
            val modifier = androidx.compose.ui.p.a
            val boxModifier = androidx.compose.foundation.layout.k1.e(modifier, 1.0f)
            val measurePolicy = androidx.compose.foundation.layout.u.e(androidx.compose.ui.b.a, false)
            // Emits the Box layout node.
            val keyHash = composerImpl.P
            val localMap = composerImpl.o()
            val materialized = androidx.compose.ui.a.d(composerImpl, boxModifier)
            val nodeFactory = androidx.compose.ui.node.q.b
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.j0()
            }
            androidx.compose.runtime.d.a0(composerImpl, measurePolicy, androidx.compose.ui.node.q.f)
            androidx.compose.runtime.d.a0(composerImpl, localMap, androidx.compose.ui.node.q.e)
            val setKeyHash = androidx.compose.ui.node.q.g
            if (composerImpl.O || composerImpl.M() != keyHash) {
                ComposeOutlines.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            androidx.compose.runtime.d.a0(composerImpl, materialized, androidx.compose.ui.node.q.d)
            val state = primary as LoginScreenViewData
            // Only a Close value shows the close button. Every other value, null included, shows
            // the back button.
            val isClose = state.navigationButtonViewData is NavigationButtonViewData.Close
            val eventHandler = secondary as Function1<Any?, Unit>?
            if (isClose) {
                // Two W calls are opened on each branch, and each is matched by an r(false) on the
                // same branch. The branch keys differ so that the two layouts stay apart.
                composerImpl.W(-1788050718)
                composerImpl.W(-611866393)
                val inputsChanged = composerImpl.h(eventHandler) or composerImpl.j(state)
                var onClose = composerImpl.M()
                if (inputsChanged || onClose === androidx.compose.runtime.n.a) {
                    // Variant 1 of LoginNavigationAction handles close and variant 2 handles back.
                    // Both capture the handler and the state, so a change in either rebuilds them.
                    onClose = LoginNavigationAction(eventHandler, state, 1)
                    composerImpl.g0(onClose)
                }
                composerImpl.r(false)
                scope.Close(
                    onClose as Function0<Unit>, O1.q(modifier, "close button"), null, composerImpl,
                    (TopBarStartContentScope.`$stable` shl 9) or 0x30 or ((flags shl 9) and 0x1c00), 4,
                )
                composerImpl.r(false)
            } else {
                composerImpl.W(-1787775996)
                composerImpl.W(-611857561)
                val inputsChanged = composerImpl.h(eventHandler) or composerImpl.j(state)
                var onBack = composerImpl.M()
                if (inputsChanged || onBack === androidx.compose.runtime.n.a) {
                    onBack = LoginNavigationAction(eventHandler, state, 2)
                    composerImpl.g0(onBack)
                }
                composerImpl.r(false)
                scope.Back_drOMvmE(
                    onBack as Function0<Unit>, O1.q(modifier, "back button"), null, null, composerImpl,
                    (TopBarStartContentScope.`$stable` shl 12) or 0x30 or ((flags shl 12) and 0xe000), 12,
                )
                composerImpl.r(false)
            }
            // The logo is emitted after the navigation button, inside the same Box, on both
            // branches.
            FanaticsLogoComponentsKt.FanaticsPrimaryLogoComponent(composerImpl, 0)
            composerImpl.r(true)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun startBarRegistration(
        receiver: Any?,
        composer: Any?,
        changed: Any?,
    ) {
        val scope = receiver as TopBarStartContentScope
        val composerImpl = composer as androidx.compose.runtime.s
        var flags = (changed as Number).toInt()
        if ((6 and flags) == 0) {
            val scopeChanged = if ((flags and 8) == 0) composerImpl.h(scope) else composerImpl.j(scope)
            flags = flags or (if (scopeChanged) 4 else 2)
        }
        if ((flags and 0x13) == 18 && composerImpl.D()) {
            composerImpl.Q()
        } else {
            val modifier = androidx.compose.ui.p.a
            val boxModifier = androidx.compose.foundation.layout.k1.e(modifier, 1.0f)
            val measurePolicy = androidx.compose.foundation.layout.u.e(androidx.compose.ui.b.a, false)
            // Emits the Box layout node.
            val keyHash = composerImpl.P
            val localMap = composerImpl.o()
            val materialized = androidx.compose.ui.a.d(composerImpl, boxModifier)
            val nodeFactory = androidx.compose.ui.node.q.b
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.j0()
            }
            androidx.compose.runtime.d.a0(composerImpl, measurePolicy, androidx.compose.ui.node.q.f)
            androidx.compose.runtime.d.a0(composerImpl, localMap, androidx.compose.ui.node.q.e)
            val setKeyHash = androidx.compose.ui.node.q.g
            if (composerImpl.O || composerImpl.M() != keyHash) {
                ComposeOutlines.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            androidx.compose.runtime.d.a0(composerImpl, materialized, androidx.compose.ui.node.q.d)
            composerImpl.W(710423033)
            val entry = secondary as Function1<Any?, Unit>?
            val entryChanged = composerImpl.h(entry)
            // A null registration state is allowed and is captured as is by
            // RegistrationBackAction.
            val state = primary as RegistrationScreenViewData?
            val inputsChanged = entryChanged or composerImpl.j(state)
            var onBack = composerImpl.M()
            if (inputsChanged || onBack === androidx.compose.runtime.n.a) {
                onBack = RegistrationBackAction(entry, state, 0)
                composerImpl.g0(onBack)
            }
            composerImpl.r(false)
            scope.Back_drOMvmE(
                onBack as Function0<Unit>, O1.q(modifier, "back button"), null, null, composerImpl,
                (TopBarStartContentScope.`$stable` shl 12) or 0x30 or ((flags shl 12) and 0xe000), 12,
            )
            FanaticsLogoComponentsKt.FanaticsPrimaryLogoComponent(composerImpl, 0)
            composerImpl.r(true)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun backgroundOutOfCountry(
        composer: Any?,
        changed: Any?,
    ) {
        val composerImpl = composer as androidx.compose.runtime.s
        val flags = (changed as Number).toInt()
        if ((flags and 0x11) == 16 && composerImpl.D()) {
            composerImpl.Q()
        } else {
            val modifier = androidx.compose.ui.p.a
            // boxScope is used only to build the align modifiers for the column and the button.
            // Both must be created while their Box is the current node.
            val boxScope = androidx.compose.foundation.layout.A.a
            val boxModifier = androidx.compose.foundation.layout.b.v(
                androidx.compose.foundation.layout.b.q(androidx.compose.foundation.layout.k1.c),
                16.0f,
            )
            val boxMeasurePolicy = androidx.compose.foundation.layout.u.e(androidx.compose.ui.b.a, false)
            // Emits the Box layout node.
            val boxKeyHash = composerImpl.P
            val boxLocalMap = composerImpl.o()
            val boxMaterialized = androidx.compose.ui.a.d(composerImpl, boxModifier)
            val nodeFactory = androidx.compose.ui.node.q.b
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.j0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.q.f
            androidx.compose.runtime.d.a0(composerImpl, boxMeasurePolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.q.e
            androidx.compose.runtime.d.a0(composerImpl, boxLocalMap, setLocalMap)
            val setKeyHash = androidx.compose.ui.node.q.g
            if (composerImpl.O || composerImpl.M() != boxKeyHash) {
                ComposeOutlines.setCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.q.d
            androidx.compose.runtime.d.a0(composerImpl, boxMaterialized, setModifier)
            // The column and the button are both children of the outer Box, each with its own
            // alignment value, so they are placed separately.
            val columnModifier = boxScope.align(
                androidx.compose.foundation.layout.k1.e(modifier, 1.0f),
                androidx.compose.ui.b.e,
            )
            val centerHorizontally = androidx.compose.ui.b.n
            // 48 is passed here where the other Column calls in this file pass 0.
            val columnMeasurePolicy = androidx.compose.foundation.layout.G.a(
                androidx.compose.foundation.layout.n.c,
                centerHorizontally, composerImpl, 48,
            )
            // Emits the Column layout node.
            val columnKeyHash = composerImpl.P
            val columnLocalMap = composerImpl.o()
            val columnMaterialized = androidx.compose.ui.a.d(composerImpl, columnModifier)
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.j0()
            }
            androidx.compose.runtime.d.a0(composerImpl, columnMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.d.a0(composerImpl, columnLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.M() != columnKeyHash) {
                ComposeOutlines.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            androidx.compose.runtime.d.a0(composerImpl, columnMaterialized, setModifier)
            FanaticsLogoComponentsKt.FanaticsSecondaryLogoComponent(composerImpl, 0)
            okhttp3.internal.platform.d.m(24.0f, composerImpl, 6)
            val subtitleModifier = androidx.compose.foundation.layout.b.x(
                androidx.compose.foundation.layout.k1.e(modifier, 1.0f),
                48.0f, 0.0f, 2,
            )
            val state = primary as OutOfCountryViewData
            val subtitle = state.subtitle
            val subtitleStyle = ThemeTypography.subtitleStyle
            B8.b(
                subtitle, subtitleModifier,
                ThemeColors.subtitleTextColor(
                    composerImpl.m(androidx.compose.material.h1.a) as androidx.compose.material.f1,
                    composerImpl,
                ),
                0L, null, null, null, 0L, null, androidx.compose.ui.text.style.i(3),
                0L, 0, false, 0, 0, null, subtitleStyle, composerImpl, 48, 0, 65016,
            )
            // Closes the Column, so the button that follows becomes a child of the Box rather than
            // of the Column.
            composerImpl.r(true)
            val button = state.button.button
            val buttonModifier = boxScope.align(
                androidx.compose.foundation.layout.k1.e(modifier, 1.0f),
                androidx.compose.ui.b.h,
            )
            composerImpl.W(-230022428)
            val eventHandler = secondary as Function1<Any?, Unit>?
            val inputsChanged = composerImpl.h(eventHandler) or composerImpl.j(state)
            var onClick = composerImpl.M()
            if (inputsChanged || onClick === androidx.compose.runtime.n.a) {
                onClick = ClickAction(0, eventHandler, state)
                composerImpl.g0(onClick)
            }
            composerImpl.r(false)
            CommonButtonViewDataComponentKt.CommonButtonViewDataComponent_adBvh6Q(
                button, buttonModifier, null, null,
                false, false, false, false, 0.0f, 0.0f, null, 0.0f, null, false, null, false, 0,
                onClick as Function0<Unit>, composerImpl, 0, 0, 131068,
            )
            // Closes the outer Box. Together with the call at 926, it balances the two nodes
            // emitted above.
            composerImpl.r(true)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun backgroundWelcome(
        composer: Any?,
        changed: Any?,
    ) {
        val composerImpl = composer as androidx.compose.runtime.s
        val flags = (changed as Number).toInt()
        if ((flags and 0x11) == 16 && composerImpl.D()) {
            composerImpl.Q()
        } else {
            // The publisher is stored on the first pass only, when the slot holds n.a. After that,
            // a different interactor does not replace it, because the interactor is not compared
            // here.
            var screenViewData = RememberOutlines.startGroupsAndGetRemembered(composerImpl, 1198998527, -135031574)
            // primary must be a non-null WelcomeScreenInteractor. It is read on the first pass and
            // again for the lambda below.
            val interactor = primary as WelcomeScreenInteractor
            if (screenViewData === androidx.compose.runtime.n.a) {
                screenViewData = interactor.screenViewData
                composerImpl.g0(screenViewData)
            }
            // The state collected from the stored publisher may be null and is passed on as it is.
            val state = PublisherStateOutlines.collectValue(
                composerImpl, false,
                screenViewData as CorePublisher<*>?, composerImpl, 0,
            ) as ViewState<*>?
            composerImpl.r(false)
            CommonViewStateScreenKt.CommonViewStateScreen(
                androidx.compose.foundation.layout.k1.c, null,
                state, null, null,
                androidx.compose.runtime.internal.j.d(
                    1525399344, WelcomeContentLambda(secondary as Function1<Any?, Unit>?), composerImpl,
                ),
                androidx.compose.runtime.internal.j.d(
                    -878595369,
                    InteractorContentLambda(interactor, 10), composerImpl,
                ),
                composerImpl, 1769478, 26,
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun startBarWelcome(
        receiver: Any?,
        composer: Any?,
        changed: Any?,
    ) {
        val scope = receiver as TopBarStartContentScope
        val composerImpl = composer as androidx.compose.runtime.s
        var flags = (changed as Number).toInt()
        if ((flags and 6) == 0) {
            val scopeChanged = if ((flags and 8) == 0) composerImpl.h(scope) else composerImpl.j(scope)
            flags = flags or (if (scopeChanged) 4 else 2)
        }
        if ((flags and 0x13) == 18 && composerImpl.D()) {
            composerImpl.Q()
        } else {
            val modifier = androidx.compose.ui.p.a
            val boxModifier = androidx.compose.foundation.layout.k1.e(modifier, 1.0f)
            val measurePolicy = androidx.compose.foundation.layout.u.e(androidx.compose.ui.b.a, false)
            // Emits the Box layout node.
            val keyHash = composerImpl.P
            val localMap = composerImpl.o()
            val materialized = androidx.compose.ui.a.d(composerImpl, boxModifier)
            val nodeFactory = androidx.compose.ui.node.q.b
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.j0()
            }
            androidx.compose.runtime.d.a0(composerImpl, measurePolicy, androidx.compose.ui.node.q.f)
            androidx.compose.runtime.d.a0(composerImpl, localMap, androidx.compose.ui.node.q.e)
            val setKeyHash = androidx.compose.ui.node.q.g
            if (composerImpl.O || composerImpl.M() != keyHash) {
                ComposeOutlines.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            androidx.compose.runtime.d.a0(composerImpl, materialized, androidx.compose.ui.node.q.d)
            // This welcome-specific string replaces the shared "close button" string used by the
            // login bar.
            val closeModifier = O1.q(modifier, "welcome screen close button")
            composerImpl.W(-1253621534)
            val createPassword = secondary as Function1<Any?, Unit>?
            val handlerChanged = composerImpl.h(createPassword)
            val state = primary as WelcomeScreenViewData?
            val inputsChanged = handlerChanged or composerImpl.j(state)
            var onClose = composerImpl.M()
            if (inputsChanged || onClose === androidx.compose.runtime.n.a) {
                // WelcomeCloseAction captures the handler named createPassword and the state, so a
                // change in either rebuilds it.
                onClose = WelcomeCloseAction(createPassword, state)
                composerImpl.g0(onClose)
            }
            composerImpl.r(false)
            scope.Close(
                onClose as Function0<Unit>, closeModifier, null, composerImpl,
                (TopBarStartContentScope.`$stable` shl 9) or 0x30 or ((flags shl 9) and 0x1c00), 4,
            )
            FanaticsLogoComponentsKt.FanaticsPrimaryLogoComponent(composerImpl, 0)
            composerImpl.r(true)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun lightningBets(
        receiver: Any?,
        composer: Any?,
        changed: Any?,
    ) {
        val state = receiver as LightningBetsScreenData
        val composerImpl = composer as androidx.compose.runtime.s
        val flags = (changed as Number).toInt()
        // A null secondary fails this non-null cast. eventId is read from it on every call, before
        // the handler lookup.
        val interactor = secondary as LightningBetsInteractor
        val eventId = interactor.eventId
        composerImpl.W(1354875469)
        val interactorChanged = composerImpl.j(interactor)
        var onDbEvent = composerImpl.M()
        if (interactorChanged || onDbEvent === androidx.compose.runtime.n.a) {
            // Variant 8 of InteractorEventFunction is used here. The handler depends only on the
            // interactor.
            onDbEvent = InteractorEventFunction(interactor, 8)
            composerImpl.g0(onDbEvent)
        }
        composerImpl.r(false)
        LightningBetsComponents.LightningBetsScreen(
            state,
            primary as LightningBetsHandler?, eventId, onDbEvent as Function1<Any?, Unit>, composerImpl,
            flags and 0xe,
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun parlayItem(
        composer: Any?,
        changed: Any?,
    ) {
        val composerImpl = composer as androidx.compose.runtime.s
        val flags = (changed as Number).toInt()
        if ((flags and 0x11) == 16 && composerImpl.D()) {
            composerImpl.Q()
        } else {
            val modifier = androidx.compose.ui.p.a
            val widthModifier = androidx.compose.foundation.layout.k1.e(modifier, 1.0f)
            val columnModifier = androidx.compose.foundation.layout.b.w(
                androidx.compose.foundation.q.f(
                    widthModifier,
                    ThemeColors.sectionBackgroundColor(
                        composerImpl.m(androidx.compose.material.h1.a) as androidx.compose.material.f1,
                        composerImpl,
                    ),
                    androidx.compose.ui.graphics.K.a_3,
                ),
                ResizeKt.resize(16.0f, composerImpl, 6),
                ResizeKt.resizeVertical(24.0f, 0.0f, 0.0f, composerImpl, 6, 6),
            )
            val measurePolicy = androidx.compose.foundation.layout.G.a(
                androidx.compose.foundation.layout.n.c,
                androidx.compose.ui.b.m, composerImpl, 0,
            )
            // Emits the Column layout node.
            val keyHash = composerImpl.P
            val localMap = composerImpl.o()
            val materialized = androidx.compose.ui.a.d(composerImpl, columnModifier)
            val nodeFactory = androidx.compose.ui.node.q.b
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.j0()
            }
            androidx.compose.runtime.d.a0(composerImpl, measurePolicy, androidx.compose.ui.node.q.f)
            androidx.compose.runtime.d.a0(composerImpl, localMap, androidx.compose.ui.node.q.e)
            val setKeyHash = androidx.compose.ui.node.q.g
            if (composerImpl.O || composerImpl.M() != keyHash) {
                ComposeOutlines.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            androidx.compose.runtime.d.a0(composerImpl, materialized, androidx.compose.ui.node.q.d)
            B8.b(
                org.altbeacon.beacon.service.i.I(composerImpl, R.string.parlay), null, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, ThemeTypography.sectionTitleStyle,
                composerImpl, 0, 0, 65534,
            )
            androidx.compose.foundation.layout.b.e(
                composerImpl,
                androidx.compose.foundation.layout.k1.g(
                    modifier,
                    ResizeKt.resizeVertical(20.0f, 0.0f, 0.0f, composerImpl, 6, 6),
                ),
            )
            composerImpl.W(-1578757008)
            val onUiEvent = secondary as Function1<Any?, Unit>?
            val handlerChanged = composerImpl.h(onUiEvent)
            val state = primary as NotificationBoxViewData?
            val inputsChanged = handlerChanged or composerImpl.j(state)
            var onNotificationEvent = composerImpl.M()
            if (inputsChanged || onNotificationEvent === androidx.compose.runtime.n.a) {
                // Variant 4 of NotificationEventFunction is used for the parlay box. A null
                // notification state is allowed.
                onNotificationEvent = NotificationEventFunction(onUiEvent, state, 4)
                composerImpl.g0(onNotificationEvent)
            }
            composerImpl.r(false)
            CommonNotificationBoxComponentKt.CommonNotificationBoxComponent_3f6hBDE(
                state, null, null, null,
                0L, onNotificationEvent as Function1<Any?, Unit>, null, composerImpl, 0, 94,
            )
            // Closes the Column, whose last child is the notification box.
            composerImpl.r(true)
        }
    }

    private fun parlayCount(
        composer: Any?,
        changed: Any?,
    ) {
        val composerImpl = composer as androidx.compose.runtime.s
        val flags = (changed as Number).toInt()
        if ((flags and 0x11) == 16 && composerImpl.D()) {
            composerImpl.Q()
        } else {
            // primary must be a List and secondary a StraightParlaySection; the sizes of both are
            // added together.
            val size = (primary as List<*>).size
            // The total of straights and parlay items decides the gap. For example, 1 + 1 = 2 uses
            // 60.0f, while 0 + 1 = 1, or two empty lists, uses 120.0f.
            if ((secondary as StraightParlaySection).straights.straights.size + size > 1) {
                // Each branch has its own key, so switching between 60 and 120 is kept apart
                // rather than reused.
                composerImpl.W(317111629)
                okhttp3.internal.platform.d.m(60.0f, composerImpl, 6)
                composerImpl.r(false)
            } else {
                composerImpl.W(317169196)
                okhttp3.internal.platform.d.m(120.0f, composerImpl, 6)
                composerImpl.r(false)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun quickBetNotification(
        composer: Any?,
    ) {
        // When notificationBox is null, nothing is emitted. This body never reads changed and has
        // no skip test.
        val boxViewData = (primary as QuickBetViewData).notificationBox
        if (boxViewData != null) {
            val modifier = androidx.compose.foundation.layout.b.v(androidx.compose.ui.p.a, 16.0f)
            val composerImpl = composer as androidx.compose.runtime.s
            composerImpl.W(-1945381589)
            val onUiEvent = secondary as Function1<Any?, Unit>?
            val inputsChanged = composerImpl.h(onUiEvent) or composerImpl.j(boxViewData)
            var onNotificationEvent = composerImpl.M()
            if (inputsChanged || onNotificationEvent === androidx.compose.runtime.n.a) {
                // Variant 6 of NotificationEventFunction is used here, where the parlay box uses
                // 4. The handler is rebuilt when the handler or the box data changes.
                onNotificationEvent = NotificationEventFunction(onUiEvent, boxViewData, 6)
                composerImpl.g0(onNotificationEvent)
            }
            composerImpl.r(false)
            CommonNotificationBoxComponentKt.CommonNotificationBoxComponent_3f6hBDE(
                boxViewData, modifier,
                null, null, 0L, onNotificationEvent as Function1<Any?, Unit>, null, composerImpl, 48, 92,
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun betslipOffersSheet(
        composer: Any?,
        changed: Any?,
    ) {
        val composerImpl = composer as androidx.compose.runtime.s
        val flags = (changed as Number).toInt()
        if ((flags and 0x11) == 16 && composerImpl.D()) {
            composerImpl.Q()
        } else {
            val modifier = androidx.compose.ui.p.a
            val boxScope = androidx.compose.foundation.layout.A.a
            // verticalPadding is used again as the first spacer inside the scrolling offers
            // column, so changing it affects both places.
            val verticalPadding = 8.0f
            val horizontalPadding = 16.0f
            // 0.9f is passed to k1.c around the padded modifier.
            val boxModifier = androidx.compose.foundation.layout.k1.c(
                androidx.compose.foundation.layout.b.y(
                    modifier,
                    horizontalPadding, verticalPadding, horizontalPadding, verticalPadding,
                ),
                0.9f,
            )
            val boxMeasurePolicy = androidx.compose.foundation.layout.u.e(androidx.compose.ui.b.a, false)
            // Emits the Box layout node.
            val boxKeyHash = composerImpl.P
            val boxLocalMap = composerImpl.o()
            val boxMaterialized = androidx.compose.ui.a.d(composerImpl, boxModifier)
            val nodeFactory = androidx.compose.ui.node.q.b
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.j0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.q.f
            androidx.compose.runtime.d.a0(composerImpl, boxMeasurePolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.q.e
            androidx.compose.runtime.d.a0(composerImpl, boxLocalMap, setLocalMap)
            val setKeyHash = androidx.compose.ui.node.q.g
            if (composerImpl.O || composerImpl.M() != boxKeyHash) {
                ComposeOutlines.setCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.q.d
            androidx.compose.runtime.d.a0(composerImpl, boxMaterialized, setModifier)
            // The content column reserves 104.0f at one edge, while the footer below is aligned
            // separately within the same Box.
            val contentModifier = androidx.compose.foundation.layout.b.z(
                boxScope.align(modifier, androidx.compose.ui.b.b),
                0.0f, 0.0f, 0.0f, 104.0f, 7,
            )
            val verticalArrangement = androidx.compose.foundation.layout.n.c
            val startAlignment = androidx.compose.ui.b.m
            val contentMeasurePolicy = androidx.compose.foundation.layout.G.a(
                verticalArrangement, startAlignment, composerImpl, 0,
            )
            // Emits the content Column layout node.
            val contentKeyHash = composerImpl.P
            val contentLocalMap = composerImpl.o()
            val contentMaterialized = androidx.compose.ui.a.d(composerImpl, contentModifier)
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.j0()
            }
            androidx.compose.runtime.d.a0(composerImpl, contentMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.d.a0(composerImpl, contentLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.M() != contentKeyHash) {
                ComposeOutlines.setCompositeKeyHash(contentKeyHash, composerImpl, contentKeyHash, setKeyHash)
            }
            androidx.compose.runtime.d.a0(composerImpl, contentMaterialized, setModifier)
            val centerHorizontally = androidx.compose.ui.b.n
            BottomSheetDragHandleKt.BottomSheetDragHandle_Zi_j2fk(
                HorizontalAlignElement(centerHorizontally), 0.0f,
                0.0f, 0L, composerImpl, 0, 14,
            )
            androidx.compose.foundation.layout.b.e(composerImpl, androidx.compose.foundation.layout.k1.g(modifier, 48.0f))
            val state = primary as BetslipOffersScreenViewData
            CommonTextItemComponentKt.CommonTextItemComponent_ZtDV1lA(
                state.title, null, 0L, false,
                null, null, 0, 0, null, 0L, null, null, false, null, composerImpl, 0, 0, 16382,
            )
            androidx.compose.foundation.layout.b.e(composerImpl, androidx.compose.foundation.layout.k1.g(modifier, 4.0f))
            val subtitle = state.subtitle
            composerImpl.W(470136992)
            // A null subtitle is skipped. The W/r pair around it still runs on both paths.
            if (subtitle != null) {
                CommonTextItemComponentKt.CommonTextItemComponent_ZtDV1lA(
                    subtitle, null, 0L, false, null,
                    null, 0, 0, null, 0L, null, null, false, null, composerImpl, 0, 0, 16382,
                )
            }
            composerImpl.r(false)
            val offersModifier = androidx.compose.foundation.q.x(
                modifier,
                androidx.compose.foundation.q.u(composerImpl), false, 14,
            )
            val offersMeasurePolicy = androidx.compose.foundation.layout.G.a(
                verticalArrangement, startAlignment, composerImpl, 0,
            )
            // Emits the scrollable offers Column layout node.
            val offersKeyHash = composerImpl.P
            val offersLocalMap = composerImpl.o()
            val offersMaterialized = androidx.compose.ui.a.d(composerImpl, offersModifier)
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.j0()
            }
            androidx.compose.runtime.d.a0(composerImpl, offersMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.d.a0(composerImpl, offersLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.M() != offersKeyHash) {
                ComposeOutlines.setCompositeKeyHash(offersKeyHash, composerImpl, offersKeyHash, setKeyHash)
            }
            androidx.compose.runtime.d.a0(composerImpl, offersMaterialized, setModifier)
            androidx.compose.foundation.layout.b.e(
                composerImpl,
                androidx.compose.foundation.layout.k1.g(modifier, verticalPadding),
            )
            composerImpl.W(1263471396)
            val onUiEvent = secondary as Function1<Any?, Unit>?
            for (offer: BetOfferViewData in state.offers) {
                composerImpl.W(-695880328)
                val offerChanged = composerImpl.h(onUiEvent) or composerImpl.j(offer)
                var onOfferClick = composerImpl.M()
                if (offerChanged || onOfferClick === androidx.compose.runtime.n.a) {
                    // Variant 10 of ClickAction is used for offer rows and variant 11 for the
                    // footer button.
                    onOfferClick = ClickAction(10, onUiEvent, offer)
                    composerImpl.g0(onOfferClick)
                }
                composerImpl.r(false)
                androidx.work.impl.u.d(offer, onOfferClick as Function0<Unit>, composerImpl, 0)
                androidx.compose.material.l.d(
                    null,
                    ThemeColors.dividerColor(
                        composerImpl.m(androidx.compose.material.h1.a) as androidx.compose.material.f1,
                        composerImpl,
                    ),
                    0.0f, 0.0f, composerImpl, 0, 13,
                )
            }
            // This closes the loop block and the two columns opened inside the Box. The footer
            // that follows is then emitted as a sibling of the content column.
            ComposeOutlines.endGroups(composerImpl, false, true, true)
            val footerModifier = boxScope.align(modifier, androidx.compose.ui.b.h)
            val footerMeasurePolicy = androidx.compose.foundation.layout.G.a(
                androidx.compose.foundation.layout.n.c,
                startAlignment, composerImpl, 0,
            )
            // Emits the footer Column layout node.
            val footerKeyHash = composerImpl.P
            val footerLocalMap = composerImpl.o()
            val footerMaterialized = androidx.compose.ui.a.d(composerImpl, footerModifier)
            val footerNodeFactory = androidx.compose.ui.node.q.b
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.n(footerNodeFactory)
            } else {
                composerImpl.j0()
            }
            androidx.compose.runtime.d.a0(composerImpl, footerMeasurePolicy, androidx.compose.ui.node.q.f)
            androidx.compose.runtime.d.a0(composerImpl, footerLocalMap, androidx.compose.ui.node.q.e)
            val footerSetKeyHash = androidx.compose.ui.node.q.g
            if (composerImpl.O || composerImpl.M() != footerKeyHash) {
                ComposeOutlines.setCompositeKeyHash(footerKeyHash, composerImpl, footerKeyHash, footerSetKeyHash)
            }
            androidx.compose.runtime.d.a0(composerImpl, footerMaterialized, androidx.compose.ui.node.q.d)
            androidx.compose.foundation.layout.b.e(composerImpl, androidx.compose.foundation.layout.k1.g(modifier, 40.0f))
            val buttonModifier = androidx.compose.foundation.layout.k1.e(
                androidx.compose.foundation.layout.k1.g(modifier, 56.0f),
                1.0f,
            )
            val button = state.button.button
            composerImpl.W(470174564)
            val inputsChanged = composerImpl.h(onUiEvent) or composerImpl.j(state)
            var onClick = composerImpl.M()
            if (inputsChanged || onClick === androidx.compose.runtime.n.a) {
                // The footer button handler captures the whole screen state, not one offer.
                onClick = ClickAction(11, onUiEvent, state)
                composerImpl.g0(onClick)
            }
            composerImpl.r(false)
            CommonButtonViewDataComponentKt.CommonButtonViewDataComponent_adBvh6Q(
                button, buttonModifier, null, null,
                false, false, false, false, 0.0f, 0.0f, null, 0.0f, null, false, null, false, 0,
                onClick as Function0<Unit>, composerImpl, 48, 0, 131068,
            )
            // The two calls close the footer Column and then the outer Box. Both are needed to
            // balance the nodes emitted above.
            composerImpl.r(true)
            composerImpl.r(true)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun contentPaddingScreen(
        receiver: Any?,
        composer: Any?,
        changed: Any?,
    ) {
        val padding = receiver as androidx.compose.foundation.layout.Z0
        val composerImpl = composer as androidx.compose.runtime.s
        val flags = (changed as Number).toInt()
        // The padding is compared with h only when the caller has not already set bits 1–2.
        val dirty = if ((flags and 6) == 0) flags or (if (composerImpl.h(padding)) 4 else 2) else flags
        if ((dirty and 0x13) == 18 && composerImpl.D()) {
            composerImpl.Q()
        } else {
            // The padding and the content function from secondary are captured together. The
            // content is then passed to CommonViewStateScreen as its seventh argument.
            val content = androidx.compose.runtime.internal.j.d(
                -2014271885,
                PaddedScreenContentLambda(padding, secondary as Function2<Any?, Any?, Unit>?),
                composerImpl,
            )
            CommonViewStateScreenKt.CommonViewStateScreen(
                null, null, primary as ViewState<*>?, null, null, null, content,
                composerImpl, 1572864, 59,
            )
        }
    }

    private fun kycReviewTopBar(
        composer: Any?,
    ) {
        // This is the fallback for every kind not listed in invoke. It never reads changed and has
        // no skip test.
        val composerImpl = composer as androidx.compose.runtime.s
        androidx.compose.animation.T.b(
            (primary as D1<*>).getValue() as String?, null, null, null, "KYC Review top bar",
            null,
            androidx.compose.runtime.internal.j.d(
                805692244,
                TextStateContentLambda(secondary as D1<*>?, 2), composerImpl,
            ),
            composerImpl, 1597440, 46,
        )
    }
}
