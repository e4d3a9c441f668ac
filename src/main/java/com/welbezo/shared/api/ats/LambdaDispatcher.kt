/*
 * Runs one of about twenty unrelated small behaviours from a single callable object: each instance
 * holds up to four captured values plus a caseIndex, and invoke switches on that index, casts the
 * captured slots and the one argument to what that branch expects, and runs it. The branches cover
 * request URL building, pagination, bet-box clicks, copying layout into Dp state, lazy-row and
 * transaction-detail content, WebView setup for deposits and data visualisation, focus and
 * autofill, back handling for a bottom sheet, self-exclusion form input, streaming fullscreen,
 * wallet navigation, and two I/O steps (connection teardown and a channel read). Callers must put
 * values of the right types into the right slots for the chosen index, because every cast is
 * checked only when invoke runs and a mismatch throws ClassCastException there. The secondary
 * constructors fix the slot order for cases 2 and 13.
 */
package com.welbezo.shared.api.ats

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.foundation.lazy.C
import androidx.compose.material.m4
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.t
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Dp
import androidx.core.view.D0
import androidx.navigation.L
import com.akamai.botman.s
import com.welbezo.shared.authentication.model.LoginFailedViewData
import com.welbezo.shared.authentication.model.LoginNavigationDestination
import com.welbezo.shared.authentication.model.LoginResult
import com.welbezo.shared.authenticationV2.login.LoginScreenActions
import com.welbezo.shared.blitz.LightningBetsLayout
import com.welbezo.shared.casino.model.Categories
import com.welbezo.shared.casino.model.CategoryItem
import com.welbezo.shared.casinoanalytics.CasinoAnalyticsService
import com.welbezo.shared.commonmarketui.model.BetBoxItemViewData
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.api.ApiUrlBuilder
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.kyc.KYCUnifiedInteractor
import com.welbezo.shared.kyc.handler.KYCUnifiedInputAction
import com.welbezo.shared.responsiblegaming.model.TimeUnit
import com.welbezo.shared.transactionhistory.TransactionDetailsClientInput
import com.welbezo.shared.transactionhistory.model.DetailedTransactionViewDataV2
import com.welbezo.shared.transactions.model.CircularButtonViewData
import com.welbezo.shared.transactions.model.DetailedTransactionItemViewData
import com.welbezo.shared.transactions.model.DetailedTransactionViewData
import com.welbezo.shared.transactions.model.SubTransactionItemViewData
import com.welbezo.shared.transactions.model.SubTransactionsViewData
import com.welbezo.shared.transactions.model.TransactionDetailActionInput
import com.welbezo.shared.transactions.model.TransactionLedgerItemViewData
import com.welbezo.shared.ui.components.modifiers.triggerPagination
import com.welbezo.shared.ui.eventchipheader.onBetBoxSelected
import com.welbezo.shared.ui.markets.onSelectionClick
import com.welbezo.shared.ui.models.DataVizLogType
import com.welbezo.shared.wallet.CashAtRetailSportsbookTransactionType
import com.welbezo.shared.wallet.model.WithdrawalStatusScreenPayloadData
import com.welbezo.sportsbook.android.auth.AuthContent
import com.welbezo.sportsbook.android.auth.AuthNavOptionsBuilder
import com.welbezo.sportsbook.android.auth.AuthNavigator
import com.welbezo.sportsbook.android.auth.AuthResultNavigator
import com.welbezo.sportsbook.android.auth.LoginSuccessDestination
import com.welbezo.sportsbook.android.auth.screens.InputActionMapper
import com.welbezo.sportsbook.android.betslip.ui.BetslipComposableContent
import com.welbezo.sportsbook.android.casino.ui.components.CategoryItemGetter
import com.welbezo.sportsbook.android.casino.ui.components.CategoryItemRow
import com.welbezo.sportsbook.android.common.ui.DepositWebViewClient
import com.welbezo.sportsbook.android.eventdetail.component.DataVizWebViewClient
import com.welbezo.sportsbook.android.eventdetail.component.JsConsoleLogClient
import com.welbezo.sportsbook.android.eventdetail.component.JsMessageBridge
import com.welbezo.sportsbook.android.kyc.ui.review.CloseBottomSheetEffect
import com.welbezo.sportsbook.android.mfa.MfaFieldUpdater
import com.welbezo.sportsbook.android.navigation.CashAtRetailSportsBookScreen
import com.welbezo.sportsbook.android.navigation.ChooseYourOffersAcquisitionScreen
import com.welbezo.sportsbook.android.navigation.OutOfCountryScreen
import com.welbezo.sportsbook.android.navigation.WelcomeScreen
import com.welbezo.sportsbook.android.wallet.ui.WithdrawalStatusScreen
import com.welbezo.sportsbook.android.responsiblegaming.components.ConfirmTimeoutCoroutine
import com.welbezo.sportsbook.android.responsiblegaming.components.ResponsibleGamingSection
import com.welbezo.sportsbook.android.selfexclusion.SelfExclusionFormErrors
import com.welbezo.sportsbook.android.selfexclusion.SelfExclusionUserFormData
import com.welbezo.sportsbook.android.selfexclusion.SelfExclusionViewModel
import com.welbezo.sportsbook.android.streaming.GeniusPlayerHtml
import com.welbezo.sportsbook.android.streaming.GeniusStreamingPlayer
import com.welbezo.sportsbook.android.streaming.ScriptResultCallback
import com.welbezo.sportsbook.android.viewmodels.SearchPredictionsCollector
import com.welbezo.sportsbook.android.viewmodels.UserLimitsViewModel
import com.welbezo.sportsbook.android.wallet.navigation.RefundsDestination
import com.welbezo.sportsbook.android.wallet.ui.CashAtRetailDestination
import com.welbezo.sportsbook.android.wallet.ui.CloseWithdrawalDestination
import com.welbezo.sportsbook.android.wallet.ui.FinishKycDestination
import com.welbezo.sportsbook.android.wallet.ui.GoBackDestination
import com.welbezo.sportsbook.android.wallet.ui.GoToRefunds
import com.welbezo.sportsbook.android.wallet.ui.MfaDestination
import com.welbezo.sportsbook.android.wallet.ui.WalletComposableLambda
import com.welbezo.sportsbook.android.wallet.ui.WalletUiEvent
import com.welbezo.sportsbook.android.wallet.ui.WithdrawalStatusDestination
import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.ButtonItemContent
import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.ContentTypeByIndexFunction
import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.DetailedTransactionHolder
import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.DetailedTransactionV2Item
import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.NullContentType
import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.SubTransactionContentType
import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.SubTransactionsContent
import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.SubTransactionsTitleItem
import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.TransactionDetailItemContent
import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.TransactionHistoryComposables
import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.TransactionLedgerItemRenderer
import io.ktor.client.plugins.i0
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.J
import kotlinx.coroutines.flow.m1

