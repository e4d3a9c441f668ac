/*
 * Renders one of many composable fragments chosen by caseIndex: top-bar close, back, support and
 * title buttons, forgot-password and splash screens, add-limits, terms, cancel-transaction and
 * withdrawal status screens, and a waitlist confirmation. The untyped receiver is cast to whatever
 * type the chosen case needs, and onAction is the one callback passed to that case's button,
 * dismissal or completion event. Cases backed by an interactor read its screenViewData publisher
 * through collectScreenViewState inside key(interactor), so a new interactor instance makes the
 * publisher be read again. View-state screens hand their error content to AuthScreenLambdaRef with
 * a fixed index.
 */
package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.welbezo.shared.authentication.PreRegistrationSplashPromptInteractor
import com.welbezo.shared.authentication.forgotpassword.ForgotPasswordInteractor
import com.welbezo.shared.authentication.model.registration.RegistrationSplashPageViewData
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.kyc.TermsAndConditionsInteractor
import com.welbezo.shared.limitsV2.AddLimitsInteractor
import com.welbezo.shared.transactions.CancelTransactionStatusInteractor
import com.welbezo.shared.ui.components.buttons.Button
import com.welbezo.shared.ui.components.modal.CommonModalComponent
import com.welbezo.shared.ui.components.topbar.TopBarEndContentScope
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.wallet.withdrawalstatus.WithdrawalStatusInteractor
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.auth.AuthScreenLambdaRef
import com.welbezo.sportsbook.android.betslip.ui.DelegatingAction
import com.welbezo.sportsbook.android.casino.ui.routes.CasinoStateAction
import com.welbezo.shared.ui.AddLimitsScreenV2
import com.welbezo.sportsbook.android.launchgate.LaunchGateContent
import org.chromium.support_lib_boundary.util.UtilityHelpers
import com.welbezo.sportsbook.android.selfexclusion.FormFieldUpdater
import com.welbezo.sportsbook.android.signUpBonus.ui.SignUpBonusTitle
import com.welbezo.sportsbook.android.terms.components.TermsAndConditionsScreen
import com.welbezo.shared.kyc.TermsAndConditionsScreenEvents
import com.welbezo.shared.transactions.model.CancelTransactionStatusAction
import com.welbezo.shared.transactions.model.CancelTransactionStatusActionInput
import com.welbezo.shared.wallet.withdrawalstatus.WithdrawalStatusActions
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.sportsbook.android.theme.primaryText
import com.welbezo.sportsbook.android.theme.secondaryText
import com.welbezo.sportsbook.android.theme.brandPrimary
import com.welbezo.sportsbook.android.wallet.ui.WalletComposableLambda
import androidx.work.impl.N

/**
 * The caller must pass a receiver of the type the chosen case casts to; any other type throws
 * ClassCastException on that cast. With a null onAction, most buttons get an empty lambda and do
 * nothing, while case 11 leaves out the Support button. The suppression covers the casts of
 * remembered objects to function types.
 */
