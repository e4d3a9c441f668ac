package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.material.B8
import androidx.compose.material.X2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.welbezo.android.betslip.components.ComposerGroupHelpers
import com.welbezo.shared.authentication.PreRegistrationSplashPromptInteractor
import com.welbezo.shared.authentication.forgotpassword.ForgotPasswordInteractor
import com.welbezo.shared.authentication.model.registration.RegistrationSplashPageViewData
import com.welbezo.shared.cards.creator.ComposeStateHelpers
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.kyc.TermsAndConditionsInteractor
import com.welbezo.shared.limitsV2.AddLimitsInteractor
import com.welbezo.shared.transactions.CancelTransactionStatusInteractor
import com.welbezo.shared.ui.components.buttons.Button
import com.welbezo.shared.ui.components.modal.CommonModalComponentKt
import com.welbezo.shared.ui.components.topbar.TopBarEndContentScope
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreenKt
import com.welbezo.shared.wallet.withdrawalstatus.WithdrawalStatusInteractor
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.auth.AuthScreenLambdaRef
import com.welbezo.sportsbook.android.auth.components.AuthComponentLambda
import com.welbezo.sportsbook.android.betslip.ui.DelegatingAction
import com.welbezo.sportsbook.android.casino.ui.routes.CasinoStateAction
import com.welbezo.sportsbook.android.eventdetail.component.CallbackAction
import com.welbezo.sportsbook.android.kyc.ui.review.ScreenContentLambdaKyc
import com.welbezo.sportsbook.android.launchgate.LaunchGateOverlayComposables
import com.welbezo.sportsbook.android.onboarding.screens.ScreenContentLambda
import com.welbezo.sportsbook.android.promotions.components.SwitchableCallback
import com.welbezo.sportsbook.android.selfexclusion.FormFieldUpdater
import com.welbezo.sportsbook.android.signUpBonus.ui.SignUpBonusComposables
import com.welbezo.sportsbook.android.terms.components.SubmitReference
import com.welbezo.sportsbook.android.terms.components.TermsAndConditionsScreenKt
import com.welbezo.sportsbook.android.terms.components.TermsEventsCollector
import com.welbezo.sportsbook.android.terms.components.ToggleCheckboxReference
import com.welbezo.sportsbook.android.theme.AppTheme
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.sportsbook.android.wallet.ui.CancelTransactionEventHandler
import com.welbezo.sportsbook.android.wallet.ui.WalletComposableLambda
import com.welbezo.sportsbook.android.wallet.ui.WithdrawalStatusEventHandler
import unnamed.ComposerHelpers

/**
 * Chooses one composable body per instance by caseIndex. Each branch casts the receiver to the
 * type that case expects, so a receiver of another type throws ClassCastException. Any index
 * outside 0 to 28 falls to the withdrawal-status branch. onAction is the single callback that
 * every branch wires in.
 */
