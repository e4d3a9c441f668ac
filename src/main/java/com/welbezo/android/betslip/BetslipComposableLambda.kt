package com.welbezo.android.betslip

import android.content.Context
import androidx.compose.animation.T
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.G
import androidx.compose.foundation.layout.K
import androidx.compose.foundation.layout.Z0
import androidx.compose.foundation.layout.a1
import androidx.compose.foundation.layout.k1
import androidx.compose.material.f1
import androidx.compose.material.g4
import androidx.compose.material.h1
import androidx.compose.material.n4
import androidx.compose.runtime.D
import androidx.compose.runtime.h0
import androidx.compose.runtime.q0
import androidx.compose.ui.focus.C
import androidx.navigation.L
import androidx.navigation.P0
import androidx.work.impl.u
import coil.decode.w
import com.welbezo.android.betslip.components.BetslipFooter
import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.authentication.forgotpassword.verification.ForgotPasswordVerificationInteractor
import com.welbezo.shared.authentication.forgotpassword.verification.ForgotPasswordVerificationViewData
import com.welbezo.shared.authenticationV2.welcome.WelcomeScreenInteractor
import com.welbezo.shared.betslip.BetslipViewData
import com.welbezo.shared.casinogameruntime.model.GameErrorViewData
import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.fancashconvertv2.FanCashConvertInputField
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ViewDataKt
import com.welbezo.shared.fancashemailverification.FanCashEmailVerificationInteractor
import com.welbezo.shared.fancashemailverification.FanCashEmailVerificationPageViewData
import com.welbezo.shared.fancashmarketplace.FanCashMarketplaceDetailsInteractor
import com.welbezo.shared.fancashmarketplace.models.FanCashMarketplaceDetailsScreenData
import com.welbezo.shared.feature.betslip.core.models.BetslipCardsScreenData
import com.welbezo.shared.feature.betslip.core.models.BetslipFooterSection
import com.welbezo.shared.kyc.model.KYCPageViewData
import com.welbezo.shared.limits.model.LimitTimeoutViewData
import com.welbezo.shared.limitshistory.LimitHistoryInteractor
import com.welbezo.shared.limitshistory.model.LimitsHistoryScreenData
import com.welbezo.shared.myreferrals.MyReferralsHistoryInteractor
import com.welbezo.shared.myreferrals.model.MyReferralsHistoryScreenViewData
import com.welbezo.shared.realitycheck.EditRealityCheckConfigInteractor
import com.welbezo.shared.realitycheck.EditRealityCheckScreenData
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingGateButtonState
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingGateScreenViewData
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingGateWidgetViewData
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingScreenViewData
import com.welbezo.shared.shareablebetslip.ShareableBetslipInteractor
import com.welbezo.shared.shareablebetslip.models.ShareableBetslipScreenData
import com.welbezo.shared.transactions.FanCashActivityInteractor
import com.welbezo.shared.transactions.model.fancash.FanCashActivityViewData
import com.welbezo.shared.ui.components.banners.BannerData
import com.welbezo.shared.ui.components.banners.BannerElevation
import com.welbezo.shared.ui.components.bottomsheets.CommonBottomSheetKt
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponentKt
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponentKt
import com.welbezo.shared.ui.components.miscellaneous.CommonCheckBoxComponentKt
import com.welbezo.shared.ui.components.notifications.CommonNotificationBoxComponentKt
import com.welbezo.shared.ui.components.text.CommonTextItemComponentKt
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreenKt
import com.welbezo.shared.ui.extensions.ColorExtKt
import com.welbezo.shared.wallet.quickdeposit.QuickDepositInteractor
import com.welbezo.shared.wallet.quickdeposit.model.QuickDepositScreenData
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenData
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.auth.AuthTextComposable
import com.welbezo.sportsbook.android.auth.screens.AuthActionDispatcher
import com.welbezo.sportsbook.android.auth.screens.AuthScreenContentFunction
import com.welbezo.sportsbook.android.auth.screens.ForgotPasswordVerificationComposables
import com.welbezo.sportsbook.android.bottomnav.BottomNavScreens
import com.welbezo.sportsbook.android.bottomnav.ComposeLambdaDispatcher
import com.welbezo.sportsbook.android.casino.ui.CasinoUiDispatcher
import com.welbezo.sportsbook.android.onboarding.ui.OnBoardingActivity
import com.welbezo.sportsbook.android.responsiblegaming.components.ResponsibleGamingSection
import com.welbezo.sportsbook.android.viewmodels.FanCashTransactionsViewModel
import com.welbezo.sportsbook.android.wallet.ui.QuickDepositScreensKt
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KFunction

/**
 * Composable lambda shared by many screens; [caseId] selects which body [invoke] runs.
 */
