package com.welbezo.sportsbook.android.bottomnav.screens.limits

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.Z0
import androidx.compose.foundation.layout.k1
import androidx.compose.foundation.text.i1
import androidx.compose.foundation.text.j1
import androidx.compose.material.B8
import androidx.compose.material.E0
import androidx.compose.material.f1
import androidx.compose.material.h1
import androidx.compose.material.m4
import androidx.compose.ui.platform.F2
import androidx.compose.ui.text.P0
import com.welbezo.android.betslip.components.ComposerHelpers
import com.welbezo.shared.cards.creator.PublisherStates
import com.welbezo.shared.casino.CasinoLobbyInteractor
import com.welbezo.shared.casino.model.CasinoLobbyScreenData
import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.depositlimits.RestrictDepositMethodsInteractor
import com.welbezo.shared.depositlimits.model.RestrictDepositMethodsViewData
import com.welbezo.shared.fancash.FanCashData
import com.welbezo.shared.limits.EditLimitsInteractor
import com.welbezo.shared.limitsV2.EditLimitsV2Interactor
import com.welbezo.shared.limitsV2.model.EditLimitScreenViewDataV2
import com.welbezo.shared.responsiblegaming.SelfExclusionInteractor
import com.welbezo.shared.responsiblegaming.model.TimeUnit
import com.welbezo.shared.tabs.TabSelectionLambda
import com.welbezo.shared.transactionhistory.TransactionDetailsInteractor
import com.welbezo.shared.ui.components.bottomsheets.CommonBottomSheetKt
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreenKt
import com.welbezo.shared.utils.ResizeKt
import com.welbezo.shared.w9collection.BigWinBetInteractor
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.auth.screens.AuthScreensLambda
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinLambda
import com.welbezo.sportsbook.android.casino.ui.CasinoLambda
import com.welbezo.sportsbook.android.casino.ui.CasinoLobbyActionReference
import com.welbezo.sportsbook.android.casino.ui.CasinoLobbyContent
import com.welbezo.sportsbook.android.casino.ui.CasinoLobbyRetryReference
import com.welbezo.sportsbook.android.casino.ui.CasinoUiLambda
import com.welbezo.sportsbook.android.casino.ui.states.CasinoLobbyUiState
import com.welbezo.sportsbook.android.common.states.ListScreenState
import com.welbezo.sportsbook.android.fancashprogramdetails.ui.FanCashProgramDetailsScreen
import com.welbezo.sportsbook.android.kyc.ui.review.KmContentLambda
import com.welbezo.sportsbook.android.kyc.ui.review.KmFieldLambda
import com.welbezo.sportsbook.android.kyc.ui.legacy.LegacyKycLambda
import com.welbezo.sportsbook.android.kyc.utils.MaskTransformation
import com.welbezo.sportsbook.android.launchgate.LaunchGateComposables
import com.welbezo.sportsbook.android.limitsv2.EditLimitsV2ActionReference
import com.welbezo.sportsbook.android.limitsv2.EditLimitsV2EffectLambda
import com.welbezo.sportsbook.android.responsiblegaming.components.RestrictDepositConfirmReference
import com.welbezo.sportsbook.android.responsiblegaming.components.RestrictDepositContentLambda
import com.welbezo.sportsbook.android.responsiblegaming.components.RestrictDepositDismissReference
import com.welbezo.sportsbook.android.responsiblegaming.components.RestrictDepositEffectLambda
import com.welbezo.sportsbook.android.selfexclusion.SelfExclusionState
import com.welbezo.sportsbook.android.theme.AppColors
import com.welbezo.sportsbook.android.theme.AppTextStyles
import com.welbezo.sportsbook.android.utils.UiHelpers
import com.welbezo.sportsbook.android.viewmodels.FanCashProgramViewModel
import com.welbezo.sportsbook.android.selfexclusion.SelfExclusionViewModel
import com.welbezo.sportsbook.android.w9.bigwinbetscreen.BigWinBetEffectLambda
import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.TransactionDetailsContentLambda
import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.TransactionDetailsEffectLambda
import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.TransactionDetailsLoadLambda
import com.welbezo.sportsbook.core.ui.toaster.Toasters

/**
 * Shared composable lambda body; [id] selects which screen content is rendered.
 */
class LimitsScreenLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke; each constructor fixes it to one value (0 to 10), and any
     * value other than 0 to 9 falls to the last branch.
     */
    val id: Int
    /**
     * The six slots carry different types per id, and each constructor fills them in its own
     * order. invoke casts every slot by position, so a constructor's assignments and its branch's
     * casts must change together.
     */
    val sixth: Any?
    val first: Any?
    val second: Any?
    val fourth: Any?
    val fifth: Any?
    val third: Any?

    constructor(
        sheetState: m4,
        interactor: RestrictDepositMethodsInteractor,
        scope: kotlinx.coroutines.internal.c,
        firstAction: Function0<*>,
        secondAction: Function0<*>,
        sheetData: androidx.compose.runtime.q0<*>
    ) {
        // Branch 6 expects first as the interactor, second as the scope, third as the sheet-data
        // holder, fourth and fifth as the two actions, and sixth as the sheet state.
        id = 6
        sixth = sheetState
        first = interactor
        second = scope
        fourth = firstAction
        fifth = secondAction
        third = sheetData
    }

    /**
     * Both this overload and the id 6 one take six parameters, and the call site's static types
     * pick one. Any overload added with the same parameter types would make calls ambiguous.
     */
    constructor(
        viewState: ViewState<*, *>,
        firstCallback: Function1<*, *>,
        secondCallback: Function1<*, *>,
        focus: androidx.compose.ui.focus.C,
        thirdCallback: Function1<*, *>,
        fourthCallback: Function1<*, *>
    ) {
        id = 1
        fourth = viewState
        first = firstCallback
        second = secondCallback
        fifth = focus
        third = thirdCallback
        sixth = fourthCallback
    }

    constructor(
        interactor: EditLimitsV2Interactor,
        action: Function0<*>,
        scope: kotlinx.coroutines.internal.c,
        sheetState: m4,
        keyboard: F2,
        state: androidx.compose.runtime.q0<*>
    ) {
        id = 5
        fifth = interactor
        fourth = action
        sixth = scope
        first = sheetState
        second = keyboard
        third = state
    }

    constructor(
        lobbyState: CasinoLobbyUiState,
        firstCallback: Function1<*, *>,
        screenState: ListScreenState,
        secondCallback: Function1<*, *>,
        interactor: CasinoLobbyInteractor,
        action: Function0<*>
    ) {
        id = 2
        fifth = lobbyState
        first = firstCallback
        sixth = screenState
        second = secondCallback
        third = interactor
        fourth = action
    }

    constructor(
        viewModel: SelfExclusionViewModel,
        exclusionState: SelfExclusionState,
        navController: androidx.navigation.L,
        action: Function0<*>,
        firstCallback: Function1<*, *>,
        secondCallback: Function1<*, *>
    ) {
        id = 8
        fifth = viewModel
        sixth = exclusionState
        third = navController
        fourth = action
        first = firstCallback
        second = secondCallback
    }

    constructor(
        viewModel: FanCashProgramViewModel,
        fanCashState: androidx.compose.runtime.q0<*>,
        navController: androidx.navigation.L,
        scaffold: E0,
        scope: kotlinx.coroutines.internal.c,
        action: Function0<*>
    ) {
        id = 3
        fifth = viewModel
        sixth = fanCashState
        first = navController
        second = scaffold
        third = scope
        fourth = action
    }

    constructor(
        detailsKey: String?,
        action: Function0<*>,
        firstCallback: Function1<*, *>,
        secondCallback: Function1<*, *>,
        thirdCallback: Function1<*, *>,
        modifier: androidx.compose.ui.s
    ) {
        id = 10
        fifth = detailsKey
        fourth = action
        first = firstCallback
        second = secondCallback
        third = thirdCallback
        sixth = modifier
    }

    constructor(
        units: List<*>,
        selectedUnit: TimeUnit?,
        onSelect: Function1<*, *>,
        firstText: String?,
        secondText: String?,
        thirdText: String?
    ) {
        id = 7
        fourth = units
        fifth = selectedUnit
        first = onSelect
        sixth = firstText
        second = secondText
        third = thirdText
    }

    /**
     * This overload (four Function0, two Function1) and the id 0 overload (three Function0, three
     * Function1) differ only in how many of each kind they take. Swapping an argument between
     * kinds selects the other id and a different branch.
     */
    constructor(
        firstAction: Function0<*>,
        secondAction: Function0<*>,
        thirdAction: Function0<*>,
        fourthAction: Function0<*>,
        firstCallback: Function1<*, *>,
        secondCallback: Function1<*, *>
    ) {
        id = 9
        fourth = firstAction
        fifth = secondAction
        sixth = thirdAction
        third = fourthAction
        first = firstCallback
        second = secondCallback
    }

    constructor(
        firstAction: Function0<*>,
        secondAction: Function0<*>,
        thirdAction: Function0<*>,
        firstCallback: Function1<*, *>,
        secondCallback: Function1<*, *>,
        thirdCallback: Function1<*, *>
    ) {
        // Branch 0 reads fourth, fifth and sixth as no-argument actions and first, second and
        // third as one-argument callbacks. That matches the parameter kinds even though the slot
        // order differs from the parameter order.
        id = 0
        fourth = firstAction
        first = firstCallback
        fifth = secondAction
        sixth = thirdAction
        second = secondCallback
        third = thirdCallback
    }

    constructor(
        callback: Function1<*, *>,
        message: String?,
        keyboard: F2,
        focus: androidx.compose.ui.focus.j,
        action: Function0<*>,
        codeState: androidx.compose.runtime.q0<*>
    ) {
        id = 4
        first = callback
        fifth = message
        sixth = keyboard
        second = focus
        fourth = action
        third = codeState
    }

    /**
     * The slots and inputs are typed Any? and cast on use, so a mismatch between id and
     * constructor fails with ClassCastException at invoke time, not at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?, composerValue: Any?, changedValue: Any?): Any? {
        // Every branch yields Unit. The changedValue cast to Number runs even where the result is
        // unused, so a null or non-number third argument always throws.
        return when (id) {
            0 -> {
                val interactor = input as EditLimitsInteractor
                val composer = composerValue as androidx.compose.runtime.o
                (changedValue as Number).toInt()
                val toaster = Toasters.rememberToaster(composer)
                val errorMessage = org.altbeacon.beacon.service.i.I(composer, R.string.something_wrong_error_msg)
                val uiHelper = UiHelpers.rememberUiHelper(composer)
                val composerImpl = composer as androidx.compose.runtime.s
                // The publisher is taken from the interactor only when nothing is stored yet.
                // Later passes reuse the stored instance, so collectState keeps observing the same
                // publisher.
                var publisher = ComposerHelpers.rememberedAfterGroups(composerImpl, 1198998527, -135031574)
                val empty = androidx.compose.runtime.n.a
                if (publisher === empty) {
                    publisher = interactor.screenViewData
                    composerImpl.g0(publisher)
                }
                val state = PublisherStates.collectState(
                    composerImpl, false,
                    publisher as CorePublisher<*>, composerImpl, 0
                ) as ViewState<*, *>
                composerImpl.r(false)
                composerImpl.W(1341091172)
                // Boolean `or` does not short-circuit, so every h/j call in this chain runs on
                // every pass. Turning it into `||` would skip the calls after the first true one
                // and change how many are made.
                val helperChanged = composerImpl.j(uiHelper)
                val firstAction = this.fourth as () -> Unit
                // This key has two more inputs than the two action keys below (first and fifth)
                // because TabSelectionLambda also captures both of them. Leaving either out would
                // keep a lambda holding a stale callback.
                val tabChanged = helperChanged or composerImpl.h(firstAction) or composerImpl.j(toaster) or
                    composerImpl.h(errorMessage) or composerImpl.j(interactor) or
                    composerImpl.h(this.first as (Any?) -> Unit) or composerImpl.h(this.fifth as () -> Unit)
                var tabValue = composerImpl.M()
                if (tabChanged || tabValue === empty) {
                    val firstCallback = this.first as (Any?) -> Unit
                    val secondAction = this.fifth as () -> Unit
                    val onFirstAction = this.fourth as () -> Unit
                    val tabLambda = TabSelectionLambda(
                        secondAction, interactor, uiHelper, onFirstAction,
                        toaster, errorMessage, firstCallback
                    )
                    composerImpl.g0(tabLambda)
                    tabValue = tabLambda
                }
                val onTabSelection = tabValue as (Any?) -> Unit
                composerImpl.r(false)
                composerImpl.W(1341096705)
                // Both action lambdas are cached under the same five inputs and differ only in the
                // last LimitsActionLambda argument (0 here, 1 below). Each has its own W/r group
                // so that neither overwrites the other.
                val firstActionChanged = composerImpl.j(uiHelper) or composerImpl.h(firstAction) or
                    composerImpl.j(toaster) or composerImpl.h(errorMessage) or composerImpl.j(interactor)
                var firstActionValue = composerImpl.M()
                if (firstActionChanged || firstActionValue === empty) {
                    val onFirstAction = this.fourth as () -> Unit
                    val actionLambda = LimitsActionLambda(interactor, uiHelper, onFirstAction, toaster, errorMessage, 0)
                    composerImpl.g0(actionLambda)
                    firstActionValue = actionLambda
                }
                val onFirstLimitAction = firstActionValue as (Any?) -> Unit
                composerImpl.r(false)
                composerImpl.W(1341099031)
                val secondActionChanged = composerImpl.j(uiHelper) or composerImpl.h(firstAction) or
                    composerImpl.j(toaster) or composerImpl.h(errorMessage) or composerImpl.j(interactor)
                var secondActionValue = composerImpl.M()
                if (secondActionChanged || secondActionValue === empty) {
                    val onFirstAction = this.fourth as () -> Unit
                    val actionLambda = LimitsActionLambda(interactor, uiHelper, onFirstAction, toaster, errorMessage, 1)
                    composerImpl.g0(actionLambda)
                    secondActionValue = actionLambda
                }
                val onSecondLimitAction = secondActionValue as (Any?) -> Unit
                composerImpl.r(false)
                val thirdCallback = this.third as (Any?) -> Unit
                // Argument order matters here: fourth is the back-style action, sixth is a
                // no-argument action, and second and third are one-argument callbacks. A swap
                // still compiles after the casts but wires the wrong handler.
                LimitsScreensKt.LimitsScreenContent(
                    state, this.fourth as () -> Unit, onTabSelection, onFirstLimitAction,
                    onSecondLimitAction, this.sixth as () -> Unit,
                    this.second as (Any?) -> Unit, thirdCallback, composerImpl, 0
                )
                Unit
            }
            1 -> {
                val padding = input as Z0
                val composer = composerValue as androidx.compose.runtime.o
                val changed = (changedValue as Number).toInt()
                // When bits 1 to 2 of changed are clear, the composer is asked about padding and
                // dirty gets 4 or 2. For example, changed = 16 with unchanged padding gives dirty
                // = 18.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as androidx.compose.runtime.s).h(padding)) 4 else 2)
                } else {
                    changed
                }
                // When dirty masked with 0x13 is exactly 18 and D() returns true, only Q() runs
                // and no content is emitted in this pass. With dirty = 20 (padding differs) the
                // content is always rebuilt.
                if ((dirty and 0x13) == 18 && (composer as androidx.compose.runtime.s).D()) {
                    (composer as androidx.compose.runtime.s).Q()
                } else {
                    // The scaffold padding is applied to the outer modifier here, so the
                    // view-state screen and its content sit inside it.
                    val modifier = androidx.compose.foundation.layout.b.u(androidx.compose.ui.p.a, padding)
                    val thirdCallback = this.third as (Any?) -> Unit
                    val fourthCallback = this.sixth as (Any?) -> Unit
                    val firstCallback = this.first as (Any?) -> Unit
                    val secondCallback = this.second as (Any?) -> Unit
                    val focus = this.fifth as androidx.compose.ui.focus.C
                    val content = androidx.compose.runtime.internal.j.d(
                        1815229731,
                        LimitsContentLambda(firstCallback, secondCallback, focus, thirdCallback, fourthCallback),
                        composer
                    )
                    CommonViewStateScreenKt.CommonViewStateScreen(
                        modifier, null, this.fourth as ViewState<*, *>, null, null, null,
                        content, composer, 1572864, 58
                    )
                }
                Unit
            }
            2 -> {
                val data = input as CasinoLobbyScreenData
                val composer = composerValue as androidx.compose.runtime.o
                (changedValue as Number).toInt()
                // The lobby state's top content decides whether the first container is skipped.
                // With three containers and top content present, the list shows containers two and
                // three.
                val lobbyState = this.fifth as CasinoLobbyUiState
                // The first container is left out while the lobby state holds top content.
                val lobbyData = data.copy(
                    if (lobbyState.topContent() != null) data.containers.drop(1) else data.containers
                )
                val listState = (this.sixth as ListScreenState).listState
                val composerImpl = composer as androidx.compose.runtime.s
                composerImpl.W(-651193217)
                val interactor = this.third as CasinoLobbyInteractor
                // The action and retry references are cached under the interactor alone, so they
                // are rebuilt only when a different interactor instance arrives.
                val actionChanged = composerImpl.j(interactor)
                var actionValue = composerImpl.M()
                val empty = androidx.compose.runtime.n.a
                if (actionChanged || actionValue === empty) {
                    actionValue = CasinoLobbyActionReference(interactor)
                    composerImpl.g0(actionValue)
                }
                composerImpl.r(false)
                val onAction = actionValue as (Any?) -> Unit
                composerImpl.W(-651190184)
                val retryChanged = composerImpl.j(interactor)
                var retryValue = composerImpl.M()
                if (retryChanged || retryValue === empty) {
                    retryValue = CasinoLobbyRetryReference(interactor)
                    composerImpl.g0(retryValue)
                }
                composerImpl.r(false)
                val onRetry = retryValue as () -> Unit
                val secondCallback = this.second as (Any?) -> Unit
                val action = this.fourth as () -> Unit
                CasinoLobbyContent.CasinoLobbyList(
                    lobbyData, this.first as (Any?) -> Unit, listState, secondCallback, onAction,
                    action, onRetry, composerImpl, 0
                )
                Unit
            }
            3 -> {
                input as Z0
                val composer = composerValue as androidx.compose.runtime.o
                val changed = (changedValue as Number).toInt()
                // Bits masked with 0x11 equal to 16 together with D() returning true make this
                // pass emit nothing but the Q() call. Otherwise the details screen is drawn.
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.s).D()) {
                    (composer as androidx.compose.runtime.s).Q()
                } else {
                    // Read on every pass from the holder, so a change in its value recomposes this
                    // content. The value may be null and is passed through as is.
                    val fanCash = (this.sixth as androidx.compose.runtime.q0<*>).value as FanCashData?
                    val scope = this.third as kotlinx.coroutines.internal.c
                    val action = this.fourth as () -> Unit
                    FanCashProgramDetailsScreen.FanCashProgramDetails(
                        this.fifth as FanCashProgramViewModel,
                        fanCash, this.first as androidx.navigation.L, this.second as E0, scope, action, composer, 0
                    )
                }
                Unit
            }
            4 -> {
                input as androidx.compose.foundation.layout.J
                val composer = composerValue as androidx.compose.runtime.o
                val changed = (changedValue as Number).toInt()
                // Same guard as branch 3: with the masked bits at 16 and D() true, nothing but Q()
                // runs.
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.s).D()) {
                    (composer as androidx.compose.runtime.s).Q()
                } else {
                    val title = org.altbeacon.beacon.service.i.I(composer, R.string.launch_gate_beta_title)
                    val titleStyle: P0 = AppTextStyles.titleStyle
                    val fontWeight = androidx.compose.ui.text.font.K.o
                    val colorsLocal = h1.a
                    B8.b(
                        title, null,
                        AppColors.primaryText(
                            (composer as androidx.compose.runtime.s).m(colorsLocal) as f1, composer
                        ), 0L, null, fontWeight, null, 0L, null, androidx.compose.ui.text.style.i(5), 0L,
                        0, false, 0, 0, null, titleStyle, composer, 196608, 0, 64986
                    )
                    val modifierCompanion = androidx.compose.ui.p.a
                    androidx.compose.foundation.layout.b.e(
                        composer,
                        k1.o(modifierCompanion, ResizeKt.resizeVertical(4.0f, 0.0f, 0.0f, composer, 6, 6))
                    )
                    val subtitle = org.altbeacon.beacon.service.i.I(composer, R.string.launch_gate_beta_subtitle)
                    val subtitleStyle: P0 = AppTextStyles.bodyStyle
                    val composerImpl = composer as androidx.compose.runtime.s
                    B8.b(
                        subtitle, null, AppColors.secondaryText(composerImpl.m(colorsLocal) as f1, composer), 0L, null,
                        null, null, 0L, null, androidx.compose.ui.text.style.i(5), 0L, 0, false, 0, 0, null,
                        subtitleStyle, composer, 0, 0, 65018
                    )
                    androidx.compose.foundation.layout.b.e(
                        composer,
                        k1.o(modifierCompanion, ResizeKt.resizeVertical(16.0f, 0.0f, 0.0f, composer, 6, 6))
                    )
                    val fullWidth = k1.e(modifierCompanion, 1.0f)
                    composerImpl.W(903562057)
                    val callback = this.first as (Any?) -> Unit
                    val callbackChanged = composerImpl.h(callback)
                    var focusValue = composerImpl.M()
                    val empty = androidx.compose.runtime.n.a
                    if (callbackChanged || focusValue === empty) {
                        // The focus-change lambda is keyed only on the callback, so a new callback
                        // instance rebuilds it.
                        focusValue = KmFieldLambda(callback, 2)
                        composerImpl.g0(focusValue)
                    }
                    val onFocusChanged = focusValue as (Any?) -> Unit
                    composerImpl.r(false)
                    val fieldModifier = androidx.compose.ui.focus.b.w(fullWidth, onFocusChanged)
                    val codeState = this.third as androidx.compose.runtime.q0<*>
                    // The current code comes from the holder each pass and may be null. The
                    // value-change lambda below writes back through the same holder.
                    val code = codeState.value as String?
                    val fieldSpacing = 0f
                    val message = this.fifth as String?
                    val hasMessage = message != null
                    // The mask has six placeholder characters, which bound how the typed code is
                    // shown.
                    val mask = MaskTransformation("######")
                    val keyboardOptions = j1(1, null, 1, 7, 114)
                    composerImpl.W(903595044)
                    val keyboard = this.sixth as F2
                    val keyboardChanged = composerImpl.h(keyboard)
                    val focus = this.second as androidx.compose.ui.focus.j
                    // The done lambda captures both the keyboard and the focus object, so a change
                    // to either rebuilds it.
                    val doneChanged = keyboardChanged or composerImpl.j(focus)
                    var doneValue = composerImpl.M()
                    if (doneChanged || doneValue === empty) {
                        doneValue = WheelSpinLambda(21, keyboard, focus)
                        composerImpl.g0(doneValue)
                    }
                    val onDone = doneValue as (Any?) -> Unit
                    composerImpl.r(false)
                    val keyboardActions = i1(onDone, null, null, 62)
                    composerImpl.W(903567425)
                    val messageChanged = composerImpl.h(message)
                    val action = this.fourth as () -> Unit
                    // The message is part of this key because CasinoLambda captures it. Without
                    // it, typing after a new message would still see the old one.
                    val valueChanged = messageChanged or composerImpl.h(action) or composerImpl.h(codeState)
                    var valueChangeValue = composerImpl.M()
                    if (valueChanged || valueChangeValue === empty) {
                        valueChangeValue = CasinoLambda(message, 17, action, codeState)
                        composerImpl.g0(valueChangeValue)
                    }
                    val onValueChange = valueChangeValue as (Any?) -> Unit
                    composerImpl.r(false)
                    // this.fifth is passed a second time here, after hasMessage, so the same
                    // message drives both the flag and the text argument.
                    kotlinx.coroutines.test.u.i(
                        code, onValueChange, fieldModifier, null, false, false, false, null,
                        LaunchGateComposables.fieldLabel, null, null, null, hasMessage, mask, keyboardOptions,
                        keyboardActions, true, 1, fieldSpacing, null, null, this.fifth as String?, null, null,
                        composer, 100663296, 114819072, 0, 14159608
                    )
                }
                Unit
            }
            5 -> {
                val viewData = input as EditLimitScreenViewDataV2
                val composer = composerValue as androidx.compose.runtime.o
                val changed = (changedValue as Number).toInt()
                val composerImpl = composer as androidx.compose.runtime.s
                composerImpl.W(444118678)
                val interactor = this.fifth as EditLimitsV2Interactor
                val interactorChanged = composerImpl.j(interactor)
                var actionValue = composerImpl.M()
                val empty = androidx.compose.runtime.n.a
                if (interactorChanged || actionValue === empty) {
                    actionValue = EditLimitsV2ActionReference(interactor)
                    composerImpl.g0(actionValue)
                }
                composerImpl.r(false)
                val onAction = actionValue as (Any?) -> Unit
                val action = this.fourth as () -> Unit
                // Only bits 1 to 3 of changed (mask 0xe) are forwarded, since viewData is the only
                // parameter passed straight through.
                androidx.versionedparcelable.a.h(viewData, onAction, action, composerImpl, changed and 0xe)
                composerImpl.W(444122884)
                val actionChanged = composerImpl.h(action)
                val scope = this.sixth as kotlinx.coroutines.internal.c
                // third is captured by the effect but is not part of this key, so replacing only
                // third keeps the earlier effect.
                val effectChanged = actionChanged or composerImpl.j(scope) or composerImpl.j(this.first as m4) or
                    composerImpl.h(this.second as F2)
                var effectValue = composerImpl.M()
                if (effectChanged || effectValue === empty) {
                    val keyboard = this.second as F2
                    val onAction2 = this.fourth as () -> Unit
                    val sheetState = this.first as m4
                    val state = this.third as androidx.compose.runtime.q0<*>
                    // The trailing null is passed in every branch that builds an effect lambda
                    // here.
                    effectValue = EditLimitsV2EffectLambda(onAction2, scope, keyboard, sheetState, state, null)
                    composerImpl.g0(effectValue)
                }
                val effect = effectValue as Function2<*, *, *>
                composerImpl.r(false)
                androidx.work.impl.u.N(interactor, effect, composerImpl, 0)
                Unit
            }
            6 -> {
                val viewData = input as RestrictDepositMethodsViewData
                val composer = composerValue as androidx.compose.runtime.o
                (changedValue as Number).toInt()
                // The sheet data is read from the holder each pass and may be null. That null goes
                // into CommonBottomSheet unchanged.
                val sheetData = (this.third as androidx.compose.runtime.q0<*>).value as BottomSheetViewData?
                val composerImpl = composer as androidx.compose.runtime.s
                composerImpl.W(1264363536)
                val interactor = this.first as RestrictDepositMethodsInteractor
                // The confirm and dismiss references are keyed on the interactor alone, so
                // changing other slots does not rebuild them.
                val confirmChanged = composerImpl.j(interactor)
                var confirmValue = composerImpl.M()
                val empty = androidx.compose.runtime.n.a
                if (confirmChanged || confirmValue === empty) {
                    confirmValue = RestrictDepositConfirmReference(interactor)
                    composerImpl.g0(confirmValue)
                }
                composerImpl.r(false)
                val onConfirm = confirmValue as (Any?) -> Unit
                composerImpl.W(1264365200)
                val dismissChanged = composerImpl.j(interactor)
                var dismissValue = composerImpl.M()
                if (dismissChanged || dismissValue === empty) {
                    dismissValue = RestrictDepositDismissReference(interactor)
                    composerImpl.g0(dismissValue)
                }
                composerImpl.r(false)
                val onDismiss = dismissValue as (Any?) -> Unit
                // The sheet body gets viewData directly from input, so new view data reaches the
                // content without rebuilding the cached references.
                val content = androidx.compose.runtime.internal.j.d(
                    -55633750,
                    RestrictDepositContentLambda(0, viewData, interactor), composerImpl
                )
                CommonBottomSheetKt.CommonBottomSheet_dNgdfXs(
                    null, this.sixth as m4, sheetData, onConfirm, onDismiss, 0L, 0L,
                    null, content, composerImpl, 100663360, 225
                )
                composerImpl.W(1264374748)
                val scope = this.second as kotlinx.coroutines.internal.c
                // The effect captures the scope, the sheet state, both actions and the sheet-data
                // holder, but only the first four are in the key.
                val effectChanged = composerImpl.j(scope) or composerImpl.j(this.sixth as m4) or
                    composerImpl.h(this.fourth as () -> Unit) or composerImpl.h(this.fifth as () -> Unit)
                var effectValue = composerImpl.M()
                if (effectChanged || effectValue === empty) {
                    val secondAction = this.fifth as () -> Unit
                    val firstAction = this.fourth as () -> Unit
                    val sheetState = this.sixth as m4
                    val sheetDataState = this.third as androidx.compose.runtime.q0<*>
                    effectValue = RestrictDepositEffectLambda(
                        scope, firstAction, secondAction,
                        sheetState, sheetDataState, null
                    )
                    composerImpl.g0(effectValue)
                }
                val effect = effectValue as Function2<*, *, *>
                composerImpl.r(false)
                androidx.work.impl.u.N(interactor, effect, composerImpl, 0)
                Unit
            }
            7 -> {
                input as androidx.compose.foundation.layout.J
                val composer = composerValue as androidx.compose.runtime.o
                val changed = (changedValue as Number).toInt()
                // Same guard as branches 3 and 4: masked bits at 16 with D() true emit nothing
                // beyond Q().
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.s).D()) {
                    (composer as androidx.compose.runtime.s).Q()
                } else {
                    // An empty list renders no items. Each unit opens its own groups inside the
                    // loop, so the number of items decides how many groups are emitted.
                    for (unit in this.fourth as List<TimeUnit>) {
                        val itemModifier = k1.g(androidx.compose.ui.p.a, 32f)
                        val composerImpl = composer as androidx.compose.runtime.s
                        composerImpl.W(1216088383)
                        // The comparison is by reference, so a unit counts as selected only when
                        // it is the same instance as fifth. A null fifth selects none.
                        val background = if (unit === this.fifth as TimeUnit?) {
                            AppColors.selectedBackground(composerImpl.m(h1.a) as f1, composerImpl)
                        } else {
                            androidx.compose.ui.graphics.z.k
                        }
                        composerImpl.r(false)
                        val backgroundModifier = androidx.compose.foundation.q.f(
                            itemModifier, background,
                            androidx.compose.ui.graphics.K.a_3
                        )
                        composerImpl.W(-311781614)
                        val onSelect = this.first as (Any?) -> Unit
                        // Keyed on both the callback and the unit, so each item's click lambda
                        // reports its own unit. Dropping the unit would let items share a stale
                        // one.
                        val selectChanged = composerImpl.h(onSelect) or composerImpl.h(unit)
                        var clickValue = composerImpl.M()
                        if (selectChanged || clickValue === androidx.compose.runtime.n.a) {
                            clickValue = LegacyKycLambda(25, onSelect, unit)
                            composerImpl.g0(clickValue)
                        }
                        val onClick = clickValue as () -> Unit
                        composerImpl.r(false)
                        val thirdText = this.third as String?
                        val firstText = this.sixth as String?
                        val secondText = this.second as String?
                        androidx.compose.material.l.g(
                            onClick, backgroundModifier, false, null, null,
                            androidx.compose.runtime.internal.j.d(
                                98091580,
                                AuthScreensLambda(unit, firstText, secondText, thirdText, 17), composerImpl
                            ),
                            composerImpl, 196608, 28
                        )
                    }
                }
                Unit
            }
            8 -> {
                val interactor = input as SelfExclusionInteractor
                val composer = composerValue as androidx.compose.runtime.o
                (changedValue as Number).toInt()
                // Form data is read from the input interactor on every pass, not from a slot, and
                // is passed on unchanged with the slot values.
                val formViewData = interactor.selfExclusionFormViewData
                val secondCallback = this.second as (Any?) -> Unit
                com.launchdarkly.sdk.android.O.m(
                    formViewData,
                    this.fifth as SelfExclusionViewModel,
                    this.sixth as SelfExclusionState, this.third as androidx.navigation.L,
                    this.fourth as () -> Unit, this.first as (Any?) -> Unit, secondCallback, composer, 0
                )
                Unit
            }
            9 -> {
                val interactor = input as BigWinBetInteractor
                val composer = composerValue as androidx.compose.runtime.o
                val changed = (changedValue as Number).toInt()
                // Bits 1 to 3 of changed (mask 0xe) describe the interactor. They are forwarded to
                // the effect call below, not to the screen.
                val receiverChanged = changed and 0xe
                val composerImpl = composer as androidx.compose.runtime.s
                // Same stored-publisher lookup as branch 0: the interactor's publisher is fetched
                // once and then reused.
                var publisher = ComposerHelpers.rememberedAfterGroups(composerImpl, 1198998527, -135031574)
                val empty = androidx.compose.runtime.n.a
                if (publisher === empty) {
                    publisher = interactor.screenViewData
                    composerImpl.g0(publisher)
                }
                val state = PublisherStates.collectState(
                    composerImpl, false,
                    publisher as CorePublisher<*>, composerImpl, 0
                ) as ViewState<*, *>
                composerImpl.r(false)
                val fillMaxSize: FillElement = k1.c
                val loadingContent = androidx.compose.runtime.internal.j.d(
                    1115350341,
                    CasinoUiLambda(interactor, 4), composerImpl
                )
                val secondCallback = this.second as (Any?) -> Unit
                CommonViewStateScreenKt.CommonViewStateScreen(
                    fillMaxSize, null, state, null, null, loadingContent,
                    androidx.compose.runtime.internal.j.d(
                        -1118538374,
                        KmContentLambda(14, interactor, secondCallback), composerImpl
                    ), composerImpl, 1769478,
                    26
                )
                composerImpl.W(-743433807)
                // All five slots are both captured by the effect and part of its key, so replacing
                // any of them rebuilds it.
                val effectChanged = composerImpl.h(this.fourth as () -> Unit) or
                    composerImpl.h(this.fifth as () -> Unit) or composerImpl.h(this.sixth as () -> Unit) or
                    composerImpl.h(this.third as () -> Unit) or composerImpl.h(this.first as (Any?) -> Unit)
                var effectValue = composerImpl.M()
                if (effectChanged || effectValue === empty) {
                    val thirdAction = this.sixth as () -> Unit
                    val firstAction = this.fourth as () -> Unit
                    val secondAction = this.fifth as () -> Unit
                    val fourthAction = this.third as () -> Unit
                    val firstCallback = this.first as (Any?) -> Unit
                    effectValue = BigWinBetEffectLambda(
                        firstAction, secondAction, thirdAction,
                        fourthAction, firstCallback, null
                    )
                    composerImpl.g0(effectValue)
                }
                val effect = effectValue as Function2<*, *, *>
                composerImpl.r(false)
                androidx.work.impl.u.N(interactor, effect, composerImpl, receiverChanged)
                Unit
            }
            else -> {
                val interactor = input as TransactionDetailsInteractor
                val composer = composerValue as androidx.compose.runtime.o
                val changed = (changedValue as Number).toInt()
                val composerImpl = composer as androidx.compose.runtime.s
                composerImpl.W(2145351345)
                val interactorChanged = composerImpl.j(interactor)
                val detailsKey = this.fifth as String?
                val loadChanged = interactorChanged or composerImpl.h(detailsKey)
                var loadValue = composerImpl.M()
                val empty = androidx.compose.runtime.n.a
                if (loadChanged || loadValue === empty) {
                    loadValue = TransactionDetailsLoadLambda(interactor, detailsKey, null)
                    composerImpl.g0(loadValue)
                }
                val load = loadValue as Function2<*, *, *>
                composerImpl.r(false)
                // Runs before the publisher lookup and rendering, so the load is set up for this
                // key before the view state is collected.
                androidx.compose.runtime.d.f(composerImpl, detailsKey, load)
                val margin = okhttp3.internal.platform.d.I(composerImpl, R.dimen.large_margin)
                // Bits 1 to 3 of changed are taken here for the interactor and passed to the
                // effect call at the end.
                val receiverChanged = changed and 0xe
                var publisher = ComposerHelpers.rememberedAfterGroups(composerImpl, 1198998527, -135031574)
                if (publisher === empty) {
                    publisher = interactor.screenViewData
                    composerImpl.g0(publisher)
                }
                val state = PublisherStates.collectState(
                    composerImpl, false,
                    publisher as CorePublisher<*>, composerImpl, 0
                ) as ViewState<*, *>
                composerImpl.r(false)
                // The modifier from the slot goes to the content lambda, not to the screen, which
                // gets null as its own modifier.
                val modifier = this.sixth as androidx.compose.ui.s
                CommonViewStateScreenKt.CommonViewStateScreen(
                    null, null, state, null, null, null,
                    androidx.compose.runtime.internal.j.d(
                        940134188,
                        TransactionDetailsContentLambda(modifier, margin, interactor, 1),
                        composerImpl
                    ), composerImpl, 1572864, 59
                )
                composerImpl.W(2145371982)
                // The detailsKey is captured by the load lambda but not by the effect, so only the
                // four callbacks key the effect.
                val effectChanged = composerImpl.h(this.fourth as () -> Unit) or
                    composerImpl.h(this.first as (Any?) -> Unit) or composerImpl.h(this.second as (Any?) -> Unit) or
                    composerImpl.h(this.third as (Any?) -> Unit)
                var effectValue = composerImpl.M()
                if (effectChanged || effectValue === empty) {
                    val firstCallback = this.first as (Any?) -> Unit
                    val action = this.fourth as () -> Unit
                    val secondCallback = this.second as (Any?) -> Unit
                    val thirdCallback = this.third as (Any?) -> Unit
                    effectValue = TransactionDetailsEffectLambda(
                        action, firstCallback, secondCallback, thirdCallback,
                        null
                    )
                    composerImpl.g0(effectValue)
                }
                val effect = effectValue as Function2<*, *, *>
                composerImpl.r(false)
                androidx.work.impl.u.N(interactor, effect, composerImpl, receiverChanged)
                Unit
            }
        }
    }
}
