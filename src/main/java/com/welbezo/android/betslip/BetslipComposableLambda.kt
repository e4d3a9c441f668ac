package com.welbezo.android.betslip

import android.content.Context
import androidx.compose.runtime.internal.ComposableLambda
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import androidx.work.impl.N
import com.welbezo.shared.utils.Spacer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.welbezo.android.betslip.components.FooterContent
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput
import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.authentication.forgotpassword.verification.ForgotPasswordVerificationActions
import com.welbezo.shared.authentication.forgotpassword.verification.ForgotPasswordVerificationInputActions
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
import com.welbezo.shared.fancashconvertv2.toDropdownItem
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
import com.welbezo.shared.realitycheck.EditRealityCheckInputAction
import com.welbezo.shared.realitycheck.EditRealityCheckScreenData
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingGateButtonState
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingGateScreenViewData
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingGateWidgetViewData
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingScreenViewData
import com.welbezo.shared.shareablebetslip.ShareableBetslipInteractor
import com.welbezo.shared.shareablebetslip.ShareableBetslipConsumerActions
import com.welbezo.sportsbook.android.shareablebetslip.shareBetslipImage
import okhttp3.internal.platform.u
import com.welbezo.shared.shareablebetslip.models.ShareableBetslipScreenData
import com.welbezo.shared.transactions.FanCashActivityInteractor
import com.welbezo.shared.transactions.model.fancash.FanCashActivityViewData
import com.welbezo.shared.ui.components.banners.BannerData
import com.welbezo.shared.ui.components.banners.BannerElevation
import com.welbezo.shared.ui.components.bottomsheets.CommonBottomSheet
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.shared.ui.components.miscellaneous.CommonCheckBoxComponent
import com.welbezo.shared.ui.components.notifications.CommonNotificationBoxComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.ui.extensions.colorOfOrUnspecified
import com.welbezo.shared.wallet.quickdeposit.QuickDepositInteractor
import com.welbezo.shared.wallet.quickdeposit.model.QuickDepositScreenData
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenData
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.dividerColor
import com.welbezo.sportsbook.android.auth.AuthTextComposable
import com.welbezo.sportsbook.android.auth.screens.authActionDispatcher
import com.welbezo.shared.authenticationV2.welcome.WelcomeScreenActions
import com.welbezo.sportsbook.android.auth.screens.AuthScreenContentFunction
import com.welbezo.sportsbook.android.auth.screens.ForgotPasswordVerificationContent
import com.welbezo.sportsbook.android.bottomnav.BottomNavScreens
import com.welbezo.sportsbook.android.wallet.ui.PaperCheckContent
import com.welbezo.sportsbook.android.wallet.ui.WithdrawalAmountContent
import com.welbezo.sportsbook.android.wallet.ui.WithdrawalScreenContent
import com.welbezo.sportsbook.android.casino.ui.CasinoUiDispatcher
import com.welbezo.sportsbook.android.onboarding.ui.OnBoardingActivity
import com.welbezo.sportsbook.android.viewmodels.FanCashTransactionsViewModel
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

    constructor(secondary: BetslipCardsScreenData, callback: Function1<*, *>, primary: MutableState<*>) {
        // This constructor always yields case 1, whose body reads secondary as
        // BetslipCardsScreenData, callback as a one-argument function and primary as MutableState. The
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
    @Composable
    private fun responsibleGamingGateActions(p1: Any?) {
        val modifier = Modifier
        Column(modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            val viewData = primary as ResponsibleGamingGateScreenViewData
            CommonCheckBoxComponent(viewData.explicitDeclineText,
                    checked = viewData.explicitDeclineChecked, onCheckChanged = callback as (Any?) -> Unit)
            Spacer(16.dp)
            val confirmButtonViewData = viewData.confirmButtonViewData
            // Only ResponsibleGamingGateButtonState.ENABLED enables the confirm button; every other
            // state passes false.
            val confirmEnabled = viewData.confirmButtonState == ResponsibleGamingGateButtonState.ENABLED
            CommonButtonViewDataComponent(confirmButtonViewData, modifier.fillMaxWidth(),
                    isEnabled = confirmEnabled, onClick = secondary as () -> Unit)
            Spacer(8.dp)
        }
    }

    /**
     * Case 21. It draws a 28f gap, then one LimitDropDownRow per dropdown item, all sharing the
     * focus object from secondary and the callback, and then the footer call.
     */
    @Composable
    private fun responsibleGamingGateWidgetContent(p1: Any?) {
        val modifier = Modifier
        Column(modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Spacer(28.dp)
            val widget = primary as ResponsibleGamingGateWidgetViewData
            // An empty dropDownItems list emits no rows.
            for (item in widget.dropDownItems) {
                val itemModifier = modifier.padding(horizontal = 12.dp)
                com.welbezo.sportsbook.android.responsiblegaming.launch.ResponsibleGamingGateScreens.renderLimitDropDownItem(item,
                        secondary as androidx.compose.ui.focus.FocusManager, callback as (Any?) -> Unit, itemModifier)
            }
            // Only whether footerText is non-null is passed here; the footer content is a fixed
            // singleton.
            AnimatedVisibility(widget.footerText != null,
                    content = com.welbezo.sportsbook.android.responsiblegaming.launch.AnimatedVisibilityContent)
        }
    }

    /**
     * Case 23. p1 is the interactor, primary the Context, secondary the sheet-state holder, and
     * callback the NavController handed on to the nested case 22.
     */
    @Composable
    private fun useShareableBetslip(p1: Any?) {
        val interactor = p1 as ShareableBetslipInteractor
        // publisher is read from interactor.screenViewData only on the first pass. On every other
        // pass the remembered object is used as is, without comparing it against the interactor
        // in p1.
        val publisher = remember { interactor.screenViewData }
        val state = (publisher as CorePublisher<*>).collectAsState().value as ViewState<*, *>
        val sheetState = secondary as MutableState<*>
        // The nested lambda uses the argument order (primary, caseId, callback, secondary). A
        // swapped order still constructs without error and only fails with ClassCastException when
        // the inner content first runs.
        CommonViewStateScreen(viewState = state,
                onLoaded = BetslipComposableLambda(interactor, 22, callback as NavController, sheetState)
                        as @Composable (Any?) -> Unit)
        val context = primary as Context
        // The share coroutine object is rebuilt when the context changes. It captures sheetState,
        // so the effect and the nested content work on the same holder.
        val onEvent: suspend (ShareableBetslipConsumerActions) -> Unit = remember(context) {
            { action -> shareBetslipImage(action, sheetState as androidx.compose.runtime.State<android.graphics.Bitmap?>, context) }
        }
        N(interactor, onEvent)
    }

    /**
     * Case 22, built by case 23. p1 is the screen data, primary the interactor, secondary the
     * sheet-state holder and callback the NavController.
     */
    @Composable
    private fun shareableBetslipContent(p1: Any?) {
        val data = p1 as ShareableBetslipScreenData
        // fieldUpdater is built only on the first pass, and it keeps the secondary held at that
        // time. Unlike dispatcher below, it is not rebuilt when inputs change.
        val fieldUpdater = remember {
            com.welbezo.sportsbook.android.selfexclusion.FormFieldUpdater(secondary as MutableState<Any?>, 6)
        }
        val onStateChange = fieldUpdater as (Any?) -> Unit
        val interactor = primary as ShareableBetslipInteractor
        // dispatcher is rebuilt whenever the interactor changes, so actions always reach the
        // interactor of the current pass.
        val dispatcher = remember(interactor) {
            com.welbezo.sportsbook.android.kyc.idcomply.feature.result.ResultActionDispatcher(interactor, 5)
        }
        val onAction = dispatcher as (Any?) -> Unit
        okhttp3.internal.platform.l.u(data, onStateChange, onAction, callback as NavController)
    }

    /**
     * Case 24. primary is the coroutine scope, callback the interactor and secondary the close
     * action. Only linked, userEmail and canResend are read from the data.
     */
    @Composable
    private fun fanCashEmailVerificationContent(p1: Any?) {
        val data = p1 as FanCashEmailVerificationPageViewData
        val linked = data.linked
        val userEmail = data.userEmail
        val canResend = data.canResend
        val scope = primary as CoroutineScope
        val interactor = callback as FanCashEmailVerificationInteractor
        // Rebuilt when the scope or the interactor changes.
        val resend = remember(scope, interactor) {
            com.welbezo.sportsbook.android.shareablebetslip.ActionDispatcher.ResendWelcome(scope, interactor)
        }
        val onResend = resend as () -> Unit
        androidx.versionedparcelable.a.EmailVerificationPage(userEmail, onResend, secondary as () -> Unit, linked, canResend)
    }

    /**
     * Case 25. primary is the interactor, secondary a no-argument action and callback a
     * one-argument action.
     */
    @Composable
    private fun quickDepositContent(p1: Any?) {
        val data = p1 as QuickDepositScreenData
        val interactor = primary as QuickDepositInteractor
        val itemSelected = remember(interactor) {
            com.welbezo.sportsbook.android.wallet.ui.QuickDepositItemSelectedRef(interactor)
        }
        val onItemSelected = itemSelected
        // interactor.actionEvents is read on every pass. onItemSelected is cast to a
        // one-argument function type, and it is rebuilt only when the interactor
        // changes.
        com.welbezo.sportsbook.android.wallet.ui.QuickDepositBottomSheet(data, onItemSelected as (Any?) -> Unit, interactor.actionEvents,
                secondary as () -> Unit, callback as (Any?) -> Unit)
    }

    /**
     * Case 26. p1 is the scaffold padding, primary must hold WithdrawalScreenData, and callback
     * and secondary are one-argument actions.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun withdrawalScaffoldContent(p1: Any?) {
        val padding = p1 as PaddingValues
        val sheetValueLocal = com.welbezo.sportsbook.android.bottomnav.LocalBottomSheetValue
        // sheetHidden is true only when the sheet value equals Hidden; any other value
        // passes false.
        val sheetHidden = sheetValueLocal.current == ModalBottomSheetValue.Hidden
        val onAction = callback as (Any?) -> Unit
        val screenData = primary as WithdrawalScreenData
        // back is rebuilt when either the callback or the screen data changes, so it always
        // pairs the current callback with the current WithdrawalScreenData.
        val back = remember(onAction, screenData) {
            { onAction(screenData.navigationButton.action) }
        }
        val onBack = back as () -> Unit
        BackHandler(sheetHidden, onBack)
        // A remembered focus requester is reused on every pass.
        val focus = remember { FocusRequester() }
        val fillMaxSize = Modifier.fillMaxSize()
        // The content lambda casts primary to WithdrawalScreenData again, so primary must hold
        // that type for both the back handler and this content. screenData.screenType is the
        // first argument here.
        Crossfade(screenData.screenType, fillMaxSize, tween(1000),
                "Withdraw screen Cross fade") {
            // The withdrawal screen's three contents (WithdrawalScreenKt's scaffold body), each drawn
            // only for its own kind of screen data.
            val data = primary as WithdrawalScreenData
            PaperCheckContent(data, padding, callback as (Any?) -> Unit, secondary as (Any?) -> Unit)
            WithdrawalAmountContent(data, padding, callback as (Any?) -> Unit, focus)
            WithdrawalScreenContent(data, padding, callback as (Any?) -> Unit, secondary as (Any?) -> Unit)
        }
    }

    /**
     * Case 27. primary, callback and secondary are all one-argument actions; callback and
     * secondary are wrapped, and primary is passed through as is.
     */
    @Composable
    private fun transactionHistoryScaffoldContent(p1: Any?) {
        val padding = p1 as PaddingValues
        val paddedModifier = Modifier.padding(padding)
        val onAction = callback as (Any?) -> Unit
        // Each wrapped handler is compared only against its own callback, so a change in
        // secondary does not rebuild the first handler, and a change in callback does not
        // rebuild the second.
        val firstHandler = remember(onAction) {
            com.welbezo.sportsbook.android.wallet.ui.transactionhistory.FunctionDispatcher(onAction, 0)
        }
        val onFirst = firstHandler as (Any?) -> Unit
        val onSecondaryAction = secondary as (Any?) -> Unit
        val secondHandler = remember(onSecondaryAction) {
            com.welbezo.sportsbook.android.wallet.ui.transactionhistory.FunctionDispatcher(onSecondaryAction, 1)
        }
        val onSecond = secondHandler as (Any?) -> Unit
        // primary is passed straight through, without being wrapped or stored.
        com.welbezo.sportsbook.android.wallet.ui.transactionhistory.TransactionDetailsScreen(
                paddedModifier, onFirst, primary as (Any?) -> Unit, onSecond)
    }

    /**
     * invoke calls this composable `(Any?) -> Unit` as the ComposableLambda it compiles to, with
     * the composer and the changed flags last.
     */
    private val content: @Composable (Any?) -> Unit = { p1 -> Content(p1) }

    /**
     * In every composable case p2 is the composer and p3 the changed flags. Case 7 differs: it is
     * not composable, and all three arguments must be Strings. Cases 0, 1, 6, 8, 9 and 13 ignore
     * p1.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        if (caseId == 7) {
            // All three casts run before any write, so a non-String argument leaves every
            // holder untouched. The writes go in order: p1 to primary, p2 to callback, p3 to
            // secondary. If callback or secondary is not a MutableState, the earlier writes have
            // already happened when the cast fails.
            val inputId = p1 as String
            val selectionId = p2 as String
            val value = p3 as String
            (primary as MutableState<Any?>).value = inputId
            (callback as MutableState<Any?>).value = selectionId
            (secondary as MutableState<Any?>).value = value
            return Unit
        }
        (content as ComposableLambda).invoke(p1, p2 as Composer, (p3 as Number).toInt())
        return Unit
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun Content(p1: Any?) {
        val modifier = Modifier
        when (caseId) {
            0 -> {
                val onAction = callback as (Any?) -> Unit
                val data = secondary as BetslipCardsScreenData
                // click is rebuilt when the callback or the screen data changes. primary is then
                // invoked directly with it.
                val click = remember(onAction, data) { { onAction(data.dismissAction) } }
                val onClick = click as () -> Unit
                (primary as @Composable (() -> Unit) -> Unit).invoke(onClick)
            }
            1 -> {
                // footerSection is read first, so a secondary of the wrong type fails
                // before anything is remembered.
                val footerSection: BetslipFooterSection = (secondary as BetslipCardsScreenData).footerSection
                // stateSetter is built only on the first pass and keeps the MutableState
                // held by primary at that time. A later primary is not picked up.
                val stateSetter = remember { unnamed.MultiCaseStateSetter(primary as MutableState<*>, 1) }
                val onStateChange = stateSetter as (Any?) -> Unit
                FooterContent(footerSection, onLayout = onStateChange, onAction = callback as (BetslipActionInput) -> Unit)
            }
            2 -> {
                val scope = p1 as TopBarStartContentScope
                val onClose = secondary as () -> Unit
                val title = primary as String?
                val unit: Unit?
                if (title == null) {
                    unit = null
                } else {
                    Column(modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        scope.Title(AuthTextComposable(title, 1) as @Composable () -> Unit, 24.dp,
                                { scope.Close(remember(onClose) { com.welbezo.shared.tabs.TabActionFunction(onClose, 22) } as () -> Unit) })
                        val subtitle = callback as String?
                        if (subtitle != null) {
                            Spacer(16.dp)
                            androidx.work.impl.q(subtitle)
                        }
                    }
                    unit = Unit
                }
                // unit is null only when title is null, so Close is drawn exactly when no
                // title block was drawn. A non-null title always means no Close.
                if (unit == null) {
                    val close = remember(onClose) { com.welbezo.shared.tabs.TabActionFunction(onClose, 21) }
                    val onCloseClick = close as () -> Unit
                    scope.Close(onCloseClick)
                }
            }
            3 -> {
                val padding = p1 as PaddingValues
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
                    val paddedModifier = modifier.padding(padding)
                    val widthModifier = paddedModifier.widthIn(
                            max = com.welbezo.sportsbook.android.theme.Dimens.maxContentWidth)
                    val content = com.welbezo.sportsbook.android.auth.screens.AuthScreenStateContent(
                            callback as (Any?) -> Unit, secondary as MutableState<*>)
                    // The content class is called through its own composable invoke, not as a function object.
                    CommonViewStateScreen(widthModifier, viewState = primary as ViewState<Any?, *>,
                            onLoaded = { data -> content(data as com.welbezo.shared.authentication.forgotpassword.ForgotPasswordScreenData) })
                }
            }
            4 -> {
                val data = p1 as ForgotPasswordVerificationViewData
                val interactor = primary as ForgotPasswordVerificationInteractor
                val actionReference = remember(interactor) {
                    { action: ForgotPasswordVerificationInputActions -> interactor.itemSelected(action) }
                }
                val onAction = actionReference
                // The verification content is drawn before the event collector is set up. onAction
                // is rebuilt only when the interactor changes.
                ForgotPasswordVerificationContent(data, onAction)
                val onFirst = callback as () -> Unit
                val onSecond = secondary as () -> Unit
                // collector is keyed on both callbacks, so replacing either one rebuilds it.
                val collector: suspend (ForgotPasswordVerificationActions) -> Unit = remember(onFirst, onSecond) {
                    { action ->
                        when (action) {
                            ForgotPasswordVerificationActions.GoBack -> onFirst()
                            ForgotPasswordVerificationActions.GoToForgotPasswordScreen -> onSecond()
                            ForgotPasswordVerificationActions.NoAction -> Unit
                        }
                    }
                }
                N(interactor, collector)
            }
            5 -> {
                val interactor = p1 as WelcomeScreenInteractor
                val onNavigate = callback as (Any?) -> Unit
                val scope = primary as CoroutineScope
                val helper = secondary as com.welbezo.sportsbook.android.auth.utils.AuthPreferencesStore
                // The dispatcher is keyed on the navigation callback, the scope and the helper.
                val dispatcher: suspend (WelcomeScreenActions) -> Unit = remember(onNavigate, scope, helper) {
                    { action -> authActionDispatcher(action, onNavigate, scope, helper) }
                }
                N(interactor, dispatcher)
                CommonBackgroundBoxComponent(Modifier.fillMaxSize(),
                        content = AuthScreenContentFunction(6, interactor, onNavigate) as @Composable BoxScope.() -> Unit)
            }
            6 -> {
                val data = primary as BetslipViewData
                val wagerButton = data.wagerButton
                // With no wager button nothing is emitted at all: no background column, no
                // dividers and no notification box.
                if (wagerButton != null) {
                    val colors = MaterialTheme.colors
                    val background = colors.background
                    val rectangleShape = RectangleShape
                    val backgroundModifier = modifier.background(background, rectangleShape)
                    Column(backgroundModifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        val dividerColor = colors.dividerColor
                        // The thickness of 1f is shared by the top divider and the divider above the
                        // notification box.
                        val thickness = 1.dp
                        Divider(color = dividerColor, thickness = thickness)
                        val notificationBox = data.notificationBox
                        val unit: Unit?
                        if (notificationBox == null) {
                            unit = null
                        } else {
                            // This divider uses the onSurface colour at alpha 0.15f and is drawn
                            // only when a notification box exists.
                            Divider(modifier.fillMaxWidth(), colors.onSurface.copy(alpha = 0.15f), thickness)
                            val onNotificationAction = secondary as (Any?) -> Unit
                            val notificationHandler = remember(onNotificationAction, notificationBox) {
                                com.welbezo.sportsbook.android.betslip.ui.NotificationBoxClickHandler(
                                        onNotificationAction, notificationBox, 3)
                            }
                            val onNotificationClick = notificationHandler as (Any?) -> Unit
                            CommonNotificationBoxComponent(notificationBox, onClick = onNotificationClick)
                            unit = Unit
                        }
                        // With no notification box, a 32f spacer takes its place, so the button keeps
                        // a gap above it in both layouts.
                        if (unit == null) {
                            Spacer(modifier.height(32.dp))
                        }
                        val footerBackground = modifier.background(colors.background, rectangleShape)
                        val spacing = 16.dp
                        val buttonModifier = footerBackground.padding(start = spacing, end = spacing, bottom = spacing)
                                .fillMaxWidth().heightIn(min = 56.dp)
                        val onWager = callback as (Any?) -> Unit
                        // wagerClick is keyed on both the callback and the wager button, so a
                        // new button object always gets a handler bound to it.
                        val wagerClick = remember(onWager, wagerButton) {
                            com.welbezo.sportsbook.android.betslip.ui.ButtonClickAction(onWager, wagerButton, 0)
                        }
                        val onWagerClick = wagerClick as () -> Unit
                        CommonButtonViewDataComponent(wagerButton, buttonModifier, onClick = onWagerClick)
                    }
                }
            }
            8 -> {
                // The four parts are drawn in this order, separated by spacers of 5f, 10f and
                // 20f: the primary-driven element, the title, the description and the buttons.
                GameErrorClose(primary as () -> Unit)
                Spacer(modifier.height(5.dp))
                val data = secondary as GameErrorViewData
                GameErrorTitle(data.title)
                Spacer(modifier.height(10.dp))
                GameErrorDescription(data.description)
                Spacer(modifier.height(20.dp))
                GameErrorButtons(data.buttons, callback as (Any?) -> Unit)
            }
            9 -> {
                val field = primary as FanCashConvertInputField
                // One row is emitted per entry in currencyDropdown, and an empty list emits
                // nothing.
                for (currency in field.currencyDropdown) {
                    val item: TextItemViewData = currency.toDropdownItem(true)
                    val colorOfOrUnspecified = field.dropdownSelectedBackground.colorOfOrUnspecified()
                    var selectedColor: Color? = colorOfOrUnspecified
                    // Only the selected currency gets the highlight background
                    if (field.selectedCurrency !== currency) {
                        selectedColor = null
                    }
                    // The check above uses !==, so a currency that is equal to
                    // selectedCurrency but a different instance gets no highlight.
                    val rowModifier = modifier.background(
                            if (selectedColor != null) selectedColor else Color.Transparent,
                            RectangleShape)
                    val onSelect = callback as (Any?) -> Unit
                    // click is keyed on onSelect and currency only. It also captures
                    // secondary, which is not compared.
                    val click = remember(onSelect, currency) {
                        LambdaDispatcher(onSelect, currency, secondary as MutableState<*>, 26)
                    }
                    val onClick = click as () -> Unit
                    CommonTextItemComponent(item,
                            rowModifier.clickable(onClick = onClick).fillMaxWidth().padding(24.dp, 8.dp),
                            textAlign = TextAlign.End)
                }
            }
            10 -> {
                val data = p1 as FanCashMarketplaceDetailsScreenData
                val title = data.title
                val instructions = data.instructions
                val ctaButton = data.ctaButton
                val interactor = primary as FanCashMarketplaceDetailsInteractor
                val onAction = callback as (Any?) -> Unit
                // buttonHandler is keyed on the interactor and the callback. secondary
                // goes straight through as the second action.
                val buttonHandler = remember(interactor, onAction) {
                    { path: String ->
                        interactor.trackFanCashMarketplaceOfferSubmitted()
                        onAction(path)
                    }
                }
                val onButtonClick = buttonHandler as (String) -> Unit
                androidx.camera.core.impl.utils.executor.h.h(title, instructions, ctaButton, onButtonClick,
                        secondary as () -> Unit)
            }
            11 -> {
                val data = p1 as FanCashActivityViewData
                val interactor = secondary as FanCashActivityInteractor
                // As in cases 15 and 16, only the interactor is a key. The stored function is
                // then cast to a one-argument function.
                val itemSelected = remember(interactor) {
                    com.welbezo.sportsbook.android.fancashprogramdetails.ui.ItemSelectedFunction(interactor)
                }
                val itemSelectedReference = itemSelected
                val onItemSelected = itemSelectedReference as (Any?) -> Unit
                // In this case callback holds a Modifier, not a function.
                val contentModifier = callback as Modifier
                com.welbezo.sportsbook.android.fancashprogramdetails.ui.FanCashActivityScreen(data,
                        primary as FanCashTransactionsViewModel, contentModifier, onItemSelected)
            }
            12 -> {
                val data = p1 as KYCPageViewData
                val onAction = callback as (Any?) -> Unit
                val onSecondaryAction = secondary as (Any?) -> Unit
                // Nothing is stored in this case; primary is the focus object and is passed as the
                // second argument.
                com.welbezo.sportsbook.android.kyc.ui.review.KycPage(data,
                        primary as FocusRequester, onAction, onSecondaryAction)
            }
            13 -> {
                val baseModifier = Modifier
                val columnModifier = Modifier.fillMaxSize().navigationBarsPadding()
                Column(columnModifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    val contentModifier = baseModifier.padding(horizontal = dimensionResource(R.dimen.large_margin))
                            .weight(1.0f, true)
                    val verificationState = primary as com.welbezo.sportsbook.android.kyc.ui.legacy.KycVerificationState
                    _COROUTINE.AppUtils.KycVerifiedContent(contentModifier, verificationState.showLimitsScreen)
                    val buttonsModifier = baseModifier.padding(bottom = 16.0.dp)
                    val canContinue = verificationState.userClaimedOffer
                    val primaryLabel = if (canContinue) R.string.kyc_continue else R.string.kyc_deposit_now
                    val skipLabel: Int = R.string.kyc_skip
                    // The skip button is only offered when the user cannot continue yet
                    val secondaryLabel: Int? = if (!canContinue) skipLabel else null
                    val onContinue = callback as () -> Unit
                    // primaryClick is keyed on onContinue and verificationState.
                    // secondaryClick below is also keyed on onSkip, because it captures
                    // all three.
                    val primaryClick = remember(onContinue, verificationState) {
                        com.welbezo.sportsbook.android.kyc.ui.legacy.KycActionDispatcher(1, onContinue, verificationState)
                    }
                    val onPrimaryClick = primaryClick as () -> Unit
                    val onSkip = secondary as () -> Unit
                    val secondaryClick = remember(verificationState, onSkip, onContinue) {
                        // KycActionCallback kind 1: onSkip unless the limits screen is to be shown.
                        { if (!verificationState.showLimitsScreen) onSkip() else onContinue() }
                    }
                    val onSecondaryClick = secondaryClick as () -> Unit
                    com.welbezo.sportsbook.android.kyc.ui.shared.KycActionButtons(buttonsModifier, onPrimaryClick, secondaryLabel, primaryLabel,
                            false, onSecondaryClick)
                }
            }
            14 -> {
                val padding = p1 as PaddingValues
                val navController = rememberNavController()
                val paddedModifier = modifier.padding(padding)
                // dismiss is built only on the first pass and keeps the MutableState
                // from secondary at that time. callback and primary are read fresh on every
                // pass.
                val dismiss = remember {
                    com.welbezo.sportsbook.android.casino.ui.routes.CasinoStateAction(secondary as MutableState<*>, 12)
                }
                val onDismiss = dismiss as () -> Unit
                val onBoardingState = callback as com.welbezo.sportsbook.android.onboarding.ui.PermissionFlags
                (primary as OnBoardingActivity).ContentScreen(onBoardingState, navController, paddedModifier,
                        onDismiss)
            }
            15 -> {
                val data = p1 as MyReferralsHistoryScreenViewData
                val interactor = secondary as MyReferralsHistoryInteractor
                val itemSelected = remember(interactor) {
                    com.welbezo.sportsbook.android.promotions.referafriend.ItemSelectedFunction(interactor)
                }
                val itemSelectedReference = itemSelected
                val onItemSelected = itemSelectedReference as (Any?) -> Unit
                _COROUTINE.AppHelpersScreens.showReferralsHistoryContent(data, primary as () -> Unit, onItemSelected)
                val onClientAction = callback as (Any?) -> Unit
                val collector = remember(onClientAction) {
                    com.welbezo.sportsbook.android.promotions.referafriend.ClientActionCollector(onClientAction)
                }
                N(interactor, collector as suspend (Any?) -> Unit)
            }
            16 -> {
                val data = p1 as EditRealityCheckScreenData
                val interactor = secondary as EditRealityCheckConfigInteractor
                val itemSelected = remember(interactor) {
                    { input: EditRealityCheckInputAction -> interactor.itemSelected(input) }
                }
                val itemSelectedReference = itemSelected
                val onItemSelected = itemSelectedReference as (Any?) -> Unit
                androidx.work.impl.i(data, primary as () -> Unit, callback as () -> Unit, onItemSelected)
            }
            17 -> {
                val data = p1 as LimitsHistoryScreenData
                com.welbezo.domain.betslipv2.repo.LimitsHistoryContent(data,
                        primary as () -> Unit, callback as () -> Unit)
                // The content is drawn before the effect is registered on the interactor in
                // secondary. handler is built once, with null as its only argument.
                val handler = remember {
                    com.welbezo.sportsbook.android.responsiblegaming.components.NoActionHandler()
                }
                N(secondary as LimitHistoryInteractor) { action -> handler(action) }
            }
            18 -> {
                val padding = p1 as PaddingValues
                val paddedModifier = modifier.padding(padding)
                val spacing = 16.dp
                val contentPadding = PaddingValues(spacing, spacing, spacing, spacing)
                val data = primary as ResponsibleGamingScreenViewData
                val dispatcher = secondary as com.welbezo.shared.ui.components.miscellaneous.DispatchingLambda
                // listContent is keyed on the screen data, the dispatcher and the
                // callback. contentPadding applies 16f on all four sides.
                val onAction = callback as (Any?) -> Unit
                val listContent = remember(data, dispatcher, onAction) {
                    CasinoUiDispatcher(data, 23, dispatcher, onAction)
                }
                val content = listContent as LazyListScope.() -> Unit
                LazyColumn(paddedModifier, contentPadding = contentPadding, content = content)
            }
            19 -> {
                // sheetData starts out holding null and is created only on the first pass. The
                // confirm handler, dismiss, actions and the sheet content therefore all
                // capture the same holder on every pass.
                val padding = p1 as PaddingValues
                val sheetData = remember { mutableStateOf<Any?>(null, structuralEqualityPolicy()) }
                val hidden = ModalBottomSheetValue.Hidden
                val valueChange = remember { com.welbezo.sportsbook.android.mfa.MfaFieldUpdater(sheetData, 11) }
                val confirmValueChange = valueChange as (ModalBottomSheetValue) -> Boolean
                // The sheet starts Hidden, and confirmValueChange, which captures
                // sheetData, is passed alongside it.
                val sheetState = rememberModalBottomSheetState(hidden, confirmValueChange = confirmValueChange,
                        skipHalfExpanded = true)
                // The remembered scope is what the handlers capture.
                val scope = rememberCoroutineScope()
                // The sheet content is whatever sheetData holds, read as BottomSheetViewData?;
                // a null value is passed through unchanged.
                val value = sheetData.value as BottomSheetViewData<Any?, Any?>?
                // The section sets the chosen timeout (days): TimeoutContent's onSetTimeout.
                val section = primary as (Int) -> Unit
                // dismiss is keyed on scope, section and sheetState. sheetData is left
                // out because it is the same holder on every pass.
                val dismiss = remember(scope, section, sheetState) {
                    com.welbezo.shared.api.ats.LambdaDispatcher(scope, section, sheetState, sheetData, 12)
                }
                val onDismiss = dismiss as (Any?) -> Unit
                val actions = remember(scope, sheetState) {
                    { _: Any? -> scope.launch { com.welbezo.sportsbook.android.responsiblegaming.components.HideBottomSheet(
                            sheetState, sheetData)() } }
                }
                val onSheetAction = actions as (Any?) -> Unit
                CommonBottomSheet(modalBottomSheetState = sheetState, bottomSheetViewData = value,
                        onPrimaryAction = onDismiss, onSecondaryAction = onSheetAction,
                        content = {
                            // The timeout form (AccountScreenSectionLambda kind 1): a length that needs the
                            // state-exclusion confirmation (callback's answer) shows it in the sheet first;
                            // otherwise the section sets it at once.
                            val timeoutViewData = secondary as LimitTimeoutViewData
                            val onClick = callback as (Any?) -> Any?
                            val onSubmit: suspend (String) -> Unit = remember(onClick, scope, sheetState, section) {
                                { text ->
                                    text.toIntOrNull()?.let { days ->
                                        val exclusion = onClick(days)
                                        if (exclusion != null) {
                                            sheetData.value = exclusion
                                            sheetState.show()
                                        } else {
                                            section(days)
                                        }
                                    }
                                }
                            }
                            com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitSubmitSection(timeoutViewData.buttonText,
                                    onSubmit, Modifier.padding(padding)) {
                                com.welbezo.sportsbook.android.onboarding.screens.ScreenContentLambda(timeoutViewData, 13)(this)
                            }
                        })
            }
            20 -> responsibleGamingGateActions(p1)
            21 -> responsibleGamingGateWidgetContent(p1)
            22 -> shareableBetslipContent(p1)
            // Case 23 builds a nested BetslipComposableLambda with caseId 22 through the (primary,
            // caseId, callback, secondary) constructor. The inner lambda therefore runs
            // shareableBetslipContent with the interactor as primary, the NavController as
            // callback and the sheet-state holder as secondary. Those are exactly the casts that
            // method makes, so cases 22 and 23 have to change together.
            23 -> useShareableBetslip(p1)
            24 -> fanCashEmailVerificationContent(p1)
            25 -> quickDepositContent(p1)
            26 -> withdrawalScaffoldContent(p1)
            27 -> transactionHistoryScaffoldContent(p1)
            else -> {
                // Reached for any caseId outside 0 to 27. Here primary is the click action,
                // callback the BannerData and secondary the banner host state.
                val clickableModifier = modifier.fillMaxWidth().clickable(onClick = primary as () -> Unit)
                val shape = RoundedCornerShape(6.dp)
                val data = callback as BannerData
                // A Flat banner gets a transparent colour instead of bannerBackground. Only
                // Elevated passes 4f; every other elevation passes 0f.
                Surface(clickableModifier, shape,
                        if (data.elevation == BannerElevation.Flat) Color.Transparent
                        else com.welbezo.sportsbook.android.theme.AppColors.bannerNavy,
                        elevation = if (data.elevation == BannerElevation.Elevated) 4.dp else 0.dp,
                        content = { com.welbezo.sportsbook.android.responsiblegaming.components.ContentLambda(17, data,
                                secondary as com.welbezo.sportsbook.core.ui.components.banner.BannerHostState)()
                                })
            }
        }
    }

    // The game error modal's parts (case 8; the lowered modal calls them as the merged helper
    // filesystem.a's n, o, m and j, whose bodies survive nowhere): the close button at the top end,
    // the centred title and description, and one full-width button per error button, which sends
    // the button's id (as the casino game screen's error dialog does).
    @Composable
    private fun GameErrorClose(onClose: () -> Unit) {
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.TopEnd) {
            androidx.compose.material.IconButton(onClick = onClose) {
                androidx.compose.material.Icon(androidx.compose.material.icons.Icons.Default.Close, contentDescription = "close")
            }
        }
    }

    @Composable
    private fun GameErrorTitle(text: String) {
        androidx.compose.material.Text(text, Modifier.fillMaxWidth(), style = MaterialTheme.typography.h6, textAlign = TextAlign.Center)
    }

    @Composable
    private fun GameErrorDescription(text: String) {
        androidx.compose.material.Text(text, Modifier.fillMaxWidth(), style = MaterialTheme.typography.body1, textAlign = TextAlign.Center)
    }

    @Composable
    private fun GameErrorButtons(buttons: List<com.welbezo.shared.commonui.components.ButtonViewData>, onClick: (Any?) -> Unit) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            buttons.forEach { button ->
                CommonButtonViewDataComponent(button, Modifier.fillMaxWidth()) { onClick(button.id) }
            }
        }
    }
}