@Suppress("UNCHECKED_CAST")
class BetslipComposableLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the body that invoke runs. Values 0 to 27 have their own branch or helper; any other
     * value, negatives included, falls through to the banner body in the else branch. It is set
     * once in every constructor and never reassigned.
     */
    @JvmField
    val caseId: Int

    /**
     * secondary, callback and primary carry different things per case. Each branch casts them to
     * the type it needs, so a wrong type is only detected when that branch runs. A null cast to a
     * non-null type throws there as well.
     */
    @JvmField
    val secondary: Any?

    @JvmField
    val callback: Any?

    @JvmField
    val primary: Any?

    constructor(secondary: BetslipCardsScreenData, callback: Function1<*, *>, primary: q0) {
        // This constructor always yields case 1, whose body reads secondary as
        // BetslipCardsScreenData, callback as a one-argument function and primary as q0. The
        // declared parameter types match those casts. Case 0 also reads secondary as
        // BetslipCardsScreenData but casts primary to a different type, so it must be built
        // through one of the other constructors.
        caseId = 1
        this.secondary = secondary
        this.callback = callback
        this.primary = primary
    }

    /**
     * The three general constructors take the same four values in different orders. Parameter
     * position decides which field a value lands in, so a positional call must use the overload
     * whose order matches the casts of the target case.
     */
    constructor(primary: Any?, caseId: Int, callback: Any?, secondary: Any?) {
        this.caseId = caseId
        this.primary = primary
        this.callback = callback
        this.secondary = secondary
    }

    constructor(primary: Any?, secondary: Any?, callback: Function1<*, *>, caseId: Int) {
        this.caseId = caseId
        this.primary = primary
        this.secondary = secondary
        this.callback = callback
    }

    constructor(callback: Function1<*, *>, primary: Any?, secondary: Any?, caseId: Int) {
        this.caseId = caseId
        this.callback = callback
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Case 20. It draws a column with the decline checkbox, a 16f gap, the full-width confirm
     * button and an 8f gap. primary is the screen data, callback the checkbox action and secondary
     * the confirm action.
     */
    private fun responsibleGamingGateActions(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as androidx.compose.runtime.o
        val modifier = androidx.compose.ui.p.a
        val columnPolicy = G.a(androidx.compose.foundation.layout.n.c, androidx.compose.ui.b.m, composer, 0)
        val composerImpl = composer as androidx.compose.runtime.s
        val keyHash = composerImpl.P
        val localMap = composerImpl.o()
        val materialized = androidx.compose.ui.a.d(composer, modifier)
        val nodeConstructor = androidx.compose.ui.node.q.b
        composerImpl.a0()
        if (composerImpl.O) {
            composerImpl.n(nodeConstructor)
        } else {
            composerImpl.j0()
        }
        androidx.compose.runtime.d.a0(composer, columnPolicy, androidx.compose.ui.node.q.f)
        androidx.compose.runtime.d.a0(composer, localMap, androidx.compose.ui.node.q.e)
        val setKeyHash = androidx.compose.ui.node.q.g
        if (composerImpl.O || composerImpl.M() != keyHash) {
            unnamed.Utils2.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        androidx.compose.runtime.d.a0(composer, materialized, androidx.compose.ui.node.q.d)
        val viewData = primary as ResponsibleGamingGateScreenViewData
        CommonCheckBoxComponentKt.CommonCheckBoxComponent(viewData.explicitDeclineText, null,
                viewData.explicitDeclineChecked, null, false, false, null, callback as (Any?) -> Unit, composer, 0, 122)
        okhttp3.internal.platform.d.m(16f, composer, 6)
        val confirmButtonViewData = viewData.confirmButtonViewData
        // Only ResponsibleGamingGateButtonState.ENABLED enables the confirm button; every other
        // state passes false.
        val confirmEnabled = viewData.confirmButtonState == ResponsibleGamingGateButtonState.ENABLED
        CommonButtonViewDataComponentKt.CommonButtonViewDataComponent_adBvh6Q(confirmButtonViewData, k1.e(modifier, 1.0f),
                null, null, false, false, false, confirmEnabled, 0.0f, 0.0f, null, 0.0f, null, false, null, false, 0,
                secondary as () -> Unit, composer, 48, 0, 130940)
        okhttp3.internal.platform.d.m(8f, composer, 6)
        // This r(true) matches the a0() above. Throughout this class, each a0() is matched by one
        // r(true) and each W(...) by one r(false).
        composerImpl.r(true)
        return Unit
    }

    /**
     * Case 21. It draws a 28f gap, then one LimitDropDownRow per dropdown item, all sharing the
     * focus object from secondary and the callback, and then the footer call.
     */
    private fun responsibleGamingGateWidgetContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as androidx.compose.runtime.o
        val modifier = androidx.compose.ui.p.a
        val columnPolicy = G.a(androidx.compose.foundation.layout.n.c, androidx.compose.ui.b.m, composer, 0)
        val composerImpl = composer as androidx.compose.runtime.s
        val keyHash = composerImpl.P
        val localMap = composerImpl.o()
        val materialized = androidx.compose.ui.a.d(composer, modifier)
        val nodeConstructor = androidx.compose.ui.node.q.b
        composerImpl.a0()
        if (composerImpl.O) {
            composerImpl.n(nodeConstructor)
        } else {
            composerImpl.j0()
        }
        androidx.compose.runtime.d.a0(composer, columnPolicy, androidx.compose.ui.node.q.f)
        androidx.compose.runtime.d.a0(composer, localMap, androidx.compose.ui.node.q.e)
        val setKeyHash = androidx.compose.ui.node.q.g
        if (composerImpl.O || composerImpl.M() != keyHash) {
            unnamed.Utils2.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        androidx.compose.runtime.d.a0(composer, materialized, androidx.compose.ui.node.q.d)
        val columnScope = K.a
        okhttp3.internal.platform.d.m(28f, composer, 6)
        composerImpl.W(1042497998)
        val widget = primary as ResponsibleGamingGateWidgetViewData
        // An empty dropDownItems list emits no rows but still enters and leaves the W(1042497998)
        // group.
        for (item in widget.dropDownItems) {
            val itemModifier = androidx.compose.foundation.layout.b.x(modifier, 12f, 0.0f, 2)
            com.welbezo.sportsbook.android.responsiblegaming.launch.ResponsibleGamingGateScreens.LimitDropDownRow(item,
                    secondary as androidx.compose.ui.focus.j, callback as (Any?) -> Unit, itemModifier, composer, 3072)
        }
        composerImpl.r(false)
        // Only whether footerText is non-null is passed here; the footer content is a fixed
        // singleton.
        T.d(columnScope, widget.footerText != null, null, null, null, null,
                com.welbezo.sportsbook.android.responsiblegaming.launch.ComposableSingletons.footerTextContent,
                composer, 1572870, 30)
        composerImpl.r(true)
        return Unit
    }

    /**
     * Case 23. p1 is the interactor, primary the Context, secondary the sheet-state holder, and
     * callback the L handed on to the nested case 22.
     */
    private fun useShareableBetslip(p1: Any?, p2: Any?, p3: Any?): Any? {
        val interactor = p1 as ShareableBetslipInteractor
        val composer = p2 as androidx.compose.runtime.o
        val flags = (p3 as Number).toInt()
        val changedFlags = flags and 0xe
        val composerImpl = composer as androidx.compose.runtime.s
        var publisher = BetslipStringHelpers.rememberedInGroups(composerImpl, 1198998527, -135031574)
        val empty = androidx.compose.runtime.n.a
        // publisher is read from interactor.screenViewData and handed to g0 only when the
        // read-back value equals empty. On every other pass the read-back object is used as is,
        // without comparing it against the interactor in p1.
        if (publisher == empty) {
            publisher = interactor.screenViewData
            composerImpl.g0(publisher)
        }
        val state = com.welbezo.shared.cards.creator.CreatorComposeHelpers.collectState(composerImpl, false,
                publisher as CorePublisher<*>, composerImpl, 0) as ViewState<*>
        composerImpl.r(false)
        val sheetState = secondary as q0
        // The nested lambda uses the argument order (primary, caseId, callback, secondary). A
        // swapped order still constructs without error and only fails with ClassCastException when
        // the inner content first runs.
        CommonViewStateScreenKt.CommonViewStateScreen(null, null, state, null, null, null,
                androidx.compose.runtime.internal.j.d(1320145206,
                BetslipComposableLambda(interactor, 22, callback as L, sheetState), composerImpl),
                composerImpl, 1572864, 59)
        composerImpl.W(1837441535)
        val context = primary as Context
        val contextChanged = composerImpl.j(context)
        var shareEffect = composerImpl.M()
        // The share coroutine object is rebuilt when j(context) reports a change or nothing is
        // stored yet. It captures sheetState, so the effect and the nested content work on the
        // same holder.
        if (contextChanged || shareEffect == empty) {
            shareEffect = com.welbezo.sportsbook.android.shareablebetslip.ShareBetslipImageCoroutine(sheetState,
                    context, null)
            composerImpl.g0(shareEffect)
        }
        val onEvent = shareEffect as Function2<Any?, Any?, Any?>
        composerImpl.r(false)
        // changedFlags keeps bits 1 to 3 of p3 (mask 0xe); for example, p3 0x36 passes 6.
        u.N(interactor, onEvent, composerImpl, changedFlags)
        return Unit
    }

    /**
     * Case 22, built by case 23. p1 is the screen data, primary the interactor, secondary the
     * sheet-state holder and callback the L.
     */
    private fun shareableBetslipContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val data = p1 as ShareableBetslipScreenData
        val composer = p2 as androidx.compose.runtime.o
        val flags = (p3 as Number).toInt()
        val composerImpl = composer as androidx.compose.runtime.s
        composerImpl.W(-1398080348)
        var fieldUpdater = composerImpl.M()
        val empty = androidx.compose.runtime.n.a
        // fieldUpdater is built only when the read-back value equals empty, and it keeps the
        // secondary held at that time. Unlike dispatcher below, it is not rebuilt when inputs
        // change.
        if (fieldUpdater == empty) {
            fieldUpdater = com.welbezo.sportsbook.android.selfexclusion.FormFieldUpdater(secondary as q0, 6)
            composerImpl.g0(fieldUpdater)
        }
        val onStateChange = fieldUpdater as (Any?) -> Unit
        composerImpl.r(false)
        composerImpl.W(-1398076570)
        val interactor = primary as ShareableBetslipInteractor
        val interactorChanged = composerImpl.j(interactor)
        var dispatcher = composerImpl.M()
        // dispatcher is rebuilt whenever j(interactor) reports a change, so actions always reach
        // the interactor of the current pass.
        if (interactorChanged || dispatcher == empty) {
            dispatcher = com.welbezo.sportsbook.android.kyc.idcomply.feature.result.ResultActionDispatcher(interactor, 5)
            composerImpl.g0(dispatcher)
        }
        val onAction = dispatcher as (Any?) -> Unit
        composerImpl.r(false)
        // The flag word keeps bits 1 to 3 of p3 and adds 0x30. Example: p3 6 becomes 0x36, and p3
        // 0x3f becomes 0x3e.
        okhttp3.internal.platform.l.u(data, onStateChange, onAction, callback as L, composerImpl,
                (flags and 0xe) or 0x30)
        return Unit
    }

    /**
     * Case 24. primary is the coroutine scope, callback the interactor and secondary the close
     * action. Only linked, userEmail and canResend are read from the data.
     */
    private fun fanCashEmailVerificationContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val data = p1 as FanCashEmailVerificationPageViewData
        val composer = p2 as androidx.compose.runtime.o
        val linked = data.linked
        val userEmail = data.userEmail
        val canResend = data.canResend
        val composerImpl = composer as androidx.compose.runtime.s
        composerImpl.W(-906871819)
        val scope = primary as kotlinx.coroutines.internal.c
        val scopeChanged = composerImpl.j(scope)
        val interactor = callback as FanCashEmailVerificationInteractor
        // The comparisons are joined with `or`, not `||`, so every h and j call runs on every pass
        // even after one returns true. With `||`, the later calls would be skipped.
        val changed = scopeChanged or composerImpl.j(interactor)
        var resend = composerImpl.M()
        if (changed || resend == androidx.compose.runtime.n.a) {
            resend = com.welbezo.sportsbook.android.shareablebetslip.ActionDispatcher(6, scope, interactor)
            composerImpl.g0(resend)
        }
        val onResend = resend as () -> Unit
        composerImpl.r(false)
        androidx.versionedparcelable.a.j(0, composerImpl, userEmail, onResend, secondary as () -> Unit, linked, canResend)
        return Unit
    }

    /**
     * Case 25. primary is the interactor, secondary a no-argument action and callback a
     * one-argument action. Bits 1 to 3 of p3 are passed on.
     */
    private fun quickDepositContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val data = p1 as QuickDepositScreenData
        val composer = p2 as androidx.compose.runtime.o
        val flags = (p3 as Number).toInt()
        val composerImpl = composer as androidx.compose.runtime.s
        composerImpl.W(-1880372643)
        val interactor = primary as QuickDepositInteractor
        val interactorChanged = composerImpl.j(interactor)
        var itemSelected = composerImpl.M()
        if (interactorChanged || itemSelected == androidx.compose.runtime.n.a) {
            itemSelected = com.welbezo.sportsbook.android.wallet.ui.QuickDepositItemSelectedRef(interactor)
            composerImpl.g0(itemSelected)
        }
        val onItemSelected = itemSelected as KFunction<*>
        composerImpl.r(false)
        // interactor.actionEvents is read on every pass. onItemSelected is stored as a KFunction
        // and cast to a one-argument function type, and it is rebuilt only when the interactor
        // changes.
        QuickDepositScreensKt.QuickDepositScreen(data, onItemSelected as (Any?) -> Unit, interactor.actionEvents,
                secondary as () -> Unit, callback as (Any?) -> Unit, composerImpl, flags and 0xe)
        return Unit
    }

    /**
     * Case 26. p1 is the scaffold padding, primary must hold WithdrawalScreenData, and callback
     * and secondary are one-argument actions.
     */
    private fun withdrawalScaffoldContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val padding = p1 as Z0
        val composer = p2 as androidx.compose.runtime.o
        val flags = (p3 as Number).toInt()
        val composerImpl = composer as androidx.compose.runtime.s
        // When bits 1 and 2 of flags are both clear, 4 is added if h(padding) is true, else 2.
        // Example: flags 0 with h false gives 2, and 2 and 0x13 is 2, so the body runs. Flags 0x12
        // is kept because 0x12 and 6 is 2, and 0x12 and 0x13 is 18, so Q() replaces the body
        // whenever D() also returns true.
        if (((if ((flags and 6) == 0) flags or (if (composerImpl.h(padding)) 4 else 2) else flags) and 0x13)
                == 18 && composerImpl.D()) {
            composerImpl.Q()
        } else {
            val sheetValueLocal = BottomNavScreens.LocalSheetValue
            // sheetHidden is true only when the sheet value equals n4.Hidden; any other value
            // passes false.
            val sheetHidden = composerImpl.m(sheetValueLocal) == n4.Hidden
            composerImpl.W(-1476029428)
            val onAction = callback as (Any?) -> Unit
            val callbackChanged = composerImpl.h(onAction)
            val screenData = primary as WithdrawalScreenData
            // back is rebuilt when either the callback or the screen data changes, so it always
            // pairs the current callback with the current WithdrawalScreenData.
            val changed = callbackChanged or composerImpl.j(screenData)
            var back = composerImpl.M()
            val empty = androidx.compose.runtime.n.a
            if (changed || back == empty) {
                back = com.welbezo.sportsbook.android.shareablebetslip.ActionDispatcher(25, onAction, screenData)
                composerImpl.g0(back)
            }
            val onBack = back as () -> Unit
            composerImpl.r(false)
            androidx.versionedparcelable.a.b(sheetHidden, onBack, composerImpl, 0, 0)
            composerImpl.W(-1476026299)
            val rememberedFocus = composerImpl.M()
            // A stored value is reused as is. Only an empty read-back produces a new one through
            // e.k, and either way the result is cast to C before it reaches the content lambda.
            val focus = (if (rememberedFocus == empty) androidx.camera.core.impl.e.k(composerImpl) else rememberedFocus) as C
            composerImpl.r(false)
            val fillMaxSize: FillElement = k1.c
            // The content lambda casts primary to WithdrawalScreenData again, so primary must hold
            // that type for both the back handler and this content. screenData.screenType is the
            // first argument here.
            T.i(screenData.screenType, fillMaxSize, androidx.compose.animation.core.f.u(1000, 0, null, 6),
                    "Withdraw screen Cross fade",
                    androidx.compose.runtime.internal.j.d(1891354987,
                    ComposeLambdaDispatcher(primary as WithdrawalScreenData, padding, callback as (Any?) -> Unit, focus,
                    secondary as (Any?) -> Unit, 11), composerImpl), composerImpl, 28080,
                    0)
        }
        return Unit
    }

    /**
     * Case 27. primary, callback and secondary are all one-argument actions; callback and
     * secondary are wrapped, and primary is passed through as is.
     */
    private fun transactionHistoryScaffoldContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val padding = p1 as Z0
        val composer = p2 as androidx.compose.runtime.o
        val flags = (p3 as Number).toInt()
        val composerImpl = composer as androidx.compose.runtime.s
        if (((if ((flags and 6) == 0) flags or (if (composerImpl.h(padding)) 4 else 2) else flags) and 0x13)
                == 18 && composerImpl.D()) {
            composerImpl.Q()
        } else {
            val paddedModifier = androidx.compose.foundation.layout.b.u(androidx.compose.ui.p.a, padding)
            composerImpl.W(917544473)
            val onAction = callback as (Any?) -> Unit
            val callbackChanged = composerImpl.h(onAction)
            var firstHandler = composerImpl.M()
            val empty = androidx.compose.runtime.n.a
            // Each wrapped handler is compared only against its own callback, so a change in
            // secondary does not rebuild the first handler, and a change in callback does not
            // rebuild the second.
            if (callbackChanged || firstHandler == empty) {
                firstHandler = com.welbezo.sportsbook.android.wallet.ui.transactionhistory.FunctionDispatcher(onAction, 0)
                composerImpl.g0(firstHandler)
            }
            val onFirst = firstHandler as (Any?) -> Unit
            composerImpl.r(false)
            composerImpl.W(917551064)
            val onSecondaryAction = secondary as (Any?) -> Unit
            val secondaryChanged = composerImpl.h(onSecondaryAction)
            var secondHandler = composerImpl.M()
            if (secondaryChanged || secondHandler == empty) {
                secondHandler = com.welbezo.sportsbook.android.wallet.ui.transactionhistory.FunctionDispatcher(
                        onSecondaryAction, 1)
                composerImpl.g0(secondHandler)
            }
            val onSecond = secondHandler as (Any?) -> Unit
            composerImpl.r(false)
            // primary is passed straight through, without being wrapped or stored.
            com.welbezo.sportsbook.android.wallet.ui.transactionhistory.TransactionHistoryComposables2.TransactionHistoryScreen(
                    paddedModifier, onFirst, primary as (Any?) -> Unit, onSecond, composerImpl, 0, 0)
        }
        return Unit
    }

    /**
     * In every composable case p2 is cast to the composer. Where p3 is read it must be a Number,
     * and a null p3 throws. Case 7 differs: all three arguments must be Strings. Cases 0, 1, 6, 8,
     * 9 and 13 ignore p1.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = androidx.compose.ui.p.a
        val empty = androidx.compose.runtime.n.a
        when (caseId) {
            0 -> {
                val composer = p2 as androidx.compose.runtime.o
                val composerImpl = composer as androidx.compose.runtime.s
                composerImpl.W(-229025688)
                val onAction = callback as (Any?) -> Unit
                val callbackChanged = composerImpl.h(onAction)
                val data = secondary as BetslipCardsScreenData
                val changed = callbackChanged or composerImpl.j(data)
                var click = composerImpl.M()
                // click is rebuilt when the callback or the screen data changes. primary is then
                // invoked directly with it and flag 0.
                if (changed || click == empty) {
                    click = w(2, onAction, data)
                    composerImpl.g0(click)
                }
                val onClick = click as () -> Unit
                composerImpl.r(false)
                (primary as androidx.compose.runtime.internal.i).invoke(onClick, composerImpl, 0)
                return Unit
            }
            1 -> {
                val composer = p2 as androidx.compose.runtime.o
                // footerSection is read before W is called, so a secondary of the wrong type fails
                // before any group is entered.
                val footerSection: BetslipFooterSection = (secondary as BetslipCardsScreenData).footerSection
                val composerImpl = composer as androidx.compose.runtime.s
                composerImpl.W(-1853171397)
                var stateSetter = composerImpl.M()
                // stateSetter is built only when the read-back value equals empty and keeps the q0
                // held by primary at that time. A later primary is not picked up.
                if (stateSetter == empty) {
                    stateSetter = unnamed.MultiCaseStateSetter(primary as q0, 1)
                    composerImpl.g0(stateSetter)
                }
                val onStateChange = stateSetter as (Any?) -> Unit
                composerImpl.r(false)
                BetslipFooter.FooterContent(footerSection, null, onStateChange, callback as (Any?) -> Unit, composerImpl, 384)
                return Unit
            }
            2 -> {
                val scope = p1 as TopBarStartContentScope
                val composer = p2 as androidx.compose.runtime.o
                val flags = (p3 as Number).toInt()
                // Bit 3 of flags picks the comparison: h(scope) when it is clear, j(scope) when it
                // is set. The result adds 4 or 2 only when bits 1 and 2 are both clear. Example:
                // flags 0 with h(scope) true gives 4, while flags 6 is kept unchanged.
                val dirty = if ((flags and 6) == 0)
                    flags or (if (if ((flags and 8) == 0) (composer as androidx.compose.runtime.s).h(scope)
                    else (composer as androidx.compose.runtime.s).j(scope)) 4 else 2) else flags
                val composerImpl = composer as androidx.compose.runtime.s
                // Q() replaces the body only when dirty and 0x13 is 18 and D() is true. Dirty 0x12
                // with D() true skips; dirty 4 always runs the body.
                if ((dirty and 0x13) == 18 && composerImpl.D()) {
                    composerImpl.Q()
                } else {
                    composerImpl.W(-2063731011)
                    val onClose = secondary as () -> Unit
                    val title = primary as String?
                    val unit: Unit?
                    if (title == null) {
                        unit = null
                    } else {
                        val columnPolicy = G.a(androidx.compose.foundation.layout.n.c, androidx.compose.ui.b.m,
                                composerImpl, 0)
                        val keyHash = composerImpl.P
                        val localMap = composerImpl.o()
                        val materialized = androidx.compose.ui.a.d(composerImpl, modifier)
                        val nodeConstructor = androidx.compose.ui.node.q.b
                        composerImpl.a0()
                        if (composerImpl.O) {
                            composerImpl.n(nodeConstructor)
                        } else {
                            composerImpl.j0()
                        }
                        androidx.compose.runtime.d.a0(composerImpl, columnPolicy, androidx.compose.ui.node.q.f)
                        androidx.compose.runtime.d.a0(composerImpl, localMap, androidx.compose.ui.node.q.e)
                        val setKeyHash = androidx.compose.ui.node.q.g
                        if (composerImpl.O || composerImpl.M() != keyHash) {
                            unnamed.Utils2.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                        }
                        androidx.compose.runtime.d.a0(composerImpl, materialized, androidx.compose.ui.node.q.d)
                        // The last flag word merges TopBarStartContentScope.$stable shifted left
                        // by 9, the constant 0x1b6, and bits 1 to 3 of dirty moved up by 9.
                        // Example: dirty 4 gives 4 shl 9 = 0x800, which survives the 0x1c00 mask.
                        // Dirty 0x12 gives 0x2400, of which only 0x400 survives.
                        scope.Title_uFdPcIQ(androidx.compose.runtime.internal.j.d(-423826016,
                                AuthTextComposable(title, 1), composerImpl), 24f,
                                androidx.compose.runtime.internal.j.d(127417822,
                                com.welbezo.sportsbook.android.auth.components.TopBarStartContentLambda(scope, onClose, 0),
                                composerImpl),
                                composerImpl,
                                (TopBarStartContentScope.`$stable` shl 9) or 0x1b6 or ((dirty shl 9) and 0x1c00), 0)
                        composerImpl.W(52296102)
                        val subtitle = callback as String?
                        if (subtitle != null) {
                            okhttp3.internal.platform.d.m(16f, composerImpl, 6)
                            u.q(subtitle, composerImpl, 0)
                        }
                        composerImpl.r(false)
                        composerImpl.r(true)
                        unit = Unit
                    }
                    composerImpl.r(false)
                    // unit is null only when title is null, so Close is drawn exactly when no
                    // title block was drawn. A non-null title always means no Close.
                    if (unit == null) {
                        composerImpl.W(860898080)
                        val closeChanged = composerImpl.h(onClose)
                        var close = composerImpl.M()
                        if (closeChanged || close == empty) {
                            close = com.welbezo.shared.tabs.ClickForwarder(onClose, 21)
                            composerImpl.g0(close)
                        }
                        val onCloseClick = close as () -> Unit
                        composerImpl.r(false)
                        // Close gets the same $stable and shifted dirty bits as Title, but without
                        // 0x1b6.
                        scope.Close(onCloseClick, null, null, composerImpl,
                                (TopBarStartContentScope.`$stable` shl 9) or ((dirty shl 9) and 0x1c00), 6)
                    }
                }
                return Unit
            }
            3 -> {
                val padding = p1 as Z0
                val composer = p2 as androidx.compose.runtime.o
                val flags = (p3 as Number).toInt()
                val composerImpl = composer as androidx.compose.runtime.s
                if (((if ((6 and flags) == 0) flags or (if (composerImpl.h(padding)) 4 else 2) else flags)
                        and 0x13) == 18 && composerImpl.D()) {
                    composerImpl.Q()
                } else {
                    val fillMaxSize: FillElement = k1.c
                    val boxPolicy = androidx.compose.foundation.layout.u.e(androidx.compose.ui.b.b, false)
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.o()
                    val materialized = androidx.compose.ui.a.d(composer, fillMaxSize)
                    val nodeConstructor = androidx.compose.ui.node.q.b
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.n(nodeConstructor)
                    } else {
                        composerImpl.j0()
                    }
                    androidx.compose.runtime.d.a0(composer, boxPolicy, androidx.compose.ui.node.q.f)
                    androidx.compose.runtime.d.a0(composer, localMap, androidx.compose.ui.node.q.e)
                    val setKeyHash = androidx.compose.ui.node.q.g
                    if (composerImpl.O || composerImpl.M() != keyHash) {
                        unnamed.Utils2.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d.a0(composer, materialized, androidx.compose.ui.node.q.d)
                    val paddedModifier = androidx.compose.foundation.layout.b.u(modifier, padding)
                    // ensureInitialized runs before maxContentWidth is read; keep this order.
                    com.welbezo.sportsbook.android.theme.ThemeDimens.ensureInitialized()
                    val widthModifier = k1.u(paddedModifier, 0.0f,
                            com.welbezo.sportsbook.android.theme.ThemeDimens.maxContentWidth, 1)
                    val content = androidx.compose.runtime.internal.j.d(-822514765,
                            com.welbezo.sportsbook.android.auth.screens.AuthScreenStateContent(
                            callback as (Any?) -> Unit, secondary as q0), composer)
                    CommonViewStateScreenKt.CommonViewStateScreen(widthModifier, null, primary as ViewState<*>, null, null,
                            null, content, composer, 1572864, 58)
                    composerImpl.r(true)
                }
                return Unit
            }
            4 -> {
                val data = p1 as ForgotPasswordVerificationViewData
                val composer = p2 as androidx.compose.runtime.o
                val flags = (p3 as Number).toInt()
                val composerImpl = composer as androidx.compose.runtime.s
                composerImpl.W(-1225957655)
                val interactor = primary as ForgotPasswordVerificationInteractor
                val interactorChanged = composerImpl.j(interactor)
                var actionReference = composerImpl.M()
                if (interactorChanged || actionReference == empty) {
                    actionReference = com.welbezo.sportsbook.android.auth.screens.VerificationActionReference(interactor)
                    composerImpl.g0(actionReference)
                }
                val onAction = actionReference as KFunction<*>
                composerImpl.r(false)
                // The verification content is drawn before the event collector is set up. onAction
                // is rebuilt only when the interactor changes.
                ForgotPasswordVerificationComposables.ForgotPasswordVerificationContent(data, onAction as (Any?) -> Unit,
                        composerImpl, flags and 0xe)
                composerImpl.W(-1225955381)
                val onFirst = callback as () -> Unit
                val firstChanged = composerImpl.h(onFirst)
                val onSecond = secondary as () -> Unit
                val changed = firstChanged or composerImpl.h(onSecond)
                var collector = composerImpl.M()
                // collector is compared against both callbacks, so replacing either one rebuilds
                // it.
                if (changed || collector == empty) {
                    collector = com.welbezo.sportsbook.android.auth.screens.VerificationEventCollector(onFirst,
                            onSecond, null)
                    composerImpl.g0(collector)
                }
                val onEvent = collector as Function2<Any?, Any?, Any?>
                composerImpl.r(false)
                // u.N gets flag 0 here, while cases 5 and 23 pass bits 1 to 3 of p3.
                u.N(interactor, onEvent, composerImpl, 0)
                return Unit
            }
            5 -> {
                val interactor = p1 as WelcomeScreenInteractor
                val composer = p2 as androidx.compose.runtime.o
                val flags = (p3 as Number).toInt()
                val composerImpl = composer as androidx.compose.runtime.s
                composerImpl.W(162395019)
                val onNavigate = callback as (Any?) -> Unit
                val callbackChanged = composerImpl.h(onNavigate)
                val scope = primary as kotlinx.coroutines.internal.c
                val scopeChanged = callbackChanged or composerImpl.j(scope)
                val helper = secondary as com.welbezo.sportsbook.android.auth.utils.AuthFlowHelper
                val changed = scopeChanged or composerImpl.j(helper)
                var dispatcher = composerImpl.M()
                // The dispatcher is compared against the navigation callback, the scope and the
                // helper. All three comparisons run because they are joined with `or`.
                if (changed || dispatcher == empty) {
                    dispatcher = AuthActionDispatcher(onNavigate, scope, helper, null)
                    composerImpl.g0(dispatcher)
                }
                val onEvent = dispatcher as Function2<Any?, Any?, Any?>
                composerImpl.r(false)
                u.N(interactor, onEvent, composerImpl, flags and 0xe)
                CommonBackgroundBoxComponentKt.CommonBackgroundBoxComponent(k1.c, null, null, null, null, false,
                        androidx.compose.runtime.internal.j.d(-1063580902,
                        AuthScreenContentFunction(6, interactor, onNavigate), composerImpl), composerImpl,
                        1572870, 62)
                return Unit
            }
            6 -> {
                val composer = p2 as androidx.compose.runtime.o
                val data = primary as BetslipViewData
                val wagerButton = data.wagerButton
                // With no wager button nothing is emitted at all: no background column, no
                // dividers and no notification box.
                if (wagerButton != null) {
                    val colorsLocal = h1.a
                    val composerImpl = composer as androidx.compose.runtime.s
                    val background = (composerImpl.m(colorsLocal) as f1).b()
                    val rectangleShape = androidx.compose.ui.graphics.K.a_3
                    val backgroundModifier = androidx.compose.foundation.q.f(modifier, background, rectangleShape)
                    val columnPolicy = G.a(androidx.compose.foundation.layout.n.c, androidx.compose.ui.b.m, composer, 0)
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.o()
                    val materialized = androidx.compose.ui.a.d(composer, backgroundModifier)
                    val nodeConstructor = androidx.compose.ui.node.q.b
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.n(nodeConstructor)
                    } else {
                        composerImpl.j0()
                    }
                    androidx.compose.runtime.d.a0(composer, columnPolicy, androidx.compose.ui.node.q.f)
                    androidx.compose.runtime.d.a0(composer, localMap, androidx.compose.ui.node.q.e)
                    val setKeyHash = androidx.compose.ui.node.q.g
                    if (composerImpl.O || composerImpl.M() != keyHash) {
                        unnamed.Utils2.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d.a0(composer, materialized, androidx.compose.ui.node.q.d)
                    val dividerColor = com.welbezo.sportsbook.android.theme.AppTheme.dividerColor(
                            composerImpl.m(colorsLocal) as f1, composer)
                    // The thickness of 1f is shared by the top divider and the divider above the
                    // notification box.
                    val thickness = 1f
                    androidx.compose.material.l.d(null, dividerColor, thickness, 0.0f, composer, 384, 9)
                    val notificationBox = data.notificationBox
                    composerImpl.W(-2121448533)
                    val unit: Unit?
                    if (notificationBox == null) {
                        unit = null
                    } else {
                        // This divider uses the d() colour at alpha 0.15f and is drawn only when a
                        // notification box exists.
                        androidx.compose.material.l.d(k1.e(modifier, 1.0f),
                                androidx.compose.ui.graphics.z.b((composerImpl.m(colorsLocal) as f1).d(), 0.15f, 0.0f,
                                0.0f, 0.0f, 14),
                                thickness, 0.0f, composer, 390, 8)
                        composerImpl.W(1509923455)
                        val onNotificationAction = secondary as (Any?) -> Unit
                        val notificationChanged = composerImpl.h(onNotificationAction) or composerImpl.j(notificationBox)
                        var notificationHandler = composerImpl.M()
                        if (notificationChanged || notificationHandler == empty) {
                            notificationHandler = com.welbezo.sportsbook.android.betslip.ui.NotificationBoxClickHandler(
                                    onNotificationAction, notificationBox, 3)
                            composerImpl.g0(notificationHandler)
                        }
                        val onNotificationClick = notificationHandler as (Any?) -> Unit
                        composerImpl.r(false)
                        CommonNotificationBoxComponentKt.CommonNotificationBoxComponent_3f6hBDE(notificationBox,
                                null, null, null, 0L, onNotificationClick, null, composer, 0, 94)
                        unit = Unit
                    }
                    composerImpl.r(false)
                    composerImpl.W(-2121449170)
                    // With no notification box, a 32f spacer takes its place, so the button keeps
                    // a gap above it in both layouts.
                    if (unit == null) {
                        androidx.compose.foundation.layout.b.e(composer, k1.g(modifier, 32f))
                    }
                    composerImpl.r(false)
                    val footerBackground = androidx.compose.foundation.q.f(modifier,
                            (composerImpl.m(colorsLocal) as f1).b(), rectangleShape)
                    val spacing = 16f
                    val buttonModifier = k1.i(k1.e(androidx.compose.foundation.layout.b.z(footerBackground, spacing, 0.0f,
                            spacing, spacing, 2), 1.0f), 56f, 0.0f, 2)
                    composerImpl.W(-2121408940)
                    val onWager = callback as (Any?) -> Unit
                    val wagerChanged = composerImpl.h(onWager) or composerImpl.j(wagerButton)
                    var wagerClick = composerImpl.M()
                    // wagerClick is compared against both the callback and the wager button, so a
                    // new button object always gets a handler bound to it.
                    if (wagerChanged || wagerClick == empty) {
                        wagerClick = com.welbezo.sportsbook.android.betslip.ui.ButtonClickAction(onWager, wagerButton, 0)
                        composerImpl.g0(wagerClick)
                    }
                    val onWagerClick = wagerClick as () -> Unit
                    composerImpl.r(false)
                    CommonButtonViewDataComponentKt.CommonButtonViewDataComponent_adBvh6Q(wagerButton, buttonModifier, null,
                            null, false, false, false, false, 0.0f, 0.0f, null, 0.0f, null, false, null, false, 0,
                            onWagerClick, composer, 0, 0, 131068)
                    composerImpl.r(true)
                }
                return Unit
            }
            7 -> {
                // All three casts run before any write, so a non-String argument leaves every
                // holder untouched. The writes go in order: p1 to primary, p2 to callback, p3 to
                // secondary. If callback or secondary is not a q0, the earlier writes have already
                // happened when the cast fails.
                val inputId = p1 as String
                val selectionId = p2 as String
                val value = p3 as String
                (primary as q0).value = inputId
                (callback as q0).value = selectionId
                (secondary as q0).value = value
                return Unit
            }
            8 -> {
                val composer = p2 as androidx.compose.runtime.o
                val flags = (p3 as Number).toInt()
                val composerImpl = composer as androidx.compose.runtime.s
                // Bodies that do not read p1 test only mask 0x11. Flags 16 gives 16 and may hand
                // off to Q() when D() is true; flags 17 or 0 always run the body.
                if ((flags and 0x11) == 16 && composerImpl.D()) {
                    composerImpl.Q()
                } else {
                    // The four parts are drawn in this order, separated by spacers of 5f, 10f and
                    // 20f: the primary-driven element, the title, the description and the buttons.
                    lib.android.paypal.com.magnessdk.filesystem.a.n(primary as () -> Unit, composer, 0)
                    androidx.compose.foundation.layout.b.e(composer, k1.g(modifier, 5f))
                    val data = secondary as GameErrorViewData
                    lib.android.paypal.com.magnessdk.filesystem.a.o(data.title, composer, 0)
                    androidx.compose.foundation.layout.b.e(composer, k1.g(modifier, 10f))
                    lib.android.paypal.com.magnessdk.filesystem.a.m(data.description, composer, 0)
                    androidx.compose.foundation.layout.b.e(composer, k1.g(modifier, 20f))
                    lib.android.paypal.com.magnessdk.filesystem.a.j(data.buttons, callback as (Any?) -> Unit, composer, 0)
                }
                return Unit
            }
            9 -> {
                val composer = p2 as androidx.compose.runtime.o
                val flags = (p3 as Number).toInt()
                val composerImpl = composer as androidx.compose.runtime.s
                if ((flags and 0x11) == 16 && composerImpl.D()) {
                    composerImpl.Q()
                } else {
                    val field = primary as FanCashConvertInputField
                    // One row is emitted per entry in currencyDropdown, and an empty list emits
                    // nothing. W(1983627482) and its r(false) run once per row, inside the loop.
                    for (currency in field.currencyDropdown) {
                        val item: TextItemViewData = FanCashConvertV2ViewDataKt.toDropdownItem(currency, true)
                        val colorOfOrUnspecified = ColorExtKt.colorOfOrUnspecified(field.dropdownSelectedBackground)
                        var selectedColor: androidx.compose.ui.graphics.z? = androidx.compose.ui.graphics.z(colorOfOrUnspecified)
                        // Only the selected currency gets the highlight background
                        if (field.selectedCurrency !== currency) {
                            selectedColor = null
                        }
                        // The check above uses !==, so a currency that is equal to
                        // selectedCurrency but a different instance gets z.k instead of the
                        // highlight.
                        val rowModifier = androidx.compose.foundation.q.f(modifier,
                                if (selectedColor != null) selectedColor.a else androidx.compose.ui.graphics.z.k,
                                androidx.compose.ui.graphics.K.a_3)
                        composerImpl.W(1983627482)
                        val onSelect = callback as (Any?) -> Unit
                        // click is compared against onSelect and currency only. It also captures
                        // secondary, which is not compared.
                        val changed = composerImpl.h(onSelect) or composerImpl.h(currency)
                        var click = composerImpl.M()
                        if (changed || click == empty) {
                            click = BetslipClickLambda(onSelect, currency, secondary as q0, 26)
                            composerImpl.g0(click)
                        }
                        val onClick = click as () -> Unit
                        composerImpl.r(false)
                        CommonTextItemComponentKt.CommonTextItemComponent_ZtDV1lA(item,
                                androidx.compose.foundation.layout.b.w(k1.e(androidx.compose.foundation.q.n(rowModifier,
                                null, false, onClick, 7), 1.0f), 24f, 8f), 0L, false,
                                androidx.compose.ui.text.style.i(6), null, 0, 0, null, 0L, null, null, false,
                                null, composerImpl, 0, 0, 16364)
                    }
                }
                return Unit
            }
            10 -> {
                val data = p1 as FanCashMarketplaceDetailsScreenData
                val composer = p2 as androidx.compose.runtime.o
                val title = data.title
                val instructions = data.instructions
                val ctaButton = data.ctaButton
                val composerImpl = composer as androidx.compose.runtime.s
                composerImpl.W(1598539870)
                val interactor = primary as FanCashMarketplaceDetailsInteractor
                val interactorChanged = composerImpl.j(interactor)
                val onAction = callback as (Any?) -> Unit
                val changed = interactorChanged or composerImpl.h(onAction)
                var buttonHandler = composerImpl.M()
                // buttonHandler is compared against the interactor and the callback. secondary
                // goes straight through as the second action.
                if (changed || buttonHandler == empty) {
                    buttonHandler = com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinActionLambda(13,
                            interactor, onAction)
                    composerImpl.g0(buttonHandler)
                }
                val onButtonClick = buttonHandler as (Any?) -> Unit
                composerImpl.r(false)
                androidx.camera.core.impl.utils.executor.h.h(title, instructions, ctaButton, onButtonClick,
                        secondary as () -> Unit, composerImpl, 0)
                return Unit
            }
            11 -> {
                val data = p1 as FanCashActivityViewData
                val composer = p2 as androidx.compose.runtime.o
                val flags = (p3 as Number).toInt()
                val composerImpl = composer as androidx.compose.runtime.s
                composerImpl.W(692683627)
                val interactor = secondary as FanCashActivityInteractor
                val interactorChanged = composerImpl.j(interactor)
                var itemSelected = composerImpl.M()
                // As in cases 15 and 16, only the interactor is compared. The stored KFunction is
                // then cast to a one-argument function.
                if (interactorChanged || itemSelected == empty) {
                    itemSelected = com.welbezo.sportsbook.android.fancashprogramdetails.ui.ItemSelectedFunction(interactor)
                    composerImpl.g0(itemSelected)
                }
                val itemSelectedReference = itemSelected as KFunction<*>
                composerImpl.r(false)
                val onItemSelected = itemSelectedReference as (Any?) -> Unit
                // In this case callback holds a value of type androidx.compose.ui.s, not a
                // function.
                val contentModifier = callback as androidx.compose.ui.s
                com.welbezo.sportsbook.android.fancashprogramdetails.ui.FanCashDetailsKt.FanCashActivityScreen(data,
                        primary as FanCashTransactionsViewModel, contentModifier, onItemSelected, composerImpl,
                        flags and 0xe)
                return Unit
            }
            12 -> {
                val data = p1 as KYCPageViewData
                val composer = p2 as androidx.compose.runtime.o
                val flags = (p3 as Number).toInt()
                val onAction = callback as (Any?) -> Unit
                val onSecondaryAction = secondary as (Any?) -> Unit
                // Nothing is stored in this case; primary is the focus object and is passed as the
                // second argument.
                com.welbezo.sportsbook.android.kyc.ui.review.KycScreens.KycPage(data,
                        primary as androidx.compose.ui.focus.j, onAction, onSecondaryAction, composer, flags and 0xe)
                return Unit
            }
            13 -> {
                val composer = p2 as androidx.compose.runtime.o
                val flags = (p3 as Number).toInt()
                val composerImpl = composer as androidx.compose.runtime.s
                if ((flags and 0x11) == 16 && composerImpl.D()) {
                    composerImpl.Q()
                } else {
                    val baseModifier = androidx.compose.ui.p.a
                    val columnModifier = androidx.compose.foundation.layout.b.C(k1.c)
                    val columnPolicy = G.a(androidx.compose.foundation.layout.n.c, androidx.compose.ui.b.m, composer, 0)
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.o()
                    val materialized = androidx.compose.ui.a.d(composer, columnModifier)
                    val nodeConstructor = androidx.compose.ui.node.q.b
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.n(nodeConstructor)
                    } else {
                        composerImpl.j0()
                    }
                    androidx.compose.runtime.d.a0(composer, columnPolicy, androidx.compose.ui.node.q.f)
                    androidx.compose.runtime.d.a0(composer, localMap, androidx.compose.ui.node.q.e)
                    val setKeyHash = androidx.compose.ui.node.q.g
                    if (composerImpl.O || composerImpl.M() != keyHash) {
                        unnamed.Utils2.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d.a0(composer, materialized, androidx.compose.ui.node.q.d)
                    val columnScope = K.a
                    val contentModifier = columnScope.c(androidx.compose.foundation.layout.b.x(baseModifier,
                            com.welbezo.shared.cards.creator.CreatorComposeHelpers.groupedDimension(composerImpl,
                            -1852669804, R.dimen.large_margin, composerImpl, false), 0.0f, 2), 1.0f, true)
                    val verificationState = primary as com.welbezo.sportsbook.android.kyc.ui.legacy.KycVerificationState
                    _COROUTINE.b.h(contentModifier, verificationState.content, composer, 0)
                    val buttonsModifier = androidx.compose.foundation.layout.b.z(baseModifier, 0.0f, 0.0f, 0.0f, 16.0f,
                            7)
                    val canContinue = verificationState.canContinue
                    val primaryLabel = if (canContinue) R.string.kyc_continue else R.string.kyc_deposit_now
                    val skipLabel: Int = R.string.kyc_skip
                    // The skip button is only offered when the user cannot continue yet
                    val secondaryLabel: Int? = if (!canContinue) skipLabel else null
                    composerImpl.W(-1733162034)
                    val onContinue = callback as () -> Unit
                    val continueChanged = composerImpl.h(onContinue) or composerImpl.h(verificationState)
                    var primaryClick = composerImpl.M()
                    // primaryClick is compared against onContinue and verificationState.
                    // secondaryClick below is also compared against onSkip, because it captures
                    // all three.
                    if (continueChanged || primaryClick == empty) {
                        primaryClick = com.welbezo.sportsbook.android.kyc.ui.legacy.KycActionDispatcher(1, onContinue,
                                verificationState)
                        composerImpl.g0(primaryClick)
                    }
                    val onPrimaryClick = primaryClick as () -> Unit
                    composerImpl.r(false)
                    composerImpl.W(-1733172938)
                    val stateChanged = composerImpl.h(verificationState)
                    val onSkip = secondary as () -> Unit
                    val changed = stateChanged or composerImpl.h(onSkip) or composerImpl.h(onContinue)
                    var secondaryClick = composerImpl.M()
                    if (changed || secondaryClick == empty) {
                        secondaryClick = com.welbezo.sportsbook.android.kyc.ui.review.KycActionCallback(verificationState,
                                1, onSkip, onContinue)
                        composerImpl.g0(secondaryClick)
                    }
                    val onSecondaryClick = secondaryClick as () -> Unit
                    composerImpl.r(false)
                    ie.imobile.extremepush.beacons.f.h(buttonsModifier, onPrimaryClick, secondaryLabel, primaryLabel,
                            false, onSecondaryClick, composer, 24582, 32)
                    composerImpl.r(true)
                }
                return Unit
            }
            14 -> {
                val padding = p1 as Z0
                val composer = p2 as androidx.compose.runtime.o
                val flags = (p3 as Number).toInt()
                val composerImpl = composer as androidx.compose.runtime.s
                if (((if ((6 and flags) == 0) flags or (if (!composerImpl.h(padding)) 2 else 4) else flags)
                        and 0x13) == 18 && composerImpl.D()) {
                    composerImpl.Q()
                } else {
                    val navController = com.launchdarkly.sdk.android.integrations.a.O(arrayOf<P0>(), composer)
                    val paddedModifier = androidx.compose.foundation.layout.b.u(modifier, padding)
                    composerImpl.W(-132648636)
                    var dismiss = composerImpl.M()
                    // dismiss is built only when the read-back value equals empty and keeps the q0
                    // from secondary at that time. callback and primary are read fresh on every
                    // pass.
                    if (dismiss == empty) {
                        dismiss = com.welbezo.sportsbook.android.casino.ui.routes.CasinoStateAction(secondary as q0, 12)
                        composerImpl.g0(dismiss)
                    }
                    val onDismiss = dismiss as () -> Unit
                    composerImpl.r(false)
                    val onBoardingState = callback as com.welbezo.sportsbook.android.onboarding.ui.OnBoardingState
                    (primary as OnBoardingActivity).OnBoardingContent(onBoardingState, navController, paddedModifier,
                            onDismiss, composerImpl, 3072)
                }
                return Unit
            }
            15 -> {
                val data = p1 as MyReferralsHistoryScreenViewData
                val composer = p2 as androidx.compose.runtime.o
                val flags = (p3 as Number).toInt()
                val composerImpl = composer as androidx.compose.runtime.s
                composerImpl.W(-1097901055)
                val interactor = secondary as MyReferralsHistoryInteractor
                val interactorChanged = composerImpl.j(interactor)
                var itemSelected = composerImpl.M()
                if (interactorChanged || itemSelected == empty) {
                    itemSelected = com.welbezo.sportsbook.android.promotions.referafriend.ItemSelectedFunction(interactor)
                    composerImpl.g0(itemSelected)
                }
                val itemSelectedReference = itemSelected as KFunction<*>
                composerImpl.r(false)
                val onItemSelected = itemSelectedReference as (Any?) -> Unit
                _COROUTINE.a.k(data, primary as () -> Unit, onItemSelected, composerImpl, flags and 0xe)
                composerImpl.W(-1097898817)
                val onClientAction = callback as (Any?) -> Unit
                val callbackChanged = composerImpl.h(onClientAction)
                var collector = composerImpl.M()
                if (callbackChanged || collector == empty) {
                    collector = com.welbezo.sportsbook.android.promotions.referafriend.ClientActionCollector(
                            onClientAction, null)
                    composerImpl.g0(collector)
                }
                val onEvent = collector as Function2<Any?, Any?, Any?>
                composerImpl.r(false)
                u.N(interactor, onEvent, composerImpl, 0)
                return Unit
            }
            16 -> {
                val data = p1 as EditRealityCheckScreenData
                val composer = p2 as androidx.compose.runtime.o
                val flags = (p3 as Number).toInt()
                val composerImpl = composer as androidx.compose.runtime.s
                composerImpl.W(-1504471708)
                val interactor = secondary as EditRealityCheckConfigInteractor
                val interactorChanged = composerImpl.j(interactor)
                var itemSelected = composerImpl.M()
                if (interactorChanged || itemSelected == empty) {
                    itemSelected = com.welbezo.sportsbook.android.responsiblegaming.components.EditRealityCheckItemSelectedReference(
                            interactor)
                    composerImpl.g0(itemSelected)
                }
                val itemSelectedReference = itemSelected as KFunction<*>
                composerImpl.r(false)
                val onItemSelected = itemSelectedReference as (Any?) -> Unit
                u.i(data, primary as () -> Unit, callback as () -> Unit, onItemSelected, composerImpl, flags and 0xe)
                return Unit
            }
            17 -> {
                val data = p1 as LimitsHistoryScreenData
                val composer = p2 as androidx.compose.runtime.o
                val flags = (p3 as Number).toInt()
                com.welbezo.domain.betslipv2.repo.BetslipComposeHelpers.LimitsHistoryContent(data,
                        primary as () -> Unit, callback as () -> Unit, composer, flags and 0xe)
                // The content is drawn before the effect is registered on the interactor in
                // secondary. handler is built once, with null as its only argument.
                val composerImpl = composer as androidx.compose.runtime.s
                composerImpl.W(1184363419)
                var handler = composerImpl.M()
                if (handler == empty) {
                    handler = com.welbezo.sportsbook.android.responsiblegaming.components.NoActionHandler(null)
                    composerImpl.g0(handler)
                }
                val onEvent = handler as Function2<Any?, Any?, Any?>
                composerImpl.r(false)
                u.N(secondary as LimitHistoryInteractor, onEvent, composerImpl, 0)
                return Unit
            }
            18 -> {
                val padding = p1 as Z0
                val composer = p2 as androidx.compose.runtime.o
                val flags = (p3 as Number).toInt()
                val composerImpl = composer as androidx.compose.runtime.s
                if (((if ((6 and flags) == 0) flags or (if (!composerImpl.h(padding)) 2 else 4) else flags)
                        and 0x13) == 18 && composerImpl.D()) {
                    composerImpl.Q()
                } else {
                    val paddedModifier = androidx.compose.foundation.layout.b.u(modifier, padding)
                    val spacing = 16f
                    val contentPadding = a1(spacing, spacing, spacing, spacing)
                    composerImpl.W(1114508470)
                    val data = primary as ResponsibleGamingScreenViewData
                    val dataChanged = composerImpl.j(data)
                    val dispatcher = secondary as com.welbezo.shared.ui.components.miscellaneous.DispatchingLambda
                    // listContent is compared against the screen data, the dispatcher and the
                    // callback. contentPadding applies 16f on all four sides.
                    val dispatcherChanged = dataChanged or composerImpl.h(dispatcher)
                    val onAction = callback as (Any?) -> Unit
                    val changed = dispatcherChanged or composerImpl.h(onAction)
                    var listContent = composerImpl.M()
                    if (changed || listContent == empty) {
                        listContent = CasinoUiDispatcher(data, 23, dispatcher, onAction)
                        composerImpl.g0(listContent)
                    }
                    val content = listContent as (Any?) -> Unit
                    composerImpl.r(false)
                    coil3.network.g.g(paddedModifier, null, contentPadding, false, null, null, null, false, content,
                            composerImpl, 384, 250)
                }
                return Unit
            }
            19 -> {
                val padding = p1 as Z0
                val composer = p2 as androidx.compose.runtime.o
                val flags = (p3 as Number).toInt()
                val composerImpl = composer as androidx.compose.runtime.s
                if (((if ((6 and flags) == 0) flags or (if (!composerImpl.h(padding)) 2 else 4) else flags)
                        and 0x13) == 18 && composerImpl.D()) {
                    composerImpl.Q()
                } else {
                    composerImpl.W(722257578)
                    var rememberedSheetData = composerImpl.M()
                    // sheetData starts out holding null and is created only on the first pass. The
                    // confirm handler, dismiss, actions and the sheet content therefore all
                    // capture the same holder on every pass.
                    if (rememberedSheetData == empty) {
                        rememberedSheetData = androidx.compose.runtime.d.R(null, h0.f)
                        composerImpl.g0(rememberedSheetData)
                    }
                    val sheetData = rememberedSheetData as q0
                    composerImpl.r(false)
                    val hidden = n4.Hidden
                    composerImpl.W(722263359)
                    var valueChange = composerImpl.M()
                    if (valueChange == empty) {
                        valueChange = com.welbezo.sportsbook.android.mfa.MfaFieldUpdater(sheetData, 11)
                        composerImpl.g0(valueChange)
                    }
                    val confirmValueChange = valueChange as (Any?) -> Unit
                    composerImpl.r(false)
                    // The sheet starts at n4.Hidden, and confirmValueChange, which captures
                    // sheetData, is passed alongside it.
                    val sheetState = g4.c(hidden, null, confirmValueChange, true, composerImpl, 3462, 2)
                    val rememberedScope = composerImpl.M()
                    // A stored scope holder is reused as is; only an empty read-back builds a new
                    // one through rememberScopeHolder. Its a field is what the handlers capture.
                    val scope = ((if (rememberedScope == empty)
                        unnamed.Utils2.rememberScopeHolder(androidx.compose.runtime.d.D(EmptyCoroutineContext, composerImpl),
                                composerImpl) else rememberedScope) as D).a
                    // The sheet content is whatever sheetData holds, read as BottomSheetViewData?;
                    // a null value is passed through unchanged.
                    val value = sheetData.value as BottomSheetViewData?
                    composerImpl.W(722272381)
                    val scopeChanged = composerImpl.j(scope)
                    val section = primary as ResponsibleGamingSection
                    // dismiss is compared against scope, section and sheetState. sheetData is left
                    // out because it is the same holder on every pass.
                    val changed = scopeChanged or composerImpl.h(section) or composerImpl.j(sheetState)
                    var dismiss = composerImpl.M()
                    if (changed || dismiss == empty) {
                        dismiss = com.welbezo.shared.api.ats.LambdaDispatcher(scope, section, sheetState, sheetData, 12)
                        composerImpl.g0(dismiss)
                    }
                    val onDismiss = dismiss as (Any?) -> Unit
                    // The Boolean from endGroupAndChanged for scope is ORed with j(sheetState),
                    // and the result decides whether actions is rebuilt.
                    val actionsChanged = com.welbezo.shared.cards.creator.CreatorComposeHelpers.endGroupAndChanged(
                            composerImpl, false, 722279820, scope) or composerImpl.j(sheetState)
                    var actions = composerImpl.M()
                    if (actionsChanged || actions == empty) {
                        actions = com.welbezo.sportsbook.android.responsiblegaming.components.BottomSheetActions(scope,
                                sheetState, sheetData)
                        composerImpl.g0(actions)
                    }
                    val onSheetAction = actions as (Any?) -> Unit
                    composerImpl.r(false)
                    CommonBottomSheetKt.CommonBottomSheet_dNgdfXs(null, sheetState, value, onDismiss, onSheetAction, 0L, 0L,
                            null,
                            androidx.compose.runtime.internal.j.d(722826501,
                            com.welbezo.sportsbook.android.bottomnav.screens.accountv2.AccountScreenSectionLambda(
                            secondary as LimitTimeoutViewData, callback as (Any?) -> Unit, scope, sheetState, section,
                            padding, sheetData), composerImpl), composerImpl, 100663360, 225)
                }
                return Unit
            }
            20 -> return responsibleGamingGateActions(p1, p2, p3)
            21 -> return responsibleGamingGateWidgetContent(p1, p2, p3)
            22 -> return shareableBetslipContent(p1, p2, p3)
            // Case 23 builds a nested BetslipComposableLambda with caseId 22 through the (primary,
            // caseId, callback, secondary) constructor. The inner lambda therefore runs
            // shareableBetslipContent with the interactor as primary, the L callback as callback
            // and the sheet-state holder as secondary. Those are exactly the casts that method
            // makes, so cases 22 and 23 have to change together.
            23 -> return useShareableBetslip(p1, p2, p3)
            24 -> return fanCashEmailVerificationContent(p1, p2, p3)
            25 -> return quickDepositContent(p1, p2, p3)
            26 -> return withdrawalScaffoldContent(p1, p2, p3)
            27 -> return transactionHistoryScaffoldContent(p1, p2, p3)
            else -> {
                // Reached for any caseId outside 0 to 27. Here primary is the click action,
                // callback the BannerData and secondary the banner host state.
                val composer = p2 as androidx.compose.runtime.o
                val flags = (p3 as Number).toInt()
                val composerImpl = composer as androidx.compose.runtime.s
                if ((flags and 0x11) == 16 && composerImpl.D()) {
                    composerImpl.Q()
                } else {
                    val clickableModifier = androidx.compose.foundation.q.n(k1.e(modifier, 1.0f), null, false,
                            primary as () -> Unit, 7)
                    val shape = androidx.compose.foundation.shape.j.c(6f)
                    val data = callback as BannerData
                    // A Flat banner gets z.k as its colour instead of bannerBackground. Only
                    // Elevated passes 4f; every other elevation passes 0f.
                    androidx.compose.material.l.b(clickableModifier, shape,
                            if (data.elevation == BannerElevation.Flat) androidx.compose.ui.graphics.z.k
                            else com.welbezo.sportsbook.android.theme.AppColors.bannerBackground, null,
                            if (data.elevation == BannerElevation.Elevated) 4f else 0f,
                            androidx.compose.runtime.internal.j.d(-1691973009,
                            com.welbezo.sportsbook.android.responsiblegaming.components.ContentLambda(17, data,
                            secondary as com.welbezo.sportsbook.core.ui.components.banner.BannerHostState), composer),
                            composer, 1572864, 24)
                }
                return Unit
            }
        }
    }
}
