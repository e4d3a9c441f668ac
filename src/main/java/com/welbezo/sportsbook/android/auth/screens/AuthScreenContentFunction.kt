/*
 * Runs one of many screen fragments through a single composable function of one argument, with the
 * fragment chosen by the integer kind fixed when the object is built. Each fragment casts the
 * untyped primary and secondary fields, and for some kinds the receiver, to the types it needs, so
 * a kind must be paired with values of those types or composition fails with a cast exception. In
 * most fragments primary holds screen state, a view model or an interactor, and secondary holds an
 * event handler, but several use a different layout. Handlers built from these values are wrapped
 * in remember, keyed on what they capture, so the same instance is reused across recompositions
 * until a key changes.
 */
package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.welbezo.android.betslip.BetslipCallback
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
import com.welbezo.shared.casino.CasinoActionMenuInteractor
import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinActionInput
import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinInteractor
import com.welbezo.shared.casinogameruntime.CasinoGameScreenActionInput
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ClientInput
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinViewData
import com.welbezo.shared.casino.model.ActionMenuViewData
import com.welbezo.shared.casinogameruntime.model.GameErrorViewData
import com.welbezo.shared.commonui.components.W2GBlockingSheetViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.components.cards.AccountFooter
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
import com.welbezo.shared.myreferrals.provider.DispatchingFunction1
import com.welbezo.shared.offers.model.BetOfferViewData
import com.welbezo.shared.offers.model.BetslipOffersScreenViewData
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitInputMarker
import com.welbezo.shared.ui.components.bottomsheets.BottomSheetDragHandle
import com.welbezo.shared.ui.components.bottomsheets.W2GBottomSheetContent
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.notifications.CommonNotificationBoxComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.text.LinkClick
import android.net.Uri
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.ui.components.text.TextFieldMessage
import com.welbezo.shared.ui.components.topbar.FanaticsPrimaryLogoComponent
import com.welbezo.shared.ui.components.topbar.FanaticsSecondaryLogoComponent
import com.welbezo.shared.ui.components.topbar.TopBarEndContentScope
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.utils.Spacer
import com.welbezo.shared.utils.resize
import com.welbezo.shared.utils.resizeVertical
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.acquisitionoffers.ComposeContentLambda
import com.welbezo.sportsbook.android.betslip.betslipnew.BetPlacedContent
import com.welbezo.sportsbook.android.betslip.lightning.LightningBetsViewModel
import com.welbezo.shared.blitz.LightningBetsInputAction
import com.welbezo.sportsbook.android.betslip.ui.NotificationBoxClickHandler
import com.welbezo.sportsbook.android.bottomnav.screens.account.SecurityPageContent
import com.welbezo.shared.notifications.model.security.SecurityPageViewData
import com.welbezo.sportsbook.android.bottomnav.screens.accountv2.AccountOfferContent
import com.welbezo.sportsbook.android.bottomnav.screens.accountv2.FanaticsLogoHeader
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitAmountField
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitCard
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitSectionHeader
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitsLaunchFunction
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.WheelSpinScreen
import com.welbezo.sportsbook.android.casino.ui.CasinoGameScreenViewModel
import com.welbezo.sportsbook.android.casino.ui.CasinoScreenLambda
import com.welbezo.sportsbook.android.casino.ui.components.ActionMenu
import com.welbezo.sportsbook.android.fancash.convertv2.ConvertContent
import com.welbezo.sportsbook.android.fancash.convertv2.ResultBodyContent
import com.welbezo.shared.authenticationV2.welcome.WelcomeScreenActions
import com.welbezo.sportsbook.android.auth.AuthScreenLambdaRef
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.shared.commonStyle
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.sportsbook.android.theme.SectionTitleStyle
import com.welbezo.sportsbook.android.theme.cardBackground
import com.welbezo.sportsbook.android.theme.dividerColor
import com.welbezo.sportsbook.android.theme.secondaryTextColor