@Suppress("UNCHECKED_CAST")
class AuthScreenLambda(
    val onAction: (() -> Unit)?,
    val caseIndex: Int,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    /**
     * Always returns Unit; changedParam must be a Number in every branch or the cast throws.
     */
    override fun invoke(receiver: Any?, composerParam: Any?, changedParam: Any?): Any? {
        when (caseIndex) {
        0 -> {
val startContent = receiver as TopBarStartContentScope
val composer = composerParam as Composer
// The receiver's change bits (mask 0xE) go to the helper, which fills them in when they are
// undecided.
val flags = (changedParam as Number).toInt()
buildCloseButton(startContent, composer, flags)
        }
        1 -> {
val interactor = receiver as ForgotPasswordInteractor
val composer = composerParam as Composer
(changedParam as Number).toInt()
val composerImpl = composer as ComposerImpl
// The publisher comes from screenViewData only when its slot is empty, so later reads of
// screenViewData on recomposition are not made.
val viewState = collectScreenViewState(composerImpl) { interactor.screenViewData }
composerImpl.startReplaceGroup(690588410)
// The submit wrapper captures the interactor. Rebuilding it when the instance changes keeps it
// from forwarding to an old interactor.
val interactorChanged = composerImpl.changedInstance(interactor)
var submitValue = composerImpl.rememberedValue()
if (interactorChanged || submitValue === Composer.Empty) {
    submitValue = ForgotPasswordActionForwarder(interactor)
    composerImpl.updateRememberedValue(submitValue)
}
composerImpl.r(false)
val onSubmit = submitValue as (Any?) -> Unit
// onAction goes in unwrapped, while onSubmit is the remembered wrapper.
AuthScreens.ForgotPasswordScreen(0, composerImpl, viewState, onAction, onSubmit)
        }
        2 -> {
val startContent = receiver as TopBarStartContentScope
val composer = composerParam as Composer
val flags = (changedParam as Number).toInt()
buildCloseButton(startContent, composer, flags)
        }
        3 -> {
val viewData = receiver as RegistrationSplashPageViewData
val composer = composerParam as Composer
val flags = (changedParam as Number).toInt()
// Only the receiver's bits (flags and 0xE) are forwarded, because viewData is the callee's first
// parameter.
PreRegistrationSplashScreens.RegistrationSplashPage(viewData, onAction, composer, flags and 0xE)
        }
        4 -> {
val interactor = receiver as PreRegistrationSplashPromptInteractor
val composer = composerParam as Composer
(changedParam as Number).toInt()
val composerImpl = composer as ComposerImpl
val viewState = collectScreenViewState(composerImpl) { interactor.screenViewData }
// A changed value of 0 is passed, so the callee decides for itself whether viewState changed.
PreRegistrationSplashScreens.PreRegistrationSplashPrompt(viewState, onAction, composerImpl, 0)
        }
        5 -> {
val startContent = receiver as TopBarStartContentScope
val composer = composerParam as Composer
val flags = (changedParam as Number).toInt()
buildCloseButton(startContent, composer, flags)
        }
        6 -> {
val startContent = receiver as TopBarStartContentScope
val composer = composerParam as Composer
val flags = (changedParam as Number).toInt()
buildCloseButton(startContent, composer, flags)
        }
        7 -> {
val startContent = receiver as TopBarStartContentScope
val composer = composerParam as Composer
val flags = (changedParam as Number).toInt()
buildBackButtonAlt(startContent, composer, flags)
        }
        8 -> {
val startContent = receiver as TopBarStartContentScope
val composer = composerParam as Composer
val flags = (changedParam as Number).toInt()
buildBackButtonAlt(startContent, composer, flags)
        }
        9 -> {
val startContent = receiver as TopBarStartContentScope
val composer = composerParam as Composer
val flags = (changedParam as Number).toInt()
buildBackButtonAlt(startContent, composer, flags)
        }
        10 -> {
val startContent = receiver as TopBarStartContentScope
val composer = composerParam as Composer
val flags = (changedParam as Number).toInt()
buildBackButtonAlt(startContent, composer, flags)
        }
        11 -> {
val endContent = receiver as TopBarEndContentScope
val composer = composerParam as Composer
// The same pattern as the other top-bar cases, but here the flags are also needed to build the
// Support flags.
val flags = changedScopeFlags(endContent, composer, (changedParam as Number).toInt())
if (!skipsGroup(composer, flags)) {
    val support = onAction
    // The support button is only shown when a callback was supplied.
    if (support != null) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startReplaceGroup(2032855474)
        // changed(support) compares the callback, so a new onAction instance replaces the
        // remembered DelegatingAction.
        val supportChanged = composerImpl.changed(support)
        var supportAction = composerImpl.rememberedValue()
        if (supportChanged || supportAction === Composer.Empty) {
            supportAction = DelegatingAction(support, 29)
            composerImpl.updateRememberedValue(supportAction)
        }
        val onSupport = supportAction as () -> Unit
        composerImpl.r(false)
        // The receiver's 3 change bits move from bits 1 to 3 into bits 7 to 9. For example, flags
        // 4 gives (4 shl 6) and 0x380 = 0x100.
        endContent.Support(onSupport, null, composerImpl,
                (TopBarEndContentScope.`$stable` shl 6) or ((flags shl 6) and 0x380), 2)
    }
}
        }
        12 -> {
val startContent = receiver as TopBarStartContentScope
val composer = composerParam as Composer
// The back button here sits inside a column with a padding from R.dimen.large_margin, unlike the
// plain back-button cases.
val flags = changedScopeFlags(startContent, composer, (changedParam as Number).toInt())
if (!skipsGroup(composer, flags)) {
    val modifier = Modifier
    val columnModifier = androidx.compose.foundation.layout.k1.e(modifier, 1.0f)
    val columnMeasurePolicy = androidx.compose.foundation.layout.G.a(androidx.compose.foundation.layout.n.c,
            androidx.compose.ui.b.m, composer, 0)
    val composerImpl = composer as ComposerImpl
    // The key hash and local map are read before the node is started, so they describe this
    // position in the composition.
    val keyHash = composerImpl.compoundKeyHash
    val localMap = composerImpl.currentCompositionLocalMap
    val materializedModifier = androidx.compose.ui.a.d(composer, columnModifier)
    val nodeConstructor = androidx.compose.ui.node.q.b
    composerImpl.startReusableNode()
    // A node is created only while inserting. On recomposition the existing node is reused
    // instead.
    if (composerImpl.inserting) {
        composerImpl.createNode(nodeConstructor)
    } else {
        composerImpl.useNode()
    }
    androidx.compose.runtime.d.a0(composer, columnMeasurePolicy, androidx.compose.ui.node.q.f)
    androidx.compose.runtime.d.a0(composer, localMap, androidx.compose.ui.node.q.e)
    val setKeyHash = androidx.compose.ui.node.q.g
    // The key hash is written on first insertion, or when the remembered hash differs from the
    // current one.
    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
        ComposerHelpers.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
    }
    androidx.compose.runtime.d.a0(composer, materializedModifier, androidx.compose.ui.node.q.d)
    val backModifier = androidx.compose.foundation.layout.b.z(modifier, 0.0f,
            ComposeStateHelpers.dimensionInGroup(composerImpl, -1852669804, R.dimen.large_margin, composerImpl,
            false), 0.0f, 0.0f, 13)
    // The receiver bits move to bits 13 to 15. For example, flags 2 gives (2 shl 12) and 0xE000 =
    // 0x2000.
    val backFlags = (TopBarStartContentScope.`$stable` shl 12) or ((flags shl 12) and 0xE000)
    startContent.Back_drOMvmE(onAction, backModifier, null, null, composer, backFlags, 12)
    composerImpl.r(true)
}
        }
        13 -> {
val startContent = receiver as TopBarStartContentScope
val composer = composerParam as Composer
val flags = (changedParam as Number).toInt()
buildBackButtonAlt(startContent, composer, flags)
        }
        14 -> {
val startContent = receiver as TopBarStartContentScope
val composer = composerParam as Composer
val flags = (changedParam as Number).toInt()
buildCloseButton(startContent, composer, flags)
        }
        15 -> {
val startContent = receiver as TopBarStartContentScope
val composer = composerParam as Composer
val flags = (changedParam as Number).toInt()
buildBackButtonAlt(startContent, composer, flags)
        }
        16 -> {
val startContent = receiver as TopBarStartContentScope
val composer = composerParam as Composer
val flags = (changedParam as Number).toInt()
buildBackButtonAlt(startContent, composer, flags)
        }
        17 -> {
receiver as androidx.compose.foundation.layout.z
val composer = composerParam as Composer
val flags = (changedParam as Number).toInt()
// The receiver is not examined. Skipping depends only on bit 0 being clear, bit 4 being set and
// the composer allowing it.
if ((flags and 0x11) == 16 && (composer as ComposerImpl).skipping) {
    (composer as ComposerImpl).skipToGroupEnd()
} else {
    buildWaitlistContent(composer)
}
        }
        18 -> {
val interactor = receiver as AddLimitsInteractor
val composer = composerParam as Composer
(changedParam as Number).toInt()
val composerImpl = composer as ComposerImpl
val viewState = collectScreenViewState(composerImpl) { interactor.screenViewData }
val action = onAction
// The interactor and onAction are captured by the content lambdas, so both reach the screen
// through them rather than through parameters.
CommonViewStateScreenKt.CommonViewStateScreen(null, null, viewState, null, null,
        androidx.compose.runtime.internal.j.d(-1804127195, AuthScreenLambdaRef(action, 4), composerImpl),
        androidx.compose.runtime.internal.j.d(1342690549, ScreenContentLambdaKyc(3, interactor, action), composerImpl),
        composerImpl, 1769472, 27)
        }
        19 -> {
val startContent = receiver as TopBarStartContentScope
val composer = composerParam as Composer
val flags = (changedParam as Number).toInt()
// Each back-button case passes its own group key, so the remembered wrapper of one case never
// lands in another case's slot.
buildBackButton(startContent, composer, flags, 1185149088) { action -> CallbackAction(action, 21) }
        }
        20 -> {
val startContent = receiver as TopBarStartContentScope
val composer = composerParam as Composer
val flags = (changedParam as Number).toInt()
buildBackButton(startContent, composer, flags, 1180191446) { action -> CallbackAction(action, 22) }
        }
        21 -> {
val startContent = receiver as TopBarStartContentScope
val composer = composerParam as Composer
val flags = (changedParam as Number).toInt()
buildBackButtonAlt(startContent, composer, flags)
        }
        22 -> {
val startContent = receiver as TopBarStartContentScope
val composer = composerParam as Composer
val flags = (changedParam as Number).toInt()
// Cases 22 and 23 differ only in the group key and the SwitchableCallback variant.
buildBackButton(startContent, composer, flags, -74118748) { action -> SwitchableCallback(action, 3) }
        }
        23 -> {
val startContent = receiver as TopBarStartContentScope
val composer = composerParam as Composer
val flags = (changedParam as Number).toInt()
buildBackButton(startContent, composer, flags, 1354754415) { action -> SwitchableCallback(action, 11) }
        }
        24 -> {
val startContent = receiver as TopBarStartContentScope
val composer = composerParam as Composer
val flags = (changedParam as Number).toInt()
buildBackButtonAlt(startContent, composer, flags)
        }
        25 -> {
val startContent = receiver as TopBarStartContentScope
val composer = composerParam as Composer
val flags = (changedParam as Number).toInt()
buildTitle(startContent, composer, flags)
        }
        26 -> {
val interactor = receiver as TermsAndConditionsInteractor
val composer = composerParam as Composer
(changedParam as Number).toInt()
buildTermsScreen(interactor, composer)
        }
        27 -> {
val startContent = receiver as TopBarStartContentScope
val composer = composerParam as Composer
val flags = (changedParam as Number).toInt()
buildCloseButton(startContent, composer, flags)
        }
        28 -> {
val interactor = receiver as CancelTransactionStatusInteractor
val composer = composerParam as Composer
val flags = (changedParam as Number).toInt()
buildTransactionStatusScreen(interactor, composer, flags)
        }
        else -> {
val interactor = receiver as WithdrawalStatusInteractor
val composer = composerParam as Composer
val flags = (changedParam as Number).toInt()
// Only the interactor's bits are passed on when the event handler is attached.
val interactorFlags = flags and 0xE
val composerImpl = composer as ComposerImpl
val viewState = collectScreenViewState(composerImpl) { interactor.screenViewData }
val action = onAction
// The screen is emitted first and the event handler is attached after it, within the same
// composition.
CommonViewStateScreenKt.CommonViewStateScreen(androidx.compose.foundation.layout.k1.c, null, viewState,
        null, null,
        androidx.compose.runtime.internal.j.d(-1592674331, AuthScreenLambdaRef(action, 20), composerImpl),
        androidx.compose.runtime.internal.j.d(-1299038826, WalletComposableLambda(interactor, 1), composerImpl),
        composerImpl, 1769478, 26)
composerImpl.startReplaceGroup(-295559821)
val actionChanged = composerImpl.changed(action)
var eventHandler = composerImpl.rememberedValue()
// The handler captures action, so it is rebuilt whenever onAction changes. Otherwise events would
// reach an old callback.
if (actionChanged || eventHandler === Composer.Empty) {
    eventHandler = WithdrawalStatusEventHandler(action, null)
    composerImpl.updateRememberedValue(eventHandler)
}
val handleEvents = eventHandler as Function2<Any?, Any?, Any?>
composerImpl.r(false)
androidx.work.impl.u.N(interactor, handleEvents, composerImpl, interactorFlags)
        }
        }
        return Unit
    }

    // Adds the Compose "changed" bits for the receiver scope when the caller left them undecided.
    private fun changedScopeFlags(scope: Any, composer: Composer, changed: Int): Int {
        var flags = changed
        // Caller-supplied bits are kept as they are, so no comparison is made and nothing extra is
        // recorded.
        if ((flags and 6) == 0) {
            val composerImpl = composer as ComposerImpl
            val scopeChanged = if ((flags and 8) == 0) composerImpl.changed(scope) else composerImpl.changedInstance(scope)
            flags = flags or if (scopeChanged) 4 else 2
        }
        return flags
    }

    // Skips the group when nothing changed and the composer allows skipping.
    private fun skipsGroup(composer: Composer, flags: Int): Boolean {
        if ((flags and 0x13) == 18 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
            return true
        }
        return false
    }

    /**
     * Wraps the remembered-publisher lookup under fixed group keys. Changing these keys drops the
     * remembered publisher and reads screenViewData again.
     */
    private fun collectScreenViewState(composerImpl: ComposerImpl, screenViewData: () -> Any?): ViewState<*> {
        var publisher = ComposerGroupHelpers.startGroupsRememberedValue(composerImpl, 1198998527, -135031574)
        if (publisher === Composer.Empty) {
            publisher = screenViewData()
            composerImpl.updateRememberedValue(publisher)
        }
        // The publisher must be a CorePublisher and the collected result a ViewState, or the casts
        // throw.
        val viewState = ComposeStateHelpers.collectInGroup(composerImpl, false, publisher as CorePublisher<*>,
                composerImpl, 0) as ViewState<*>
        composerImpl.r(false)
        return viewState
    }

    /**
     * Builds a back button whose click is a remembered wrapper from createAction around onAction.
     */
    private fun buildBackButton(
        startContent: TopBarStartContentScope,
        composer: Composer,
        changed: Int,
        groupKey: Int,
        createAction: ((() -> Unit)?) -> Any,
    ) {
        val flags = changedScopeFlags(startContent, composer, changed)
        if (!skipsGroup(composer, flags)) {
            val composerImpl = composer as ComposerImpl
            // groupKey identifies this slot group. Changing it loses the remembered wrapper for
            // that case.
            composerImpl.startReplaceGroup(groupKey)
            val action = onAction
            val actionChanged = composerImpl.changed(action)
            var backAction = composerImpl.rememberedValue()
            // A null onAction is still wrapped, and the wrapper is rebuilt only when onAction
            // differs from the remembered one.
            if (actionChanged || backAction === Composer.Empty) {
                backAction = createAction(action)
                composerImpl.updateRememberedValue(backAction)
            }
            val onBack = backAction as () -> Unit
            composerImpl.r(false)
            // The receiver bits move to bits 13 to 15 of the Back call's flags, as in the column
            // variant.
            startContent.Back_drOMvmE(onBack, null, null, null, composerImpl,
                    (TopBarStartContentScope.`$stable` shl 12) or ((flags shl 12) and 0xE000), 14)
        }
    }


    /**
     * Same as buildBackButton, but onAction is passed directly, so no remembered wrapper or group
     * is used.
     */
    private fun buildBackButtonAlt(startContent: TopBarStartContentScope, composer: Composer, changed: Int) {
        val flags = changedScopeFlags(startContent, composer, changed)
        if (!skipsGroup(composer, flags)) {
            val backFlags = (TopBarStartContentScope.`$stable` shl 12) or ((flags shl 12) and 0xE000)
            startContent.Back_drOMvmE(onAction, null, null, null, composer, backFlags, 14)
        }
    }




    private fun buildTitle(startContent: TopBarStartContentScope, composer: Composer, changed: Int) {
        val flags = changedScopeFlags(startContent, composer, changed)
        if (!skipsGroup(composer, flags)) {
            // The title content lambda captures startContent and onAction. The receiver bits move
            // to bits 10 to 12.
            startContent.Title_uFdPcIQ(SignUpBonusComposables.titleContent, 0.0f,
                    androidx.compose.runtime.internal.j.d(2080516045,
                    AuthComponentLambda(startContent, onAction, 8), composer), composer,
                    (TopBarStartContentScope.`$stable` shl 9) or 0x186 or ((flags shl 9) and 0x1C00), 2)
        }
    }


    /**
     * Sets up the terms screen: modal state, event collection, an optional modal, then the screen
     * itself. The order of the groups must stay fixed between compositions, or remembered values
     * are matched to the wrong slots.
     */
    private fun buildTermsScreen(interactor: TermsAndConditionsInteractor, composer: Composer) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startReplaceGroup(-1156257212)
        // The modal state is remembered with no key, so it survives interactor or onAction
        // changes. It starts as null, meaning no modal.
        var modalStateValue = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (modalStateValue === empty) {
            modalStateValue = androidx.compose.runtime.d.R(null, androidx.compose.runtime.h0.f)
            composerImpl.updateRememberedValue(modalStateValue)
        }
        val modalState = modalStateValue as androidx.compose.runtime.q0
        composerImpl.r(false)
        composerImpl.startReplaceGroup(-1156254196)
        val action = onAction
        // The collector captures the interactor, onAction and the modal state. A change in either
        // of the first two rebuilds it.
        val inputsChanged = composerImpl.changedInstance(interactor) or composerImpl.changed(action)
        var eventsCollector = composerImpl.rememberedValue()
        if (inputsChanged || eventsCollector === empty) {
            eventsCollector = TermsEventsCollector(interactor, action, modalState, null)
            composerImpl.updateRememberedValue(eventsCollector)
        }
        val collectEvents = eventsCollector as Function2<Any?, Any?, Any?>
        composerImpl.r(false)
        androidx.compose.runtime.d.f(composerImpl, Unit, collectEvents)
        // The modal shows only while the state holds a non-null ModalViewData.
        val modalViewData = modalState.value as ModalViewData?
        composerImpl.startReplaceGroup(-1156237587)
        if (modalViewData != null) {
            composerImpl.startReplaceGroup(-1270349366)
            var modalActionValue = composerImpl.rememberedValue()
            // Both modal callbacks capture only modalState, which is itself kept for the life of
            // the slot, so they are remembered without keys.
            if (modalActionValue === empty) {
                modalActionValue = FormFieldUpdater(modalState, 7)
                composerImpl.updateRememberedValue(modalActionValue)
            }
            val onModalAction = modalActionValue as (Any?) -> Unit
            var dismissValue = ComposerHelpers.nextGroupRememberedValue(-1270346550, composerImpl, false)
            if (dismissValue === empty) {
                dismissValue = CasinoStateAction(modalState, 29)
                composerImpl.updateRememberedValue(dismissValue)
            }
            val onDismiss = dismissValue as () -> Unit
            composerImpl.r(false)
            CommonModalComponentKt.CommonModalComponent(modalViewData, onModalAction, null, null, null, onDismiss,
                    null, composerImpl, 196656, 92)
        }
        composerImpl.r(false)
        // The same two keys that collectScreenViewState uses, so the publisher slot has the same
        // group identity.
        composerImpl.startReplaceGroup(1198998527)
        composerImpl.startReplaceGroup(-135031574)
        var publisher = composerImpl.rememberedValue()
        if (publisher === empty) {
            publisher = interactor.screenViewData
            composerImpl.updateRememberedValue(publisher)
        }
        val viewState = ComposeStateHelpers.collectInGroup(composerImpl, false, publisher as CorePublisher<*>,
                composerImpl, 0) as ViewState<*>
        composerImpl.r(false)
        composerImpl.startReplaceGroup(-1156225849)
        // The toggle and submit wrappers capture the interactor and are rebuilt only when its
        // instance changes.
        val toggleChanged = composerImpl.changedInstance(interactor)
        var toggleValue = composerImpl.rememberedValue()
        if (toggleChanged || toggleValue === empty) {
            toggleValue = ToggleCheckboxReference(interactor)
            composerImpl.updateRememberedValue(toggleValue)
        }
        composerImpl.r(false)
        val onToggleCheckbox = toggleValue as (Any?) -> Unit
        composerImpl.startReplaceGroup(-1156224485)
        val submitChanged = composerImpl.changedInstance(interactor)
        var submitValue = composerImpl.rememberedValue()
        if (submitChanged || submitValue === empty) {
            submitValue = SubmitReference(interactor)
            composerImpl.updateRememberedValue(submitValue)
        }
        composerImpl.r(false)
        TermsAndConditionsScreenKt.TermsAndConditionsScreen(viewState, onToggleCheckbox, submitValue as (Any?) -> Unit,
                composerImpl, 0)
    }


    /**
     * The receiver bits move to bits 10 to 12. For example, flags 4 gives (4 shl 9) and 0x1C00 =
     * 0x800.
     */
    private fun buildCloseButton(startContent: TopBarStartContentScope, composer: Composer, changed: Int) {
        val flags = changedScopeFlags(startContent, composer, changed)
        if (!skipsGroup(composer, flags)) {
            val closeFlags = (TopBarStartContentScope.`$stable` shl 9) or ((flags shl 9) and 0x1C00)
            startContent.Close(onAction, null, null, composer, closeFlags, 6)
        }
    }

    /**
     * Same order as the withdrawal-status branch: collect the state, emit the screen, then attach
     * a handler that is rebuilt when onAction changes.
     */
    private fun buildTransactionStatusScreen(interactor: CancelTransactionStatusInteractor, composer: Composer, flags: Int) {
        // Only the receiver's bits (mask 0xE) are kept for the event-handler call.
        val interactorFlags = flags and 0xE
        val composerImpl = composer as ComposerImpl
        val viewState = collectScreenViewState(composerImpl) { interactor.screenViewData }
        val action = onAction
        CommonViewStateScreenKt.CommonViewStateScreen(androidx.compose.foundation.layout.k1.c, null, viewState, null, null,
                androidx.compose.runtime.internal.j.d(294846145, AuthScreenLambdaRef(action, 17), composerImpl),
                androidx.compose.runtime.internal.j.d(1927140672, ScreenContentLambda(interactor, 22), composerImpl),
                composerImpl, 1769478, 26)
        composerImpl.startReplaceGroup(-660590793)
        val actionChanged = composerImpl.changed(action)
        var eventHandler = composerImpl.rememberedValue()
        if (actionChanged || eventHandler === Composer.Empty) {
            eventHandler = CancelTransactionEventHandler(action, null)
            composerImpl.updateRememberedValue(eventHandler)
        }
        val handleEvents = eventHandler as Function2<Any?, Any?, Any?>
        composerImpl.r(false)
        androidx.work.impl.u.N(interactor, handleEvents, composerImpl, interactorFlags)
    }

    // Waitlist confirmation: check icon, two centred texts and a full-width button at the bottom.
    private fun buildWaitlistContent(composer: Composer) {
        val modifier = Modifier
        val rootModifier = androidx.compose.foundation.layout.b.q(androidx.compose.foundation.layout.k1.c)
        val topStart = androidx.compose.ui.b.a
        val rootMeasurePolicy = androidx.compose.foundation.layout.u.e(topStart, false)
        val composerImpl = composer as ComposerImpl
        val rootKeyHash = composerImpl.compoundKeyHash
        val rootLocalMap = composerImpl.currentCompositionLocalMap
        val rootMaterialized = androidx.compose.ui.a.d(composer, rootModifier)
        val nodeConstructor = androidx.compose.ui.node.q.b
        // Four nodes are started in this method: the root box, the centred column, the icon box
        // and the bottom button row. Each follows the same create-or-reuse, then set-properties
        // sequence.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.q.f
        androidx.compose.runtime.d.a0(composer, rootMeasurePolicy, setMeasurePolicy)
        val setLocalMap = androidx.compose.ui.node.q.e
        androidx.compose.runtime.d.a0(composer, rootLocalMap, setLocalMap)
        val setKeyHash = androidx.compose.ui.node.q.g
        if (composerImpl.inserting || composerImpl.rememberedValue() != rootKeyHash) {
            ComposerHelpers.applyCompositeKeyHash(rootKeyHash, composerImpl, rootKeyHash, setKeyHash)
        }
        val setModifier = androidx.compose.ui.node.q.d
        androidx.compose.runtime.d.a0(composer, rootMaterialized, setModifier)
        // The column and the button row are both positioned through this box scope instance, so
        // they are placed within the root box.
        val boxScopeInstance = androidx.compose.foundation.layout.A.a
        val center = androidx.compose.ui.b.e
        val columnModifier = boxScopeInstance.align(modifier, center)
        val columnMeasurePolicy = androidx.compose.foundation.layout.G.a(androidx.compose.foundation.layout.n.c,
                androidx.compose.ui.b.m, composer, 0)
        val columnKeyHash = composerImpl.compoundKeyHash
        val columnLocalMap = composerImpl.currentCompositionLocalMap
        val columnMaterialized = androidx.compose.ui.a.d(composer, columnModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.d.a0(composer, columnMeasurePolicy, setMeasurePolicy)
        androidx.compose.runtime.d.a0(composer, columnLocalMap, setLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
            ComposerHelpers.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        androidx.compose.runtime.d.a0(composer, columnMaterialized, setModifier)
        val iconBoxSize = androidx.compose.foundation.layout.k1.o(modifier, 72f)
        val centerHorizontally = androidx.compose.ui.b.n
        val clippedIconBox = androidx.compose.ui.draw.j.b(iconBoxSize.then(HorizontalAlignElement(centerHorizontally)),
                androidx.compose.foundation.shape.j.a)
        val localColors = androidx.compose.material.h1.a
        val iconBoxModifier = androidx.compose.foundation.q.f(clippedIconBox,
                AppTheme.accentBackground(composerImpl.consume(localColors) as androidx.compose.material.f1,
                composer), androidx.compose.ui.graphics.K.a_3)
        val iconBoxMeasurePolicy = androidx.compose.foundation.layout.u.e(topStart, false)
        val iconBoxKeyHash = composerImpl.compoundKeyHash
        val iconBoxLocalMap = composerImpl.currentCompositionLocalMap
        val iconBoxMaterialized = androidx.compose.ui.a.d(composer, iconBoxModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.d.a0(composer, iconBoxMeasurePolicy, setMeasurePolicy)
        androidx.compose.runtime.d.a0(composer, iconBoxLocalMap, setLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != iconBoxKeyHash) {
            ComposerHelpers.applyCompositeKeyHash(iconBoxKeyHash, composerImpl, iconBoxKeyHash, setKeyHash)
        }
        androidx.compose.runtime.d.a0(composer, iconBoxMaterialized, setModifier)
        val centeredIcon = boxScopeInstance.align(modifier, center)
        // spacing (16) is passed to the icon modifier, the gap under the title and the button row
        // modifier. Changing it affects all three.
        val spacing = 16f
        val iconModifier = androidx.compose.foundation.layout.k1.o(centeredIcon, spacing)
        X2.a(lib.android.paypal.com.magnessdk.filesystem.a.c0(R.drawable.ic_check, composer, 6), null, iconModifier,
                AppTheme.primaryText(composerImpl.consume(localColors) as androidx.compose.material.f1,
                composer), composer, 48, 0)
        composerImpl.r(true)
        androidx.compose.foundation.layout.b.e(composer, androidx.compose.foundation.layout.k1.g(modifier, 24f))
        // The same 256 limit applies to both texts, so they wrap at the same width.
        val textMaxWidth = 256f
        val titleModifier = androidx.compose.foundation.layout.k1.u(modifier, 0.0f, textMaxWidth, 1)
        val titleText = org.altbeacon.beacon.service.i.I(composer, R.string.waitlist_you_are_on_the_waitlist)
        val titleStyle = AppTypography.headline
        B8.b(titleText, titleModifier,
                AppTheme.primaryText(composerImpl.consume(localColors) as androidx.compose.material.f1,
                composer), 0L, null, null, null, 0L, null, androidx.compose.ui.text.style.i(3), 0L, 0,
                false, 0, 0, null, titleStyle, composer, 48, 0, 65016)
        androidx.compose.foundation.layout.b.e(composer, androidx.compose.foundation.layout.k1.g(modifier, spacing))
        val messageModifier = androidx.compose.foundation.layout.k1.u(modifier, 0.0f, textMaxWidth, 1)
        val messageText = org.altbeacon.beacon.service.i.I(composer, R.string.waitlist_we_will_send_you_an_email)
        val messageStyle = AppTypography.body
        B8.b(messageText, messageModifier,
                AppTheme.secondaryText(composerImpl.consume(localColors) as androidx.compose.material.f1,
                composer), 0L, null, null, null, 0L, null, androidx.compose.ui.text.style.i(3), 0L, 0,
                false, 0, 0, null, messageStyle, composer, 48, 0, 65016)
        composerImpl.r(true)
        val buttonRowModifier = androidx.compose.foundation.layout.k1.e(androidx.compose.foundation.layout.b.v(
                boxScopeInstance.align(modifier, androidx.compose.ui.b.h), spacing), 1.0f)
        val rowMeasurePolicy = androidx.compose.foundation.layout.f1.b(androidx.compose.foundation.layout.n.a,
                androidx.compose.ui.b.j, composer, 0)
        val rowKeyHash = composerImpl.compoundKeyHash
        val rowLocalMap = composerImpl.currentCompositionLocalMap
        val rowMaterialized = androidx.compose.ui.a.d(composer, buttonRowModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.d.a0(composer, rowMeasurePolicy, setMeasurePolicy)
        androidx.compose.runtime.d.a0(composer, rowLocalMap, setLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
            ComposerHelpers.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        androidx.compose.runtime.d.a0(composer, rowMaterialized, setModifier)
        val button = Button
        val buttonContent = LaunchGateOverlayComposables.buttonContent
        // Only Button's stability bits and a fixed mask are passed, so the button decides for
        // itself whether onAction changed.
        val buttonFlags = (Button.`$stable` shl 24) or 0xC00000
        button.Positive(onAction, null, false, false, null, null, null, buttonContent, composer, buttonFlags, 126)
        composerImpl.r(true)
        composerImpl.r(true)
    }
}