// Its kind 4 (built by the start chain) moved to LambdaDispatcherStart.kt, which declares class LambdaDispatcher.
// Shared body for many small lambdas; caseIndex selects which one runs on the captured values.
class LambdaDispatcherMerged(
    val capturedB: Any?,
    val capturedC: Any?,
    val capturedD: Any?,
    val capturedE: Any?,
    val caseIndex: Int
) : (Any?) -> Any? {

    /**
     * Lets callers pass caseIndex first and only reorders the arguments into the primary
     * constructor, though here capturedB is typed as String? rather than Any?.
     */
    constructor(caseIndex: Int, capturedB: String?, capturedC: Any?, capturedD: Any?, capturedE: Any?) :
        this(capturedB, capturedC, capturedD, capturedE, caseIndex)

    /**
     * Builds a case 2 instance: optionId goes into capturedB and the haptic handle, bet box and
     * callback into C, D and E, which is the slot order branch 2 reads them back in.
     */
    constructor(
        hapticFeedback: androidx.compose.ui.hapticfeedback.a?,
        betBox: BetBoxItemViewData?,
        onAction: Function1<*, *>?,
        optionId: String?
    ) : this(optionId, hapticFeedback, betBox, onAction, 2)

    /**
     * Builds a case 13 instance: the three texts fill B, C and D and the time unit goes last into
     * E, matching the order branch 13 passes them to describeTimeLimit.
     */
    constructor(timeUnit: TimeUnit?, primaryText: String?, secondaryText: String?, tertiaryText: String?) :
        this(primaryText, secondaryText, tertiaryText, timeUnit, 13)

    /**
     * The suppression covers the casts to generic types such as MutableState<String> and
     * Function1<Any?, Any?>, whose type arguments are erased and cannot be checked at run time.
     * invoke returns whatever its branch produces: a built URL in case 0, the configured WebView
     * in cases 7 and 8, the pagination result in case 1, and Unit or the delegate's result
     * elsewhere.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (caseIndex) {
        // Passes the three captured strings, the API instance from E and the builder context from
        // arg to DefaultAtsApi.buildRequestUrl and returns its result unchanged.
        0 -> {
            val api = capturedE as DefaultAtsApi
            val predictionSlug = arg as ApiUrlBuilder.ApiBuilderContext
            DefaultAtsApi.buildRequestUrl(capturedB as String, capturedC as String, capturedD as String, api, predictionSlug)
        }
        // arg is a Boolean marking the first input; it is forwarded last, after the two
        // MutableState<String> slots, the Y-position setter and the pagination action, and
        // triggerPagination's return value becomes this lambda's result.
        1 -> {
            val isInitialInput = arg as Boolean
            val targetTableId = capturedC as MutableState<String>
            val setTargetYPosition = capturedD as Function1<Any?, Any?>
            val paginationAction = capturedE as ScreenInputAction.PaginationAction
            triggerPagination(capturedB as MutableState<String>, targetTableId, setTargetYPosition, paginationAction, isInitialInput)
        }
        // The option id is fixed when the instance is built, while the event id comes in as arg on
        // each call, so one instance per option serves any event.
        2 -> {
            val localOptionId = capturedB as String
            val localEventId = arg as String
            onBetBoxSelected(capturedC as androidx.compose.ui.hapticfeedback.a, capturedD as BetBoxItemViewData, capturedE as Function1<Any?, Any?>, localOptionId, localEventId)
        }
        // Forwards the bet box from B, two callbacks from C and D, the advance callback from E and
        // the event id from arg to onSelectionClick.
        3 -> {
            val advanceToNextMarketInTableWithSameEvent = capturedE as Function1<Any?, Any?>
            val eventId = arg as String
            onSelectionClick(capturedB as BetBoxItemViewData, capturedC as Function1<Any?, Any?>, capturedD as Function1<Any?, Any?>, advanceToNextMarketInTableWithSameEvent, eventId)
        }
        // Copies the four layout numbers into four separate Dp states in the order x, y, width,
        // height. Each number is wrapped in Dp without scaling, so the layout values must already
        // be in dp; a layout with x 12 and width 80 sets B to Dp(12) and D to Dp(80).
        5 -> {
            val layout = arg as LightningBetsLayout
            val x = layout.x
            val xPosition = Dp(x)
            (capturedB as MutableState<Dp>).value = xPosition
            val y = layout.y
            val yPosition = Dp(y)
            (capturedC as MutableState<Dp>).value = yPosition
            val w = layout.width
            val width = Dp(w)
            (capturedD as MutableState<Dp>).value = width
            val height = layout.height
            val heightDp = Dp(height)
            (capturedE as MutableState<Dp>).value = heightDp
            Unit
        }
        // Passes the category's items to both CategoryItemGetter and CategoryItemRow, so the count
        // given to s and the per-item content come from one list; a category with no items passes
        // a count of zero.
        6 -> {
            val lazyRowScope = arg as C
            val content = capturedC as Categories
            val carouselItems: List<CategoryItem> = content.items
            val carouselItemCount = carouselItems.size
            val categoryItemGetter = CategoryItemGetter(carouselItems)
            val onItemSelect = capturedD as Function1<Any?, Any?>
            val analyticsService = capturedE as CasinoAnalyticsService
            val sectionName = capturedB as String
            val categoryItemRow = CategoryItemRow(carouselItems, sectionName, content, onItemSelect, analyticsService)
            val itemContent = androidx.compose.runtime.internal.i(-1091073711, categoryItemRow, true)
            (lazyRowScope as androidx.compose.foundation.lazy.l).s(carouselItemCount, null, categoryItemGetter, itemContent)
            Unit
        }
        // Configures the WebView already held in the state in C instead of creating one, and
        // returns that same view.
        7 -> {
            val webViewState = capturedC as MutableState<WebView>
            val webView = webViewState.value
            okhttp3.internal.platform.d.M(webViewState.value, listOf("sportsbook-one.example", "sportsbook-two.example", "paysafe.com"))
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the view fills its parent on both
            // axes.
            webView.setLayoutParams(ViewGroup.LayoutParams(-1, -1))
            webView.getSettings().supportMultipleWindows()
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true)
            webView.getSettings().setJavaScriptEnabled(true)
            webView.getSettings().setDomStorageEnabled(true)
            webView.setWebChromeClient(s(1))
            val depositUrl = capturedB as String
            val stableMutableStateFlow = capturedD as m1
            val markIntentionToWithdrawalAutomatic = capturedE as Function1<Any?, Any?>
            // DepositWebViewClient receives the flow from D, the withdrawal-intent callback from E
            // and the deposit URL from B; it is installed before loadUrl, so the first navigation
            // already goes through it.
            webView.setWebViewClient(DepositWebViewClient(stableMutableStateFlow, markIntentionToWithdrawalAutomatic, depositUrl))
            webView.loadUrl(depositUrl)
            webView
        }
        // Unlike case 7, this creates a fresh WebView from the Context arg and writes it into the
        // state in E only after setup and the first load call, so readers of that state get a
        // configured view.
        8 -> {
            val context = arg as Context
            val webView = WebView(context)
            okhttp3.internal.platform.d.M(webView, listOf("sportsbook-one.example", "sportsbook-two.example", "paysafe.com, corporate.example"))
            val onAction = capturedD as Function1<Any?, Any?>
            // The same onAction from D is shared by this bridge mapper, the StartLoading log,
            // JsConsoleLogClient and DataVizWebViewClient.
            val eventParser = InputActionMapper(onAction, 21)
            val jsMessageBridge = JsMessageBridge(webView, eventParser)
            // Width is MATCH_PARENT but height is -2, WRAP_CONTENT, so the page content sets the
            // view's height.
            webView.setLayoutParams(ViewGroup.LayoutParams(-1, -2))
            webView.getSettings().setJavaScriptEnabled(true)
            webView.getSettings().setDomStorageEnabled(true)
            // The cache is cleared each time a view is created, so every new view fetches its
            // content again.
            webView.clearCache(true)
            // The bridge is registered under the name AndroidBridge before any content is loaded,
            // so page scripts can reach it from the first page on.
            webView.addJavascriptInterface(jsMessageBridge, "AndroidBridge")
            val loadUrl = capturedB as String?
            if (loadUrl != null) {
                webView.loadUrl(loadUrl)
                if (loadUrl.length != 0) onAction(DataVizLogType.StartLoading(loadUrl))
            } else {
                val htmlContent = capturedC as String?
                if (htmlContent != null) {
                    // Inline HTML gets a fixed base URL so relative links and the page origin
                    // resolve against it; the encoding is null because the charset is already in
                    // the MIME type, and the last null is the history URL.
                    webView.loadDataWithBaseURL("https://corporate.example/", htmlContent, "text/html; charset=UTF-8", null, null)
                }
            }
            webView.setWebChromeClient(JsConsoleLogClient(onAction))
            // The view client receives loadUrl, which is null when inline HTML was loaded instead.
            webView.setWebViewClient(DataVizWebViewClient(loadUrl, onAction, webView))
            val webViewState = capturedE as MutableState<WebView?>
            webViewState.value = webView
            webView
        }
        // Counts the field as focused when it or a descendant has focus, stores that in the
        // Boolean state in D, and always reports the stored value to the callback in C, whether or
        // not autofill applies.
        9 -> {
            val focusState = arg as FocusState
            val isFocused = focusState.hasFocus || focusState.isFocused
            val isFocusedState = capturedD as MutableState<Boolean>
            isFocusedState.value = isFocused
            // Autofill work needs both a node in B and a tree in E; if either is null, only the
            // focus state and the callback are updated.
            val autofillNode = capturedB as androidx.compose.ui.autofill.g?
            if (autofillNode != null) {
                val nowFocused = isFocusedState.value
                val autofillTree = capturedE as androidx.compose.ui.autofill.c?
                if (nowFocused) {
                    if (autofillTree != null) {
                        (autofillTree as androidx.compose.ui.autofill.a).a(autofillNode)
                    }
                } else if (autofillTree != null) {
                    // On focus loss the exit is reported through notifyViewExited with the compose
                    // view and the node's d; on focus gain the node goes to the tree's a instead.
                    val semanticsOwner = autofillTree as androidx.compose.ui.autofill.a
                    val composeView: AndroidComposeView = semanticsOwner.a
                    semanticsOwner.c.notifyViewExited(composeView, autofillNode.d)
                }
            }
            val currentIsFocused = isFocusedState.value
            (capturedC as Function1<Any?, Any?>)(currentIsFocused)
            Unit
        }
        // The call on capturedB runs first on every back press. If the sheet state's d() is true,
        // a CloseBottomSheetEffect is handed with the scope from D to G.D and the KYC interactor
        // is not told; otherwise the interactor receives BackPressed carrying the Boolean arg.
        10 -> {
            val onBackPressedComposeSheet = arg as Boolean
            androidx.compose.ui.focus.j.a(capturedB as androidx.compose.ui.focus.j)
            val bottomSheetState = capturedC as m4
            if (bottomSheetState.d()) {
                val bottomSheetAction = CloseBottomSheetEffect(bottomSheetState, null)
                kotlinx.coroutines.G.D(capturedD as kotlinx.coroutines.internal.c, null, null, bottomSheetAction, 3)
            } else {
                val action = KYCUnifiedInputAction.Steps.BackPressed(onBackPressedComposeSheet)
                (capturedE as KYCUnifiedInteractor).itemSelected(action)
            }
            Unit
        }
        // Runs the callback in D only when the text in E has exactly maxLength characters: with
        // maxLength 6, the sixth character triggers it and a fifth or seventh does not. The call
        // on capturedB runs on every invocation, before the check.
        11 -> {
            androidx.compose.ui.focus.j.a(capturedB as androidx.compose.ui.focus.j)
            val value = (capturedE as MutableState<String>).value
            val maxLength = (capturedC as InputFieldViewData).maxLength
            if (value.length == maxLength) (capturedD as Function0<*>).invoke()
            Unit
        }
        // Kind 12 (the timeout sheet's confirm) moved to LambdaDispatcherStart.kt.
        13 -> {
            // The sentence AuthContent.describeTimeLimit builds from the unit in E and the texts
            // in B, C and D is passed with the semantics receiver to K.g, and the lambda returns
            // Unit.
            val clearAndReplaceSemantics = arg as SemanticsPropertyReceiver
            val acceptedNumber = AuthContent.describeTimeLimit(capturedE as TimeUnit, capturedB as String, capturedC as String, capturedD as String)
            androidx.compose.ui.semantics.K.g(acceptedNumber, clearAndReplaceSemantics)
            Unit
        }
        14 -> {
            // arg is ignored; the Function0 in B serves as a predicate and must return a Boolean,
            // or the cast throws. When it returns true, C gets f(6) before the callback in D runs;
            // when false, only the callback in E runs.
            if ((capturedB as Function0<*>).invoke() as Boolean) {
                (capturedC as t).f(6)
                (capturedD as Function0<*>).invoke()
            } else {
                (capturedE as Function0<*>).invoke()
            }
            Unit
        }
        15 -> {
            val dob = arg as String
            // A blank date of birth is ignored; otherwise the view model validates it with the
            // Context from C and an MfaFieldUpdater over the UI state from E as the continuation.
            if (!dob.isBlank()) {
                val formData = (capturedD as MutableState<SelfExclusionUserFormData>).value
                val firstName = formData.firstName
                val uiState = capturedE as MutableState<Any?>
                val continueToWizardStep = MfaFieldUpdater(uiState, 22)
                (capturedB as SelfExclusionViewModel).validateBirthDate(dob, capturedC as Context, continueToWizardStep)
            }
            Unit
        }
        16 -> {
            // On every change the Boolean in C records whether the text is non-empty, and the form
            // state is replaced with a copy whose first property is the new text.
            val it = arg as String
            val hasInput = it.length > 0
            (capturedC as MutableState<Boolean>).value = hasInput
            val userFormState = capturedD as MutableState<SelfExclusionUserFormData>
            userFormState.value = userFormState.value.copy(it)
            // Only non-empty text clears the first error field and passes a
            // SearchPredictionsCollector to G.D with the view model's scope; emptying the field
            // leaves earlier errors in place.
            if (it.length > 0) {
                val uiState = capturedE as MutableState<SelfExclusionFormErrors>
                uiState.value = uiState.value.copy(null)
                val viewModel = capturedB as UserLimitsViewModel
                val predictionsState = SearchPredictionsCollector(viewModel, it, null)
                kotlinx.coroutines.G.D(viewModel.viewModelScope, null, null, predictionsState, 3)
            }
            Unit
        }
        17 -> {
            // Toggles native fullscreen for the streaming player inside the FrameLayout arg, based
            // on the flag in E. If the container has no view with the player id, the cast to
            // WebView throws.
            val customViewContainer: View = arg as FrameLayout
            val isFullscreenElementNative = capturedE as MutableState<Boolean>
            // Leaving fullscreen navigates the found web view back one step and clears the flag;
            // the flag is not set in the other path.
            if (isFullscreenElementNative.value) {
                val playerView = customViewContainer.findViewById<View>(com.welbezo.sportsbook.android.R.id.playerWebView) as WebView
                playerView.goBack()
                isFullscreenElementNative.value = false
            } else {
                val webView = customViewContainer.findViewById<View>(com.welbezo.sportsbook.android.R.id.playerWebView) as WebView
                val streamUrl = capturedB as String
                val streamToken = capturedC as String
                // Entering fullscreen reloads the player HTML with the stream URL from B and the
                // token from C, then passes 7 to a on the player's insets controller when one
                // exists.
                GeniusPlayerHtml.loadPlayerHtml(streamUrl, streamToken, webView, null)
                val player = capturedD as GeniusStreamingPlayer
                val insetsController: D0? = player.insetsController
                if (insetsController != null) {
                    insetsController.a(7)
                }
                // The script runs on player.playerWebView, which may not be the view found by id,
                // and is skipped when that property is null; it clicks the page's full-screen
                // button only when no element is fullscreen yet.
                val playerWebView = player.playerWebView
                if (playerWebView != null) {
                    playerWebView.evaluateJavascript(
                        "javascript:var isFullScreen = document.fullscreenElement; if(!isFullScreen) { document.querySelector('.full-screen-btn').click()}",
                        ScriptResultCallback()
                    )
                }
            }
            Unit
        }
        18 -> {
            // Maps each wallet UI event to exactly one action: go-back runs B, close-withdrawal
            // runs C, finishing KYC runs E, and the remaining events go to L.u or L.v with the
            // controller from D. Events that match no case throw NoWhenBranchMatchedException.
            val navigation = arg as WalletUiEvent
            if (navigation is GoBackDestination) {
                (capturedB as Function0<*>).invoke()
            } else if (navigation == CloseWithdrawalDestination) {
                (capturedC as Function0<*>).invoke()
            } else {
                val navController = capturedD as L
                if (navigation is WithdrawalStatusDestination) {
                    val payload: WithdrawalStatusScreenPayloadData = navigation.payload
                    // The withdrawal status screen is built from the payload's amount, status,
                    // transaction id and display-steps flag.
                    L.u(
                        navController,
                        WithdrawalStatusScreen(payload.amount, payload.withdrawalStatus, payload.transactionId, payload.displayStepsEnabled),
                        null,
                        6
                    )
                } else if (navigation == CashAtRetailDestination) {
                    // Cash at retail always opens in the withdrawal transaction type.
                    L.u(navController, CashAtRetailSportsBookScreen(CashAtRetailSportsbookTransactionType.WITHDRAWAL_KM), null, 6)
                } else if (navigation == MfaDestination) {
                    // MFA uses a fixed route string, while refunds build their route from the
                    // event's arguments.
                    L.v(navController, "mfa_enrollment", null, 6)
                } else if (navigation is FinishKycDestination) {
                    (capturedE as Function0<*>).invoke()
                } else {
                    if (navigation !is GoToRefunds) {
                        throw NoWhenBranchMatchedException()
                    }
                    L.v(navController, RefundsDestination(navigation.arguments).route(), null, 6)
                }
            }
            Unit
        }
        19 -> {
            // Hands the transaction detail pieces to C.b and s in a fixed order: header, amount,
            // optional subtitle, spacer, optional ledger title, ledger items, optional
            // sub-transactions, view state, footer, optional button title and optional action
            // button; that call order is the order the pieces are given.
            val lazyColumnScope = arg as C
            val data = capturedB as DetailedTransactionItemViewData
            val headerContent = TransactionDetailItemContent(data, 0)
            C.b(lazyColumnScope, null, androidx.compose.runtime.internal.i(103707630, headerContent, true), 3)
            val amountContent = TransactionDetailItemContent(data, 1)
            C.b(lazyColumnScope, null, androidx.compose.runtime.internal.i(-1658078299, amountContent, true), 3)
            val amountSubtitle = data.amountSubtitle
            // The subtitle and the spacer before it are included only when amountSubtitle is
            // non-null.
            if (amountSubtitle != null) {
                C.b(lazyColumnScope, null, TransactionHistoryComposables.subtitleSpacer, 3)
                val subtitleContent = BetslipComposableContent(amountSubtitle, 13)
                C.b(lazyColumnScope, null, androidx.compose.runtime.internal.i(578151287, subtitleContent, true), 3)
            }
            C.b(lazyColumnScope, null, TransactionHistoryComposables.sectionSpacer, 3)
            // An empty ledger title skips only the title; the ledger items are still passed on.
            if (data.ledgerTitle.length > 0) {
                val ledgerTitleContent = TransactionDetailItemContent(data, 2)
                C.b(lazyColumnScope, null, androidx.compose.runtime.internal.i(1550758857, ledgerTitleContent, true), 3)
            }
            val ledgerItems: List<TransactionLedgerItemViewData> = data.ledgerItems
            val ledgerContentTypeSource = NullContentType
            val ledgerCount = ledgerItems.size
            // Ledger items go to s with their count, a content-type function over NullContentType
            // and the items, and a renderer sharing onAction from D; an empty ledger passes a
            // count of zero.
            val ledgerContentType = ContentTypeByIndexFunction(ledgerContentTypeSource, ledgerItems)
            val onAction = capturedD as Function1<Any?, Any?>
            val ledgerRenderer = TransactionLedgerItemRenderer(ledgerItems, onAction)
            val ledgerItemContent = androidx.compose.runtime.internal.i(-632812321, ledgerRenderer, true)
            val intervalContent = lazyColumnScope as androidx.compose.foundation.lazy.l
            intervalContent.s(ledgerCount, null, ledgerContentType, ledgerItemContent)
            val subTransactionsViewData = data.subTransactionsViewData
            // Only Available carries sub-transactions, given as a title plus one entry per item;
            // Empty adds nothing, and any other subtype throws NoWhenBranchMatchedException.
            if (subTransactionsViewData is SubTransactionsViewData.Available) {
                val titleItem = SubTransactionsTitleItem(subTransactionsViewData)
                C.b(intervalContent, null, androidx.compose.runtime.internal.i(-914926972, titleItem, true), 3)
                val subTransactions: List<SubTransactionItemViewData> = subTransactionsViewData.subTransactions
                val subTransactionCount = subTransactions.size
                val subTransactionContentType = SubTransactionContentType(subTransactions)
                val subTransactionsContent = SubTransactionsContent(subTransactions, subTransactionsViewData, onAction)
                intervalContent.s(
                    subTransactionCount,
                    null,
                    subTransactionContentType,
                    androidx.compose.runtime.internal.i(-1091073711, subTransactionsContent, true)
                )
            } else if (subTransactionsViewData !is SubTransactionsViewData.Empty) {
                throw NoWhenBranchMatchedException()
            }
            val state = capturedE as ViewState
            val stateContent = WalletComposableLambda(state, 4)
            C.b(intervalContent, null, androidx.compose.runtime.internal.i(174303911, stateContent, true), 3)
            val footerContent = TransactionDetailItemContent(data, 3)
            C.b(intervalContent, null, androidx.compose.runtime.internal.i(-1056988632, footerContent, true), 3)
            // The button title is included only for a non-null button with a non-empty title; a
            // null title and an empty one are treated the same.
            val button: CircularButtonViewData? = data.button
            if (button != null) {
                val title = button.title
                if (title != null && title.length > 0) {
                    val buttonTitleContent = BetslipComposableContent(title, 14)
                    C.b(intervalContent, null, androidx.compose.runtime.internal.i(1337924682, buttonTitleContent, true), 3)
                }
            }
            val detailHolder = capturedC as ie.imobile.extremepush.beacons.f
            // The holder in C picks the action button: DetailedTransactionHolder uses
            // ButtonItemContent kind 0 with TransactionDetailActionInput,
            // DetailedTransactionV2Item uses kind 1 with TransactionDetailsClientInput, and any
            // other holder throws NoWhenBranchMatchedException. A null buttonWithAction omits the
            // button in either case.
            if (detailHolder is DetailedTransactionHolder) {
                val viewData: DetailedTransactionViewData = detailHolder.viewData
                val buttonWithAction: ButtonWithAction<TransactionDetailActionInput>? = viewData.buttonWithAction
                if (buttonWithAction != null) {
                    val buttonContent = ButtonItemContent(0, buttonWithAction, onAction)
                    C.b(intervalContent, null, androidx.compose.runtime.internal.i(-1122107282, buttonContent, true), 3)
                }
            } else {
                if (detailHolder !is DetailedTransactionV2Item) {
                    throw NoWhenBranchMatchedException()
                }
                val viewData: DetailedTransactionViewDataV2 = detailHolder.viewData
                val buttonWithAction: ButtonWithAction<TransactionDetailsClientInput>? = viewData.buttonWithAction
                if (buttonWithAction != null) {
                    val buttonContent = ButtonItemContent(1, buttonWithAction, onAction)
                    C.b(intervalContent, null, androidx.compose.runtime.internal.i(-263772597, buttonContent, true), 3)
                }
            }
            Unit
        }
        20 -> {
            // Tears down a Ktor connection. A non-null cause is first passed through
            // io.ktor.client.utils.a.a, and the result (null on normal completion) goes to the
            // deferred in B and the reader in C before output.a.close() runs.
            val responseDeferred = capturedB as io.ktor.utils.io.k
            val reader = capturedC as io.ktor.utils.io.k
            val output = capturedD as io.ktor.network.sockets.j
            val callContext = capturedE as io.ktor.client.engine.cio.o
            val cause = arg as Throwable?
            var closeCause: Throwable? = null
            if (cause != null) {
                closeCause = io.ktor.client.utils.a.a(cause)
            }
            try {
                responseDeferred.a(closeCause)
                io.ktor.utils.io.K.a(reader, closeCause)
                output.a.close()
            } catch (ioException: Throwable) {
                try {
                    io.ktor.client.engine.cio.r.a_3.debug("An error occurred while closing connection", ioException)
                } catch (logError: Throwable) {
                    callContext.p()
                    throw logError
                }
            }
            callContext.p()
            Unit
        }
        else -> {
            // Reached by every caseIndex that no branch above matches. Performs one blocking read
            // from the channel in C into the ByteBuffer arg and stores the count in the element of
            // B, including -1 at end of stream.
            val source: ReadableByteChannel = capturedC as okio.k
            val coroutineContext = capturedE as CoroutineContext
            val perRead = arg as ByteBuffer
            val read = try {
                source.read(perRead)
            } catch (ex: Throwable) {
                var failure: Throwable = ex
                // On a read failure, G.v(coroutineContext).C() is consulted: if it throws, that
                // error replaces the read error; if it returns a CancellationException, that
                // exception is thrown instead; otherwise the original read error stays.
                val cancellation: Result<Any?> = try {
                    Result.success(kotlinx.coroutines.G.v(coroutineContext).C())
                } catch (jobError: Throwable) {
                    failure = jobError
                    Result.failure(jobError)
                }
                // Prefer the job's cancellation cause over the read error
                val error: Throwable = (cancellation.getOrNull() as CancellationException?) ?: failure
                // A SocketTimeoutException is wrapped by i0.b together with the request data from
                // D; any other error is rethrown unchanged.
                throw if (error is SocketTimeoutException) i0.b(capturedD as io.ktor.client.request.d, error) else error
            }
            (capturedB as J).element = read
            Unit
        }
    }
}