// Composable lambda bodies of several screens; [kind] selects the body that runs.
@Suppress("UNCHECKED_CAST")
class AuthScreenContentFunction(
    @JvmField val kind: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
) : @Composable (Any?) -> Unit {
    /**
     * Maps its arguments to the primary constructor in a different order, so the function given
     * first is stored as secondary; for example (handler, data, 0) builds the same object as (0,
     * data, handler).
     */
    constructor(
        function: Function1<*, *>?,
        primary: Any?,
        kind: Int,
    ) : this(kind, primary, function)

    /**
     * The receiver is read only by the kinds whose bodies take one; the other kinds ignore it.
     */
    @Composable
    override fun invoke(receiver: Any?) {
        // Kinds 0 to 28 each have their own branch, and any other value, including a negative one,
        // takes the KYC top bar in the else branch. Because kind is a val, an instance always
        // composes the same fragment.
        when (kind) {
            0 -> backgroundCreatePassword()
            1 -> backgroundForgotPassword()
            2 -> backgroundMfa()
            // Kinds that pass the receiver on expect a specific type from the caller, such as a
            // TopBarStartContentScope here, LimitScreenData for 20 or PaddingValues for 14.
            3 -> startBarLogin(receiver)
            4 -> startBarRegistration(receiver)
            5 -> backgroundOutOfCountry()
            6 -> backgroundWelcome()
            7 -> startBarWelcome(receiver)
            8 -> lightningBets(receiver)
            9 -> parlayItem()
            10 -> parlayCount()
            11 -> quickBetNotification()
            12 -> betslipOffersSheet()
            13 -> showBetslipSheet(receiver)
            14 -> contentPaddingScreen(receiver)
            15 -> supportTopBarButton()
            16 -> accountOffersBox()
            17 -> limitFormContent(receiver)
            18 -> editLimitActions(receiver)
            19 -> limitGroupItem()
            20 -> limitItem(receiver)
            21 -> limitsHistoryButton()
            22 -> wheelSpinContent(receiver)
            23 -> casinoActionMenu(receiver)
            24 -> customContentBottomSheet(receiver)
            25 -> accountFooterItem()
            26 -> gameErrorContent()
            27 -> fanCashResultContent()
            28 -> fanCashConvertContent(receiver)
            else -> kycReviewTopBar()
        }
    }

    /**
     * The receiver is an optional dismiss callback, primary the navigation controller and
     * secondary an optional event handler for the placed-bet content.
     */
    @Composable
    private fun showBetslipSheet(
        receiver: Any?,
    ) {
        // A null dismiss is accepted here and passed on unchanged to both the dismissing event handler
        // and BetPlacedContent.
        val dismiss = receiver as Function0<Unit>?
            val onEvent = secondary as Function1<Any?, Unit>?
            // The stored handler is reused unless an input changed.
            val onSheetEvent = remember(onEvent, dismiss) { { event: Any? -> onEvent?.invoke(event); dismiss?.invoke() } }
            val navController = primary as NavHostController?
            val onNavigate = remember(navController) { { link: Any? -> navController?.navigate(Uri.parse((link as LinkClick).url)); Unit } }
            // An action event first reaches onEvent and then runs dismiss, so every forwarded
            // event also closes the sheet when a dismiss callback exists.
            BetPlacedContent(
                onActionEventNavigate = onSheetEvent as Function1<Any?, Unit>,
                navController = primary as NavHostController,
                onLinkClicked = onNavigate as Function1<Any?, Unit>,
                dismiss = dismiss ?: {},
            )
    }

    /**
     * Draws the account support button without padding, and its click sends the button's own
     * action through the optional handler in secondary.
     */
    @Composable
    private fun supportTopBarButton() {
            val state = primary as AccountDetailsV2ViewData
            // The button's look comes from supportButton.button, while the action sent on click
            // comes from supportButton.action on the same state.
            val pressableUIViewData = state.supportButton.button
            val noPadding = 0.0f
            // Zero padding on all four sides leaves the button's size to its own content.
            val contentPadding = PaddingValues(noPadding.dp, noPadding.dp, noPadding.dp, noPadding.dp)
            // The 4dp gap sits between the leading icon and the label.
            val iconSpacing = 4.0f
            val onUiEvent = secondary as Function1<Any?, Unit>?
            // The click sends the support button's own action, as the account top bar's support
            // button does.
            val onClick = remember(onUiEvent, state) { { onUiEvent?.invoke(state.supportButton.action); Unit } }
            // Because state is a remember key, a new state object yields a new click lambda that
            // sends the new action.
            CommonButtonViewDataComponent(
                pressableUIViewData, contentPadding = contentPadding, leadingIconSpace = iconSpacing.dp,
                onClick = onClick,
            )
    }

    /**
     * Stacks the logo header over one account offer, with the offer in primary and its selection
     * callback in secondary.
     */
    @Composable
    private fun accountOffersBox() {
            // The width fraction 1.0f is applied first, then the (0, 8, 0, 12) step,
            // then 16.0f horizontally. Reordering the calls changes which modifier wraps which.
            val modifier = Modifier.fillMaxWidth(1.0f)
                .padding(top = 8.0f.dp, bottom = 12.0f.dp)
                .padding(horizontal = 16.0f.dp)
            // The two padding calls add up: 8dp on top, 12dp at the bottom and 16dp on each side.
            Column(modifier) {
            // The header is emitted before the offer content, so it sits above it in the Column.
            FanaticsLogoHeader()
            AccountOfferContent(
                primary as AccountOffersItem,
                secondary as Function1<AccountOffersItem, Unit>,
            )
            }
    }

    /**
     * The receiver is the LimitInputMarker scope that LimitAmountField is called on, primary is a
     * composable drawn first and secondary is the set-limit state.
     */
    @Composable
    private fun limitFormContent(
        receiver: Any?,
    ) {
        val formScope = receiver as LimitInputMarker
            (primary as @Composable () -> Unit).invoke()
            // The cast sits after the primary composable has run, so a wrong secondary type fails
            // only after that content has been emitted.
            val state = secondary as SetLimitScreenViewData
            // The field takes its input type from the state, and editSubTitle is wrapped in a
            // TextFieldMessage shown with it.
            formScope.LimitAmountField(
                state.inputType,
                TextFieldMessage(state.editSubTitle),
            )
    }

    /**
     * Fills the end of a top bar with a delete or cancel button for the edit-limit screen, and
     * emits nothing when primary is null.
     */
    @Composable
    private fun editLimitActions(
        receiver: Any?,
    ) {
        val scope = receiver as TopBarEndContentScope
            val limitState = primary as EditLimitScreenViewData?
            if (limitState != null) {
                val actionViewData = limitState.actionViewData
                // secondary is cast only when state is present, so it must be a Function0 only in
                // that case. The same callback serves both Delete and Cancel.
                val onAction = secondary as Function0<Unit>
                // Only DeleteAction and CancelUpdateAction are handled.
                when (actionViewData) {
                    is LimitActionViewData.DeleteAction -> scope.Delete(onAction)
                    is LimitActionViewData.CancelUpdateAction -> scope.Cancel(onAction)
                }
            }
    }

    /**
     * Draws a limit group's section header, and adds an add-limit action only when the group has a
     * navigate function.
     */
    @Composable
    private fun limitGroupItem() {
            val state = primary as LimitGroupViewData
            val title = state.title
            val navigate: Function0<LimitNavigation>? = state.navigate
            val action: Pair<String, () -> Unit>?
            if (navigate == null) {
                action = null
            } else {
                // The action label is read from string resources, so it follows the device locale.
                val text = stringResource(R.string.add_limit)
                val actions = secondary as LimitsLaunchFunction?
                // 22 selects the ScreenActionDispatcher variant used for the add-limit button.
                val onAdd = remember(actions, navigate) { ScreenActionDispatcher(22, actions, navigate) }
                // The pair joins the label with a lambda that runs the remembered dispatcher,
                // which is rebuilt only when the launcher or the navigate function changes.
                action = Pair(text, { onAdd(); Unit })
            }
            LimitSectionHeader(title, action)
    }

    @Composable
    private fun limitItem(
        receiver: Any?,
    ) {
        // The receiver must be a non-null LimitScreenData. The card is composed on every call.
        val state = receiver as LimitScreenData
        // primary must be a LimitsLaunchFunction and secondary a Function0; both are handed to the
        // card together with the receiver's state.
        LimitCard(
            state,
            primary as LimitsLaunchFunction,
            secondary as Function0<Unit>,
        )
    }

    /**
     * Shows the limits-history text button from the LimitScreenData in primary, using the
     * Function0 in secondary as its click.
     */
    @Composable
    private fun limitsHistoryButton() {
            val button = (primary as LimitScreenData).limitsHistoryTextButton
            // A null limitsHistoryTextButton emits nothing, and secondary is then never cast.
            if (button != null) {
                CommonButtonViewDataComponent(
                    button,
                    onClick = secondary as Function0<Unit>,
                )
            }
    }

    /**
     * The receiver is the wheel-spin state, primary the casino game view model and secondary the
     * wheel-spin interactor.
     */
    @Composable
    private fun wheelSpinContent(
        receiver: Any?,
    ) {
        // The callbacks are looked up and WheelSpinScreen is called on every invocation.
        val state = receiver as WheelSpinViewData
        val uiHandler = primary as CasinoGameScreenViewModel
        // Each method reference is remembered per view model so the screen gets stable callbacks;
        // start spin maps to gameReady, stop spin to gameRoundStarted and card reveal to
        // gameRoundEnded.
        val startSpinFunction = remember(uiHandler) { uiHandler::gameReady }
        val stopSpinFunction = remember(uiHandler) { uiHandler::gameRoundStarted }
        val showCardRevealFunction = remember(uiHandler) { uiHandler::gameRoundEnded }
        val interactor = secondary as WheelSpinInteractor
        // The coin-explosion callback forwards each WheelSpinActionInput to the interactor's
        // itemSelected.
        val playCoinExplosionFunction = remember(interactor) { { input: WheelSpinActionInput -> interactor.itemSelected(input) } }
        WheelSpinScreen(
            state,
            startSpinFunction,
            stopSpinFunction,
            showCardRevealFunction,
            playCoinExplosionFunction,
        )
    }

    /**
     * The receiver is the menu item, primary an optional interactor and secondary the Function0
     * handed to ActionMenu.
     */
    @Composable
    private fun casinoActionMenu(
        receiver: Any?,
    ) {
        // The menu is composed on every call. The item must be a non-null ActionMenuViewData.
        val item = receiver as ActionMenuViewData
        // A null interactor is accepted here and captured as it is by DispatchingFunction1.
        val interactor = primary as CasinoActionMenuInteractor?
            // 16 selects the DispatchingFunction1 variant for this menu, and the handler is
            // rebuilt only when the interactor changes.
        val onAction = remember(interactor) { DispatchingFunction1(interactor, 16) }
        // The dispatcher is cast to a function of ActionMenuViewData, which is the type the menu
        // passes to it.
        ActionMenu(
            item, onAction as Function1<ActionMenuViewData, Unit>, secondary as Function0<Unit>,
        )
    }

    /**
     * The receiver is the ColumnScope of the sheet, secondary a State holding the sheet data and
     * primary the casino game view model.
     */
    @Composable
    private fun customContentBottomSheet(
        receiver: Any?,
    ) {
        val columnScope = receiver as ColumnScope
            // Reading State.value during composition subscribes this fragment, so a new sheet
            // value recomposes it, and a null value is passed on unchanged.
            val value = (secondary as State<*>).value as W2GBlockingSheetViewData<CasinoGameScreenActionInput>?
            val uiHandler = primary as CasinoGameScreenViewModel
            // The handler forwards each CasinoGameScreenActionInput to the view model's
            // itemSelected and is rebuilt only for a new view model.
            val onUiEventFunction = remember(uiHandler) { { input: CasinoGameScreenActionInput -> uiHandler.itemSelected(input) } }
            // with makes the receiver's ColumnScope the scope for the sheet content call.
            with(columnScope) {
            W2GBottomSheetContent(
                value, onUiEventFunction,
            )
            }
    }

    /**
     * Draws the account footer from a State in primary, so a new footer value recomposes it, and
     * secondary resolves the footer's link clicks.
     */
    @Composable
    private fun accountFooterItem() {
            // 16dp of padding surrounds the footer on all four sides.
            val modifier = Modifier.padding(16.0f.dp)
            AccountFooter(
                (primary as State<*>).value as FooterViewData,
                secondary as (LinkClick) -> LinkClickResolution, modifier,
            )
    }

    /**
     * Lays out a game error as a top gap, a centred title, a dimmed description and a column of
     * full-width buttons.
     */
    @Composable
    private fun gameErrorContent() {
            // One plain Modifier is reused as the base for every child, so each child's modifiers
            // are independent of the others.
            val modifier = Modifier
            // The vertical gaps are 16dp before the title, 10dp after it and 20dp after the
            // description.
            Spacer(modifier.height(16.0f.dp))
            val state = primary as GameErrorViewData
            // Title, description and buttons as the common modal draws them; a button click sends
            // the button's id (the game error's handlers map it to ErrorModalButtonId).
            Text(
                state.title, modifier.fillMaxWidth(), color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Center, style = commonStyle(Typography.H5),
            )
            // The description is drawn at 75% alpha of onSurface and inset 16dp on each side,
            // while the title spans the full width.
            Spacer(modifier.height(10.0f.dp))
            Text(
                state.description, modifier.fillMaxWidth().padding(horizontal = 16.dp),
                color = MaterialTheme.colors.onSurface.copy(alpha = 0.75f),
                textAlign = TextAlign.Center, style = commonStyle(Typography.P2),
            )
            Spacer(modifier.height(20.0f.dp))
            // With a null handler, button clicks do nothing.
            val onButtonClick = secondary as Function1<Any?, Unit>?
            state.buttons.forEachIndexed { index, button ->
                if (index > 0) Spacer(modifier.height(20.0f.dp))
                // The click lambda is created on each composition, and it sends the button's id
                // rather than the button itself.
                CommonButtonViewDataComponent(
                    button, modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    onClick = { onButtonClick?.invoke(button.id) },
                )
            }
    }

    /**
     * Shows the FanCash convert result in a Scaffold, with primary as the result data and
     * secondary as a required event handler.
     */
    @Composable
    private fun fanCashResultContent() {
            // Unlike the other Scaffold callers, this one fills the whole size.
            val viewData = primary as FanCashConvertV2ResultViewData
            // The cast is non-null, so a missing handler throws here.
            val onUiEvent = secondary as Function1<Any?, Unit>
            // The top bar lambda and the body both capture the same data and handler, and the body
            // receives the Scaffold's inner padding.
            Scaffold(
                Modifier.fillMaxSize(),
                topBar = { ComposeContentLambda(22, viewData, onUiEvent)() },
                content = { ResultBodyContent(viewData, onUiEvent)(it) },
            )
    }

    /**
     * The receiver is the convert state, primary the outer PaddingValues and secondary the convert
     * interactor.
     */
    @Composable
    private fun fanCashConvertContent(
        receiver: Any?,
    ) {
        val state = receiver as FanCashConvertV2ViewData
        // The outer padding comes first and the 16dp insets stack on top of it; with an outer
        // bottom padding of 56dp, the content ends 72dp above the bottom edge.
        val paddedModifier = Modifier.padding(primary as PaddingValues)
        val padding = 16.0f
        val modifier = paddedModifier.padding(horizontal = padding.dp).padding(bottom = padding.dp)
        val interactor = secondary as FanCashConvertV2Interactor
        // Each FanCashConvertV2ClientInput is forwarded to the interactor's itemSelected, and the
        // lambda is rebuilt only for a new interactor.
        val onUiEventFunction = remember(interactor) { { input: FanCashConvertV2ClientInput -> interactor.itemSelected(input) } }
        ConvertContent(
            state, modifier, onUiEventFunction,
        )
    }

    /**
     * primary must be CreatePasswordScreenData and secondary a non-null form handler.
     */
    @Composable
    private fun backgroundCreatePassword() {
            // The three auth backgrounds share this shape: a Scaffold with a top bar lambda and a
            // content lambda that capture the same data and handler. Only the variant number and
            // the content lambda class differ.
            val modifier = Modifier.statusBarsPadding()
            // The color is read from the current theme colors on each pass.
            val backgroundColor = MaterialTheme.colors.background
            // The cast throws for a null primary, because the target type is non-null.
            val data = primary as CreatePasswordScreenData
            val onFormEvent = secondary as Function1<Any?, Unit>
            // The content lambda is invoked with the Scaffold's inner padding, so the form is laid
            // out below the top bar.
            Scaffold(
                modifier,
                topBar = { ComposeContentLambda(1, data, onFormEvent)() },
                backgroundColor = backgroundColor,
                content = { CreatePasswordContent(onFormEvent, data)(it) },
            )
    }

    /**
     * Same Scaffold shape for forgot-password verification, with primary as its view data and
     * secondary as the handler.
     */
    @Composable
    private fun backgroundForgotPassword() {
            val modifier = Modifier.statusBarsPadding()
            val backgroundColor = MaterialTheme.colors.background
            val data = primary as ForgotPasswordVerificationViewData
            val onFormEvent = secondary as Function1<Any?, Unit>
            Scaffold(
                modifier,
                topBar = { ComposeContentLambda(3, data, onFormEvent)() },
                backgroundColor = backgroundColor,
                content = { ForgotPasswordVerificationScreen(data, onFormEvent) },
            )
    }

    /**
     * For MFA the Scaffold sets no background color, so it keeps the Scaffold's default.
     */
    @Composable
    private fun backgroundMfa() {
            val data = primary as MFAScreenViewData
            val onFormEvent = secondary as Function1<Any?, Unit>
            // The inner padding is passed as the first argument to MfaScreenContent.
            Scaffold(
                Modifier.statusBarsPadding(),
                topBar = { ComposeContentLambda(4, data, onFormEvent)() },
                content = { MfaScreenContent(it, data, onFormEvent) },
            )
    }

    /**
     * The receiver is the top bar's start scope, primary the login view data and secondary an
     * optional event handler.
     */
    @Composable
    private fun startBarLogin(
        receiver: Any?,
    ) {
        val scope = receiver as TopBarStartContentScope
            val modifier = Modifier
            val boxModifier = modifier.fillMaxWidth(1.0f)
            Box(boxModifier) {
            val state = primary as LoginScreenViewData
            // Only a Close navigation button gives a close button; any other value, null included,
            // gives a back button.
            val isClose = state.navigationButtonViewData is NavigationButtonViewData.Close
            val eventHandler = secondary as Function1<Any?, Unit>?
            if (isClose) {
                // Both branches build a LoginNavigationAction from the same handler and state and
                // differ only in the number passed, 1 for close and 2 for back.
                val onClose = remember(eventHandler, state) { LoginNavigationAction(eventHandler, state, 1) }
                scope.Close(
                    onClose as Function0<Unit>, modifier.testTag("close button"),
                )
            } else {
                val onBack = remember(eventHandler, state) { LoginNavigationAction(eventHandler, state, 2) }
                scope.Back(
                    onBack as Function0<Unit>, modifier.testTag("back button"),
                )
            }
            // The logo is the Box's last child, so it is drawn over the button.
            FanaticsPrimaryLogoComponent()
            }
    }

    /**
     * Login's top bar without the close case: the start slot always gets a back button and the
     * logo.
     */
    @Composable
    private fun startBarRegistration(
        receiver: Any?,
    ) {
        val scope = receiver as TopBarStartContentScope
            val modifier = Modifier
            val boxModifier = modifier.fillMaxWidth(1.0f)
            Box(boxModifier) {
            val entry = secondary as Function1<Any?, Unit>?
            // A null registration state is allowed and is captured as is by
            // RegistrationActionHandler.
            val state = primary as RegistrationScreenViewData?
            val onBack = remember(entry, state) { RegistrationActionHandler(entry, state, 0) }
            // Back is tagged with the same "back button" tag as the login back button.
            scope.Back(
                onBack as Function0<Unit>, modifier.testTag("back button"),
            )
            FanaticsPrimaryLogoComponent()
            }
    }

    /**
     * Centres the logo and subtitle for an out-of-country user and pins the action button to the
     * bottom.
     */
    @Composable
    private fun backgroundOutOfCountry() {
            val modifier = Modifier
            // The Box fills the screen inside the status bar inset, with 16dp more on every side.
            val boxModifier = Modifier.fillMaxSize().statusBarsPadding().padding(16.0f.dp)
            Box(boxModifier) {
            // align comes from the Box scope, which centres the column on both axes within the
            // Box.
            val columnModifier = modifier.fillMaxWidth(1.0f).align(Alignment.Center)
            val centerHorizontally = Alignment.CenterHorizontally
            Column(columnModifier, horizontalAlignment = centerHorizontally) {
            FanaticsSecondaryLogoComponent()
            Spacer(24.0f.dp)
            // The subtitle is inset a further 48dp on each side and centred, using the secondary
            // text color and the app subtitle style.
            val subtitleModifier = modifier.fillMaxWidth(1.0f).padding(horizontal = 48.0f.dp)
            val state = primary as OutOfCountryViewData
            val subtitle = state.subtitle
            val subtitleStyle = AppTypography.subtitleStyle
            Text(
                subtitle, subtitleModifier,
                MaterialTheme.colors.secondaryTextColor,
                textAlign = TextAlign.Center,
                style = subtitleStyle,
            )
            }
            // The button that follows is a child of the Box rather than of the Column.
            val state = primary as OutOfCountryViewData
            val button = state.button.button
            // BottomCenter places the button at the bottom of the same Box that centres the
            // column.
            val buttonModifier = modifier.fillMaxWidth(1.0f).align(Alignment.BottomCenter)
            val eventHandler = secondary as Function1<Any?, Unit>?
            val onClick = remember(eventHandler, state) { ScreenActionDispatcher(0, eventHandler, state) }
            CommonButtonViewDataComponent(
                button, buttonModifier,
                onClick = { onClick(); Unit },
            )
            }
    }

    /**
     * Shows the welcome screen from a view-state stream that the interactor publishes, with
     * separate content for error and loaded states.
     */
    @Composable
    private fun backgroundWelcome() {
            // The publisher is stored on the first pass only. After that,
            // a different interactor does not replace it, because the interactor is not compared
            // here.
            // primary must be a non-null WelcomeScreenInteractor. It is read on the first pass and
            // again for the lambda below.
            val interactor = primary as WelcomeScreenInteractor
            // remember has no keys, so the publisher read on the first pass stays in use.
            val screenViewData = remember { interactor.screenViewData }
            // The state collected from the stored publisher is passed on as it is.
            val state = screenViewData.collectAsState().value
            // CommonViewStateScreen picks the error or loaded slot from the collected state.
            CommonViewStateScreen(
                Modifier.fillMaxSize(),
                viewState = state,
                // The error slot: the default error screen whose back button closes welcome.
                errorContent = { AuthScreenLambdaRef({ (secondary as Function1<Any?, Unit>?)?.invoke(WelcomeScreenActions.Close) }, 0)(this, it) },
                onLoaded = { (BetslipCallback(interactor, 10) as @Composable (Any?) -> Unit)(it) },
            )
    }

    /**
     * Fills the welcome top bar's start slot with a close button and the logo; primary is optional
     * welcome view data and secondary an optional handler.
     */
    @Composable
    private fun startBarWelcome(
        receiver: Any?,
    ) {
        val scope = receiver as TopBarStartContentScope
            val modifier = Modifier
            val boxModifier = modifier.fillMaxWidth(1.0f)
            Box(boxModifier) {
            val closeModifier = modifier.testTag("welcome screen close button")
            val createPassword = secondary as Function1<Any?, Unit>?
            val state = primary as WelcomeScreenViewData?
                // NavigationButtonAction captures the handler named createPassword and the state, so a
                // change in either rebuilds it.
            val onClose = remember(createPassword, state) { NavigationButtonAction(createPassword, state) }
            // The welcome bar has a close button only, with no back variant.
            scope.Close(
                onClose as Function0<Unit>, closeModifier,
            )
            FanaticsPrimaryLogoComponent()
            }
    }

    /**
     * The receiver is the lightning-bets data, primary the lightning-bets view model and secondary
     * the interactor.
     */
    @Composable
    private fun lightningBets(
        receiver: Any?,
    ) {
        val state = receiver as LightningBetsScreenData
        val interactor = secondary as LightningBetsInteractor
        // The event id is read from the interactor on every composition, so a change is seen on
        // the next pass.
        val eventId = interactor.eventId
            // Variant 8 of DispatchingFunction1 is used here. The handler depends only on the
            // interactor.
        val onDbEvent = remember(interactor) { DispatchingFunction1(interactor, 8) }
        // The package-qualified name reaches the top-level function, which shares its name with
        // this method.
        com.welbezo.sportsbook.android.betslip.lightning.lightningBets(
            state,
            primary as LightningBetsViewModel, eventId, onDbEvent as (LightningBetsInputAction) -> Unit,
        )
    }

    /**
     * Draws the parlay card: a title, a gap and a notification box, all on the card background.
     */
    @Composable
    private fun parlayItem() {
            val modifier = Modifier
            val widthModifier = modifier.fillMaxWidth(1.0f)
            // background comes before padding, so the card color also fills the padded area; the
            // 16 and 24 paddings pass through resize and resizeVertical before they become dp.
            val columnModifier = widthModifier
                .background(MaterialTheme.colors.cardBackground, RectangleShape)
                .padding(horizontal = resize(16.0f).dp, vertical = resizeVertical(24.0f).dp)
            Column(columnModifier) {
            Text(
                stringResource(R.string.parlay), style = SectionTitleStyle,
            )
            Spacer(
                modifier.height(resizeVertical(20.0f).dp),
            )
            // The handler is cast to non-null when the box handler is built, so secondary must not
            // be null here.
            val onUiEvent = secondary as Function1<Any?, Unit>?
            val state = primary as NotificationBoxViewData
                // Variant 4 of NotificationBoxClickHandler is used for the parlay box.
            val onNotificationEvent = remember(onUiEvent, state) { NotificationBoxClickHandler(onUiEvent as Function1<Any?, Unit>, state, 4) }
            CommonNotificationBoxComponent(
                state,
                onClick = onNotificationEvent as Function1<Any?, Unit>,
            )
            // The notification box is the Column's last child.
            }
    }

    /**
     * Adds a bottom gap whose height depends on the bet count: primary is the list of parlays and
     * secondary the section holding the straights.
     */
    @Composable
    private fun parlayCount() {
            val size = (primary as List<*>).size
            // The count adds parlays to straights; one parlay and no straights totals 1 and gives
            // 120dp, while two bets or more give 60dp, and no bets at all also gives 120dp.
            if ((secondary as StraightParlaySection).straights.straights.size + size > 1) {
                Spacer(60.0f.dp)
            } else {
                Spacer(120.0f.dp)
            }
    }

    /**
     * Shows the quick bet's notification box with 16dp padding on all sides.
     */
    @Composable
    private fun quickBetNotification() {
        // When notificationBox is null, nothing is emitted.
        val boxViewData = (primary as QuickBetViewData).notificationBox
        if (boxViewData != null) {
            val modifier = Modifier.padding(16.0f.dp)
            // The nullable cast here is followed by a non-null cast when the handler is built, so
            // secondary must be non-null whenever a box is shown.
            val onUiEvent = secondary as Function1<Any?, Unit>?
                // Variant 6 of NotificationBoxClickHandler is used here, where the parlay box uses
                // 4. The handler is rebuilt when the handler or the box data changes.
            val onNotificationEvent = remember(onUiEvent, boxViewData) { NotificationBoxClickHandler(onUiEvent as Function1<Any?, Unit>, boxViewData, 6) }
            CommonNotificationBoxComponent(
                boxViewData, modifier,
                onClick = onNotificationEvent as Function1<Any?, Unit>,
            )
        }
    }

    /**
     * Lays out the betslip offers sheet as a padded Box with a top content column and a bottom
     * footer column as siblings.
     */
    @Composable
    private fun betslipOffersSheet() {
            val modifier = Modifier
            val verticalPadding = 8.0f
            val horizontalPadding = 16.0f
            // 0.9f is passed to fillMaxHeight around the padded modifier.
            val boxModifier = modifier.padding(
                    horizontalPadding.dp, verticalPadding.dp, horizontalPadding.dp, verticalPadding.dp,
                ).fillMaxHeight(0.9f)
            // fillMaxHeight comes after the padding, so it takes 90% of the height that remains
            // once the padding is applied.
            Box(boxModifier) {
            // The content column leaves 104dp at its bottom, against the footer's 40dp spacer and
            // 56dp button, which take 96dp together.
            val contentModifier = modifier.align(Alignment.TopCenter).padding(bottom = 104.0f.dp)
            Column(contentModifier) {
            // The drag handle is centred, then a 48dp gap separates it from the title.
            BottomSheetDragHandle(
                Modifier.align(Alignment.CenterHorizontally),
            )
            Spacer(modifier.height(48.0f.dp))
            val state = primary as BetslipOffersScreenViewData
            CommonTextItemComponent(
                state.title,
            )
            Spacer(modifier.height(4.0f.dp))
            val subtitle = state.subtitle
            // A null subtitle is skipped.
            if (subtitle != null) {
                CommonTextItemComponent(
                    subtitle,
                )
            }
            // Only the offer list scrolls, and rememberScrollState keeps its position across
            // recompositions.
            val offersModifier = modifier.verticalScroll(rememberScrollState())
            Column(offersModifier) {
            Spacer(
                modifier.height(verticalPadding.dp),
            )
            // The handler may be null; the dispatchers built below capture it as it is.
            val onUiEvent = secondary as Function1<Any?, Unit>?
            for (offer: BetOfferViewData in state.offers) {
                    // Variant 10 of ScreenActionDispatcher is used for offer rows and variant 11 for the
                    // footer button.
                val onOfferClick = remember(onUiEvent, offer) { ScreenActionDispatcher(10, onUiEvent, offer) }
                // Each offer is passed with a lambda that runs its dispatcher, and a themed
                // divider follows it.
                androidx.work.impl.d(offer, { onOfferClick(); Unit })
                Divider(
                    color = MaterialTheme.colors.dividerColor,
                )
            }
            }
            }
            // The footer is emitted as a sibling of the content column.
            val footerModifier = modifier.align(Alignment.BottomCenter)
            // The footer is read from the same state in primary, and its button click uses a
            // dispatcher keyed on the handler and the whole state.
            Column(footerModifier) {
            Spacer(modifier.height(40.0f.dp))
            // The button is 56dp tall and fills the footer's width.
            val buttonModifier = modifier.height(56.0f.dp).fillMaxWidth(1.0f)
            val state = primary as BetslipOffersScreenViewData
            val button = state.button.button
            val onUiEvent = secondary as Function1<Any?, Unit>?
            val onClick = remember(onUiEvent, state) { ScreenActionDispatcher(11, onUiEvent, state) }
            CommonButtonViewDataComponent(
                button, buttonModifier,
                onClick = { onClick(); Unit },
            )
            }
            }
    }

    /**
     * The receiver is the padding that content must respect, primary the view state and secondary
     * the security page's two-argument function.
     */
    @Composable
    private fun contentPaddingScreen(
        receiver: Any?,
    ) {
        val padding = receiver as PaddingValues
            // The padding and the content function from secondary are captured together. The
            // content is then passed to CommonViewStateScreen as its loaded content (the account
            // security page).
            val content = SecurityPageContent(padding, secondary as Function2<Any?, Any?, Unit>)
            // The loaded value is cast to SecurityPageViewData before it is handed to the captured
            // content.
            CommonViewStateScreen(
                viewState = primary as ViewState<Any?, Any?>, onLoaded = { content(it as SecurityPageViewData) },
            )
    }

    /**
     * primary is a State holding a nullable string, and AnimatedContent animates when that string
     * changes.
     */
    @Composable
    private fun kycReviewTopBar() {
        // This is the fallback for every kind not listed in invoke.
        AnimatedContent(
            (primary as State<*>).value as String?, label = "KYC Review top bar",
            content = { CasinoScreenLambda(secondary as State<*>?, 2)(this, it) },
        )
    }
}