@Suppress("UNCHECKED_CAST")
class AuthScreenLambda(
    val onAction: (() -> Unit)?,
    val caseIndex: Int,
) : @Composable (Any?) -> Unit {
    @Composable
    override fun invoke(receiver: Any?) {
        // Only 0 to 28 have their own branch; any other value, such as 29 or -1, goes to else and
        // needs a WithdrawalStatusInteractor receiver.
        when (caseIndex) {
        0 -> {
val startContent = receiver as TopBarStartContentScope
buildCloseButton(startContent)
        }
        1 -> {
val interactor = receiver as ForgotPasswordInteractor
// Without key(interactor), the publisher remembered inside collectScreenViewState would stay bound
// to the first interactor even after a new one is passed.
val viewState = key(interactor) { collectScreenViewState { interactor.screenViewData } }
// The forwarder is rebuilt only when the interactor changes; the cast gives ScreenContent the
// (Any?) -> Unit it is passed as onSubmit.
val onSubmit = remember(interactor) { ForgotPasswordActionForwarder(interactor) } as (Any?) -> Unit
ScreenContent(viewState, onSubmit, onAction ?: {})
        }
        2 -> {
val startContent = receiver as TopBarStartContentScope
buildCloseButton(startContent)
        }
        3 -> {
val viewData = receiver as RegistrationSplashPageViewData
// viewData is the callee's first parameter.
SplashPageContent(viewData, onAction ?: {})
        }
        4 -> {
val interactor = receiver as PreRegistrationSplashPromptInteractor
// Same keyed collection as case 1, here for the pre-registration prompt's view data.
val viewState = key(interactor) { collectScreenViewState { interactor.screenViewData } }
// The callee decides for itself whether viewState changed.
SplashBackground(viewState, onAction ?: {})
        }
        5 -> {
val startContent = receiver as TopBarStartContentScope
buildCloseButton(startContent)
        }
        6 -> {
val startContent = receiver as TopBarStartContentScope
buildCloseButton(startContent)
        }
        7 -> {
val startContent = receiver as TopBarStartContentScope
buildBackButtonAlt(startContent)
        }
        8 -> {
val startContent = receiver as TopBarStartContentScope
buildBackButtonAlt(startContent)
        }
        9 -> {
val startContent = receiver as TopBarStartContentScope
buildBackButtonAlt(startContent)
        }
        10 -> {
val startContent = receiver as TopBarStartContentScope
buildBackButtonAlt(startContent)
        }
        11 -> {
val endContent = receiver as TopBarEndContentScope
// The same pattern as the other top-bar cases, for the Support action of the end content.
    val support = onAction
    // The support button is only shown when a callback was supplied.
    if (support != null) {
        // remember(support) compares the callback, so a new onAction instance replaces the
        // remembered DelegatingAction.
        val onSupport = remember(support) { DelegatingAction(support, 29) } as () -> Unit
        endContent.Support(onSupport)
    }
        }
        12 -> {
val startContent = receiver as TopBarStartContentScope
    val modifier = Modifier
    // Unlike the other back-button cases, this one wraps Back in a full-width column and pushes it
    // down by the large_margin dimension.
    Column(modifier.fillMaxWidth()) {
    val backModifier = modifier.padding(top = dimensionResource(R.dimen.large_margin))
    startContent.Back(onAction ?: {}, backModifier)
    }
        }
        13 -> {
val startContent = receiver as TopBarStartContentScope
buildBackButtonAlt(startContent)
        }
        14 -> {
val startContent = receiver as TopBarStartContentScope
buildCloseButton(startContent)
        }
        15 -> {
val startContent = receiver as TopBarStartContentScope
buildBackButtonAlt(startContent)
        }
        16 -> {
val startContent = receiver as TopBarStartContentScope
buildBackButtonAlt(startContent)
        }
        17 -> {
// The cast's result is never used; its only effect is a ClassCastException when the receiver is
// not a ColumnScope.
receiver as ColumnScope
// The receiver is not examined.
    buildWaitlistContent()
        }
        18 -> {
val interactor = receiver as AddLimitsInteractor
val viewState = key(interactor) { collectScreenViewState { interactor.screenViewData } }
// Copying onAction into a local lets the lambdas below capture that value.
val action = onAction
// Errors are drawn by AuthScreenLambdaRef index 4 with this scope and the error value; loaded data
// goes to AddLimitsScreenV2, whose selections go to interactor.itemSelected.
CommonViewStateScreen(viewState = viewState,
        errorContent = { AuthScreenLambdaRef(action, 4)(this, it) },
        onLoaded = { AddLimitsScreenV2(it) { input -> interactor.itemSelected(input) } })
        }
        19 -> {
val startContent = receiver as TopBarStartContentScope
// Each back-button case remembers its own wrapper, so the remembered wrapper of one case never
// lands in another case's slot.
buildBackButton(startContent) { action -> { action?.invoke() } }
        }
        20 -> {
val startContent = receiver as TopBarStartContentScope
buildBackButton(startContent) { action -> { action?.invoke() } }
        }
        21 -> {
val startContent = receiver as TopBarStartContentScope
buildBackButtonAlt(startContent)
        }
        22 -> {
val startContent = receiver as TopBarStartContentScope
// Cases 22 and 23 are the same back button (SwitchableCallback variants 3 and 11 both call it).
buildBackButton(startContent) { action -> { action?.invoke() } }
        }
        23 -> {
val startContent = receiver as TopBarStartContentScope
buildBackButton(startContent) { action -> { action?.invoke() } }
        }
        24 -> {
val startContent = receiver as TopBarStartContentScope
buildBackButtonAlt(startContent)
        }
        25 -> {
val startContent = receiver as TopBarStartContentScope
// The title row shows SignUpBonusTitle with a back button in front of it.
buildTitle(startContent)
        }
        26 -> {
val interactor = receiver as TermsAndConditionsInteractor
// Error modals, dismissal and checkbox or submit input for the terms screen are all wired up in
// buildTermsScreen.
buildTermsScreen(interactor)
        }
        27 -> {
val startContent = receiver as TopBarStartContentScope
buildCloseButton(startContent)
        }
        28 -> {
val interactor = receiver as CancelTransactionStatusInteractor
// The same shape as the else case, but for cancel-transaction status.
buildTransactionStatusScreen(interactor)
        }
        else -> {
// Every caseIndex without its own branch lands here, so the receiver must be a
// WithdrawalStatusInteractor.
val interactor = receiver as WithdrawalStatusInteractor
val viewState = key(interactor) { collectScreenViewState { interactor.screenViewData } }
val action = onAction
// Errors use AuthScreenLambdaRef index 20; loaded data is drawn by WalletComposableLambda index 1
// with the same interactor.
CommonViewStateScreen(Modifier.fillMaxSize(), viewState = viewState,
        errorContent = { AuthScreenLambdaRef(action, 20)(this, it) },
        onLoaded = { WalletComposableLambda(interactor, 1)(it) })
// In the event handler, Dismiss calls onAction (nothing happens when it is null) and None is
// ignored.
N(interactor) { event ->
    when (event) {
        WithdrawalStatusActions.Dismiss -> action?.invoke()
        WithdrawalStatusActions.None -> Unit
    }
}
        }
        }
    }

    /**
     * Remembers the publisher under this call's position. A new position drops the remembered
     * publisher and reads screenViewData again.
     */
    @Composable
    private fun <T, E> collectScreenViewState(screenViewData: () -> CorePublisher<ViewState<T, E>>): ViewState<T, E> {
        // The publisher is read once per slot; the collected result is the current ViewState.
        return remember { screenViewData() }.collectAsState().value
    }

    /**
     * createAction builds the click handler from the current onAction. Keying remember on that
     * value rebuilds the handler only when a different onAction arrives, so recompositions with
     * the same callback reuse it.
     */
    @Composable
    private fun buildBackButton(
        startContent: TopBarStartContentScope,
        createAction: ((() -> Unit)?) -> Any,
    ) {
            val action = onAction
            // The cast needs createAction to return a zero-argument function; each shown caller
            // passes a lambda that returns { action?.invoke() }.
            val onBack = remember(action) { createAction(action) } as () -> Unit
            startContent.Back(onBack)
    }


    /**
     * Same as buildBackButton, but onAction is passed directly, so no remembered wrapper is used.
     */
    @Composable
    private fun buildBackButtonAlt(startContent: TopBarStartContentScope) {
            startContent.Back(onAction ?: {})
    }




    /**
     * With a null onAction the leading back button has an empty handler and does nothing.
     */
    @Composable
    private fun buildTitle(startContent: TopBarStartContentScope) {
            // The leading content lambda captures startContent and onAction.
            // The leading content is the plain back button (TopBarStartContentLambda variant 8).
            startContent.Title({ SignUpBonusTitle() },
                    leading = { startContent.Back(onAction ?: {}) })
    }


    /**
     * Order of work: start listening for terms events, show any pending error modal, then draw the
     * terms screen.
     */
    @Composable
    private fun buildTermsScreen(interactor: TermsAndConditionsInteractor) {
        // A null value means no modal is shown; this state has no key, so it stays in place when
        // the interactor changes.
        val modalState = remember { mutableStateOf<ModalViewData?>(null) }
        val action = onAction
        // Keying on both interactor and action cancels the running collection and starts a new one
        // when either changes, so DismissScreen always calls the latest onAction.
        LaunchedEffect(interactor, action) {
            interactor.observeTermsEvents().collect { event ->
                when (event) {
                    is TermsAndConditionsScreenEvents.ShowError -> modalState.value = event.modal
                    // ShowError stores its modal in modalState, which triggers recomposition and
                    // shows CommonModalComponent below.
                    TermsAndConditionsScreenEvents.DismissScreen -> action?.invoke()
                    TermsAndConditionsScreenEvents.NoAction -> Unit
                }
            }
        }
        // The modal is drawn only while modalState holds a value.
        val modalViewData = modalState.value
        if (modalViewData != null) {
            // Both handlers share modalState and are remembered without keys, so the first
            // instances stay for this slot; the casts give CommonModalComponent its (String) ->
            // Unit and () -> Unit callbacks.
            val onModalAction = remember { FormFieldUpdater(modalState as MutableState<Any?>, 7) } as (String) -> Unit
            val onDismiss = remember { CasinoStateAction(modalState, 29) } as () -> Unit
            CommonModalComponent(modalViewData, onModalAction, onDismissed = onDismiss)
        }
        // The same publisher slot as collectScreenViewState.
        val viewState = key(interactor) { collectScreenViewState { interactor.screenViewData } }
        // Method references are remembered per interactor, so TermsAndConditionsScreen gets the
        // same instances until the interactor changes.
        val onToggleCheckbox = remember(interactor) { interactor::toggleCheckbox }
        val submitValue = remember(interactor) { interactor::submit }
        TermsAndConditionsScreen(viewState, onToggleCheckbox, submitValue)
    }


    @Composable
    private fun buildCloseButton(startContent: TopBarStartContentScope) {
            // With a null onAction, Close gets an empty lambda.
            startContent.Close(onAction ?: {})
    }

    @Composable
    private fun buildTransactionStatusScreen(interactor: CancelTransactionStatusInteractor) {
        // Collected the same keyed way as the other status screens.
        val viewState = key(interactor) { collectScreenViewState { interactor.screenViewData } }
        val action = onAction
        // Errors use AuthScreenLambdaRef index 17. Loaded data goes to
        // cancelTransactionStatusContent, whose selected inputs are sent to
        // interactor.itemSelected.
        CommonViewStateScreen(Modifier.fillMaxSize(), viewState = viewState,
                errorContent = { AuthScreenLambdaRef(action, 17)(this, it) },
                onLoaded = { UtilityHelpers.cancelTransactionStatusContent(it) { input: CancelTransactionStatusActionInput -> interactor.itemSelected(input) } })
        // Dismiss calls onAction and None does nothing.
        N(interactor) { event ->
            when (event) {
                CancelTransactionStatusAction.Dismiss -> action?.invoke()
                CancelTransactionStatusAction.None -> Unit
            }
        }
    }

    // Waitlist confirmation: check icon, two centred texts and a full-width button at the bottom.
    @Composable
    private fun buildWaitlistContent() {
        // The plain Modifier is the starting point for every child modifier; the root fills the
        // screen and sits below the status bar.
        val modifier = Modifier
        val rootModifier = Modifier.fillMaxSize().statusBarsPadding()
        Box(rootModifier) {
        // The column and the button row are both positioned through this box scope, so
        // they are placed within the root box.
        val columnModifier = modifier.align(Alignment.Center)
        Column(columnModifier) {
        // Clip comes before background, so the rectangle background is painted only inside the
        // 72dp circle.
        val clippedIconBox = modifier.size(72.dp).align(Alignment.CenterHorizontally).clip(CircleShape)
        val iconBoxModifier = clippedIconBox.background(MaterialTheme.colors.brandPrimary, RectangleShape)
        Box(iconBoxModifier) {
        val spacing = 16.dp
        // The check icon is 16dp, centred inside the 72dp circle.
        val iconModifier = modifier.align(Alignment.Center).size(spacing)
        Icon(painterResource(R.drawable.ic_check), null, iconModifier, MaterialTheme.colors.primaryText)
        }
        Spacer(modifier.height(24.dp))
        // Both texts are capped at 256dp wide and centred, so long translations wrap instead of
        // spanning the screen.
        val textMaxWidth = 256.dp
        val titleModifier = modifier.widthIn(max = textMaxWidth)
        val titleText = stringResource(R.string.waitlist_you_are_on_the_waitlist)
        val titleStyle = AppTypography.headlineSmallStyle
        Text(titleText, titleModifier, MaterialTheme.colors.primaryText, textAlign = TextAlign.Center,
                style = titleStyle)
        Spacer(modifier.height(16.dp))
        val messageModifier = modifier.widthIn(max = textMaxWidth)
        val messageText = stringResource(R.string.waitlist_we_will_send_you_an_email)
        val messageStyle = AppTypography.bodyLargeStyle
        Text(messageText, messageModifier, MaterialTheme.colors.secondaryText, textAlign = TextAlign.Center,
                style = messageStyle)
        }
        // Padding comes before fillMaxWidth, so the row is as wide as the box minus 16dp on each
        // side, anchored to the bottom centre.
        val buttonRowModifier = modifier.align(Alignment.BottomCenter).padding(16.dp).fillMaxWidth()
        Row(buttonRowModifier) {
        val button = Button
        // The positive button shows the shared close content and calls onAction, or does nothing
        // when onAction is null.
        val buttonContent = LaunchGateContent.CLOSE_BUTTON_CONTENT
        // The button decides for itself whether onAction changed.
        button.Positive(onAction ?: {}, content = buttonContent)
        }
        }
    }
}
