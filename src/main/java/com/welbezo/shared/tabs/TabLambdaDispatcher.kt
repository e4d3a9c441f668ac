/*
 * Runs one of several behaviours through a single Function1, chosen by the integer kind fixed at
 * construction: Compose list content, notification routing, limit edits, navigation graph
 * registration, text field focus handling and WebView setup. The private primary constructor
 * stores kind plus seven untyped capture slots, and the public constructors reorder their
 * arguments into those slots, so what a slot means depends on both the constructor used and the
 * kind. invoke casts its single argument and the slots it reads to the types its branch expects. A
 * slot holding any other type makes invoke fail with a ClassCastException.
 */
package com.welbezo.shared.tabs

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Toast
import androidx.camera.core.impl.utils.r
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.n0
import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavGraphBuilder
import androidx.navigation.v0
import androidx.webkit.WebViewCompat
import com.welbezo.shared.betslip.interactor.DefaultBetslipInteractor
import com.welbezo.shared.cards.casinoTileContainerItem
import com.welbezo.shared.casino.model.CasinoLobbyDisplayItem
import com.welbezo.shared.casino.model.CasinoLobbyScreenData
import com.welbezo.shared.commonui.components.notification.NotificationBoxAction
import com.welbezo.shared.limits.EditLimitsInteractor
import com.welbezo.sportsbook.android.acquisitionoffers.AcquisitionOffersNavContent
import com.welbezo.sportsbook.android.auth.AuthScreenLambda
import com.welbezo.sportsbook.android.auth.screens.AuthScreenContentFunction
import com.welbezo.sportsbook.android.bootstrap.SupportModalHandler
import com.welbezo.sportsbook.android.bootstrap.WindowEffectHandler
import com.welbezo.sportsbook.android.bottomnav.BetslipNavigator
import com.welbezo.sportsbook.android.bottomnav.ComposeLambdaDispatcher
import com.welbezo.sportsbook.android.bottomnav.CoroutineLaunchAction
import com.welbezo.sportsbook.android.bottomnav.ScreenContentRouter
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitActionResultHandler
import com.welbezo.sportsbook.android.bottomnav.screens.limits.UpdateLimitAmount
import com.welbezo.sportsbook.android.casino.ui.ContentHolderSingle
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.kyc.viewmodel.KycViewModel
import com.welbezo.sportsbook.android.mybets.components.ComponentCallbacks2
import com.welbezo.sportsbook.android.navigation.NavSerializerFactory
import com.welbezo.sportsbook.android.prompts.PromptComposableLambdas
import com.welbezo.sportsbook.android.prompts.PromptComposableRoute
import com.welbezo.sportsbook.android.prompts.PromptNavContent
import com.welbezo.sportsbook.android.utils.MutableStateHolder
import com.welbezo.sportsbook.android.wallet.navigation.registerWalletGraph
import com.welbezo.sportsbook.android.wallet.ui.components.WebViewFocusListener
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState
import com.welbezo.sportsbook.core.ui.components.modal.ModalController
import com.welbezo.sportsbook.core.ui.toaster.Toaster
import com.launchdarkly.sdk.android.O
import ie.imobile.extremepush.beacons.f
import kotlin.reflect.J

/**
 * Function object that runs the work of one of several captured callbacks, selected by [kind]:
 *   - 0: cards tab list items
 *   - 1: notification box action router
 *   - 2: limit amount update
 *   - 3: casino lobby list content
 *   - 4: wallet navigation graph
 *   - 5: text field focus change (value taken from a [TextFieldValue])
 *   - 6: text field focus change (value taken from a [String])
 *   - 7: prompt navigation graph
 *   - any other value: creates and configures the embedded [WebView]
 */
class TabLambdaDispatcher private constructor(
    val kind: Int,
    val capture1: Any?,
    val capture2: Any?,
    val capture3: Any?,
    val capture4: Any?,
    val capture5: Any?,
    val capture6: Any?,
    val capture7: Any?,
) : Function1<Any?, Any?> {

    /**
     * Passes its arguments straight through in the same slot order and moves kind from last place
     * to first; capture3 must be a Function here, though branches may cast it to a narrower
     * function type.
     */
    constructor(
        capture1: Any?,
        capture2: Any?,
        capture3: Function<*>?,
        capture4: Any?,
        capture5: Any?,
        capture6: Any?,
        capture7: Any?,
        kind: Int,
    ) : this(kind, capture1, capture2, capture3, capture4, capture5, capture6, capture7)

    /**
     * The second argument lands in capture3 and the third in capture2. The parameter names are
     * swapped relative to their positions, so callers must follow the names and not the order.
     */
    constructor(
        capture1: Any?,
        capture3: Any?,
        capture2: Function1<*, *>?,
        capture4: Function<*>?,
        capture5: Any?,
        capture6: Any?,
        capture7: Any?,
        kind: Int,
    ) : this(kind, capture1, capture2, capture3, capture4, capture5, capture6, capture7)

    /**
     * Builds a kind 2 instance: the interactor goes to capture1, onAmountChanged to capture2,
     * onFinished to capture3, effectHolder to capture4, onLimitSaved to capture5, toaster to
     * capture6 and message to capture7, which is the layout branch 2 reads.
     */
    constructor(
        onFinished: Function0<*>,
        interactor: EditLimitsInteractor,
        effectHolder: MutableStateHolder,
        onLimitSaved: Function0<*>,
        toaster: Toaster,
        message: String,
        onAmountChanged: Function1<*, *>,
    ) : this(2, interactor, onAmountChanged, onFinished, effectHolder, onLimitSaved, toaster, message)

    /**
     * Builds a kind 7 instance: onRgLimits goes to capture1, transition to capture2, onComplete to
     * capture3, onNext to capture4, kycViewModel to capture5, onClose to capture6 and
     * deepLinkManager to capture7, as the prompt graph branch expects.
     */
    constructor(
        transition: Function1<*, *>,
        onComplete: Function0<*>,
        onRgLimits: Function0<*>,
        onNext: Function0<*>,
        kycViewModel: KycViewModel,
        onClose: Function0<*>,
        deepLinkManager: AppsFlyerDeepLinkManager,
    ) : this(7, onRgLimits, transition, onComplete, onNext, kycViewModel, onClose, deepLinkManager)

    /**
     * The type of p depends on kind: a LazyListScope for 0 and 3, a NotificationBoxAction for 1, a
     * Float for 2, a NavGraphBuilder for 4 and 7, a FocusState for 5 and 6, and it is ignored
     * otherwise. Every branch returns Unit except 0, which returns whatever cardsTabItemsContent
     * returns, and the fallback, which returns the WebView.
     */
    override fun invoke(p: Any?): Any? {
        return when (kind) {
            // Forwards all seven slots and the list scope, in slot order, to cardsTabItemsContent;
            // this branch adds no logic of its own.
            0 -> cardsTabItemsContent(
                capture1 as List<*>,
                capture2 as Function1<Any?, Any?>,
                capture3 as Function0<Any?>,
                capture4 as androidx.compose.ui.unit.b,
                capture5 as n0,
                capture6 as kotlinx.coroutines.internal.c,
                capture7 as Function2<Any?, Any?, Any?>,
                p as LazyListScope,
            )
            // Slot layout for this branch: capture1 is the nav controller, capture2 the
            // DeeplinkManager, capture3 and capture4 the two CoroutineLaunchActions, capture5 the
            // BannerHostState, capture6 the Context and capture7 the ModalController.
            1 -> {
                val action = p as NotificationBoxAction
                // The subtype checks run in order, so Navigate and MaxWagerUpdateAction are
                // handled before any banner dismissal is considered.
                if (action is NotificationBoxAction.Navigate) {
                    val context = capture6 as Context
                    val url = action.path
                    val modalController = capture7 as ModalController
                    val navController = capture1 as v0
                    val deeplinkManager = capture2 as DeeplinkManager
                    // Both handlers are built fresh on every Navigate action and handed to
                    // BetslipNavigator together with the action's path and both coroutine
                    // launchers.
                    val onShowDialog =
                        SupportModalHandler(context, navController, modalController, 1)
                    val onBackToHome = WindowEffectHandler(context, 1)
                    val coroutineScope = capture3 as CoroutineLaunchAction
                    val lifecycleScope = capture4 as CoroutineLaunchAction
                    BetslipNavigator.navigate(
                        navController, url, deeplinkManager, coroutineScope, lifecycleScope, onShowDialog, null, onBackToHome,
                    )
                } else if (action is NotificationBoxAction.MaxWagerUpdateAction) {
                    // Passes the action to the shared betslip interactor; the banner is not
                    // dismissed on this path.
                    DefaultBetslipInteractor.get().notificationClicked(action)
                } else {
                    val context = capture6 as Context
                    val bannerHostState = capture5 as BannerHostState
                    // Dismissable and None both end in the same dismissal of the current banner.
                    if (action is NotificationBoxAction.Dismissable) {
                        bannerHostState.dismissBanner()
                    } else if (action is NotificationBoxAction.None) {
                        bannerHostState.dismissBanner()
                    } else {
                        // Any other action type leaves the banner showing, shows a Toast naming
                        // the action and then logs it.
                        val contextCtx = context
                        val msgSuffix = ".".toString()
                        val msg = "Notification not managed: " + action + msgSuffix
                        val duration = 0
                        Toast.makeText(contextCtx, msg, duration).show()
                        timber.log.d.a.c("Else case in notification box action: $action")
                    }
                }
                Unit
            }
            // Expects p to be the new amount as a Float. The steps run in order: publish the
            // effect, report the amount, then finish.
            2 -> {
                val newAmount = p as Float
                // Wraps the captured interactor and the new amount into an update request; the
                // trailing null leaves the optional third argument unset.
                val updateLimitAmount = UpdateLimitAmount(capture1 as EditLimitsInteractor, newAmount, null)
                // The result handler combines the update with the onLimitSaved callback, toaster
                // and message. Writing it into the holder's MutableState makes observers of that
                // state see it before onAmountChanged and onFinished run.
                val effect = LimitActionResultHandler(
                    updateLimitAmount,
                    capture5 as () -> Unit,
                    capture6 as Toaster,
                    capture7 as String,
                    null,
                )
                (capture4 as MutableStateHolder).state.value = effect
                (capture2 as (Float) -> Unit)(newAmount)
                (capture3 as () -> Unit)()
                Unit
            }
            // Builds the casino lobby list. capture1 holds the screen data, capture2 the tile
            // click callback, capture3 to capture5 the callbacks for non-tile rows, and capture6
            // and capture7 the trailing item's inputs.
            3 -> {
                val items: CasinoLobbyScreenData = capture1 as CasinoLobbyScreenData
                val screenData: CasinoLobbyScreenData = items
                val modifier: LazyListScope = p as LazyListScope
                // Containers are emitted in their stored order. If the list is empty, only the
                // trailing item is added.
                for (item in screenData.containers) {
                    // Tile containers go through the shared tile container helper with capture2 as
                    // the click handler. Every other display item gets its own composable list
                    // item.
                    if (item is CasinoLobbyDisplayItem.CasinoContainer) {
                        modifier.casinoTileContainerItem(
                            item.viewData,
                            onTileClick = capture2 as Function1<Any?, Any?>,
                        )
                    } else {
                        // Each non-tile entry becomes one list item whose content is a
                        // ComposeLambdaDispatcher of kind 3, capturing that entry and the four
                        // callbacks.
                        modifier.item(
                            content = composableLambdaInstance(
                                862820643,
                                true,
                                ComposeLambdaDispatcher(
                                    item,
                                    capture2 as Function1<Any?, Any?>,
                                    capture3 as () -> Unit,
                                    capture4 as Function1<Any?, Any?>,
                                    capture5 as () -> Unit,
                                    3,
                                ),
                            ),
                        )
                    }
                }
                // Always appended after every container, so for containers [tile, banner] the list
                // ends with the tile rows, one banner item and this trailing item.
                modifier.item(
                    content = composableLambdaInstance(
                        1471726387,
                        true,
                        AuthScreenContentFunction(
                            capture6 as Function1<Any?, Any?>,
                            capture7 as MutableState<*>?,
                            25,
                        ),
                    ),
                )
                Unit
            }
            // Registers the loading destination first and then the wallet graph on the same
            // builder. capture1 is the nav controller and the other slots are callbacks taking no
            // argument or a String.
            4 -> {
                val navGraphBuilder: NavGraphBuilder = p as NavGraphBuilder
                val navGraphBuilder1 = navGraphBuilder

                // The loading route receives the shared loading content and no other optional
                // arguments.
                O.v(
                    navGraphBuilder1, "PROMPT_LOADING", null, null, null,
                    ContentHolderSingle.loadingContent, 254,
                )
                registerWalletGraph(
                    navGraphBuilder1, capture1 as v0,
                    capture3 as () -> Unit,
                    capture2 as (String) -> Unit,
                    capture4 as () -> Unit,
                    capture4 as () -> Unit,
                    capture5 as () -> Unit,
                    capture6 as (String) -> Unit,
                    capture7 as (String) -> Unit,
                )
                Unit
            }
            // Shared focus logic: the field counts as focused when it or any descendant holds
            // focus. In this branch the text reported on blur comes from the captured
            // TextFieldValue.
            5 -> {
                val it = p as FocusState
                val onFocusChanged: FocusState = it

                val onFocusChanged1 = onFocusChanged

                val onFocusChanged2 = onFocusChanged1
                // Example: when only a child has focus, hasFocus is true and isFocused is false,
                // so the state becomes true, capture3 is called with true, the blur text is not
                // sent and autofill is cancelled.
                val isFocused = onFocusChanged2.hasFocus || onFocusChanged2.isFocused
                val focusedState = capture1 as MutableState<Boolean>
                focusedState.value = isFocused
                (capture2 as (Boolean) -> Unit).invoke(focusedState.value)
                // Reads back the state just written, so capture3 fires on every callback in which
                // the field is still focused, not only on the first gain of focus.
                if (focusedState.value) {
                    (capture3 as (Boolean) -> Unit).invoke(true)
                }
                // On blur (hasFocus false) the captured text is reported. It is the value held
                // when this object was built, not one read afresh.
                if (!onFocusChanged2.hasFocus) {
                    val value = (capture5 as TextFieldValue).annotatedString.text
                    (capture4 as (String) -> Unit).invoke(value)
                }
                (capture6 as Autofill?)?.let { autofill ->
                    val autofillNode = capture7 as AutofillNode?
                    if (onFocusChanged2.isFocused) {
                        // Autofill follows isFocused alone, not the combined flag, and does
                        // nothing if either the Autofill or the node is null.
                        autofillNode?.let { node -> autofill.requestAutofillForNode(node) }
                    } else {
                        autofillNode?.let { node -> autofill.cancelAutofillForNode(node) }
                    }
                }
                Unit
            }
            // Same as branch 5, except the text reported on blur is a plain String held in
            // capture5.
            6 -> {
                val it = p as FocusState
                val onFocusChanged: FocusState = it

                val onFocusChanged1 = onFocusChanged

                val onFocusChanged2 = onFocusChanged1
                val isFocused = onFocusChanged2.hasFocus || onFocusChanged2.isFocused
                val focusedState = capture1 as MutableState<Boolean>
                focusedState.value = isFocused
                (capture2 as (Boolean) -> Unit).invoke(focusedState.value)
                if (focusedState.value) {
                    (capture3 as (Boolean) -> Unit).invoke(true)
                }
                if (!onFocusChanged2.hasFocus) {
                    (capture4 as (String) -> Unit).invoke(capture5 as String)
                }
                (capture6 as Autofill?)?.let { autofill ->
                    val autofillNode = capture7 as AutofillNode?
                    if (onFocusChanged2.isFocused) {
                        autofillNode?.let { node -> autofill.requestAutofillForNode(node) }
                    } else {
                        autofillNode?.let { node -> autofill.cancelAutofillForNode(node) }
                    }
                }
                Unit
            }
            // Registers every prompt destination on the builder. capture2 is the shared transition
            // function passed to all routes except the loading route, and capture3 is the default
            // completion callback most screens receive.
            7 -> {
                val navGraphBuilder = p as NavGraphBuilder
                val navGraphBuilder1 = navGraphBuilder

                // The loading route uses the prepared dialog content and takes no transition.
                O.v(
                    navGraphBuilder1, "PROMPT_LOADING", null, null, null,
                    PromptComposableLambdas.lambdaPromptDialog, 254,
                )
                // The AuthScreenLambda routes differ only in the variant number (8 to 12) that
                // selects their screen. Each one receives capture3.
                O.v(
                    navGraphBuilder1, "PROMPT_TERMS_AND_CONDITIONS", null, capture2 as Function1<Any?, Any?>, null,
                    composableLambdaInstance(
                        -117396492,
                        true,
                        AuthScreenLambda(capture3 as Function0<Unit>, 8),
                    ),
                    246,
                )
                O.v(
                    navGraphBuilder1, "VERIFICATION_SCREEN", null, capture2 as Function1<Any?, Any?>, null,
                    composableLambdaInstance(
                        540986387,
                        true,
                        AuthScreenLambda(capture3 as Function0<Unit>, 9),
                    ),
                    246,
                )
                // Only this route uses capture1. AcquisitionOffersNavContent variants 1 to 3 pick
                // the screen, and the MFA and timeout variants receive capture3 and capture4
                // instead.
                O.v(
                    navGraphBuilder1, "PROMPT_RG_LIMITS", null, capture2 as Function1<Any?, Any?>, null,
                    composableLambdaInstance(
                        1199369266,
                        true,
                        AcquisitionOffersNavContent(
                            1, capture1 as Function0<Unit>, capture3 as Function0<Unit>,
                        ),
                    ),
                    246,
                )
                O.v(
                    navGraphBuilder1, "PROMPT_MFA", null, capture2 as Function1<Any?, Any?>, null,
                    composableLambdaInstance(
                        1857752145,
                        true,
                        AcquisitionOffersNavContent(
                            2, capture3 as Function0<Unit>, capture4 as Function0<Unit>,
                        ),
                    ),
                    246,
                )
                O.v(
                    navGraphBuilder1, "PROMPT_PURCHASE_MATCH", null, capture2 as Function1<Any?, Any?>, null,
                    composableLambdaInstance(
                        -1778832272,
                        true,
                        PromptComposableRoute(capture3 as Function0<Unit>),
                    ),
                    246,
                )
                O.v(
                    navGraphBuilder1, "PROMPT_DEPOSIT_THRESHOLD", null, capture2 as Function1<Any?, Any?>, null,
                    composableLambdaInstance(
                        -1120449393,
                        true,
                        AuthScreenLambda(capture3 as Function0<Unit>, 10),
                    ),
                    246,
                )
                O.v(
                    navGraphBuilder1, "PROMPT_POINTS_BET_MIGRATION", null, capture2 as Function1<Any?, Any?>, null,
                    composableLambdaInstance(
                        -462066514,
                        true,
                        AuthScreenLambda(capture3 as Function0<Unit>, 11),
                    ),
                    246,
                )
                O.v(
                    navGraphBuilder1, "PROMPT_WELCOME_SCREEN", null, capture2 as Function1<Any?, Any?>, null,
                    composableLambdaInstance(
                        196316365,
                        true,
                        AuthScreenLambda(capture3 as Function0<Unit>, 12),
                    ),
                    246,
                )
                O.v(
                    navGraphBuilder1, "PROMPT_TIMEOUT_THRESHOLD", null, capture2 as Function1<Any?, Any?>, null,
                    composableLambdaInstance(
                        854699244,
                        true,
                        AcquisitionOffersNavContent(
                            3, capture3 as Function0<Unit>, capture4 as Function0<Unit>,
                        ),
                    ),
                    246,
                )
                // The sync lockout route shows the prepared sheet content instead of a freshly
                // built lambda.
                O.v(
                    navGraphBuilder1, "PROMPT_SYNC_LOCKOUT", null, capture2 as Function1<Any?, Any?>, null,
                    PromptComposableLambdas.lambdaPromptSheet, 246,
                )
                // The acquisition offer and purchase match routes share PromptNavContent with the
                // view model, capture6, capture3 and capture4; the last argument, 0 or 1, chooses
                // between them.
                O.v(
                    navGraphBuilder1, "PROMPT_ACQUISITION_OFFER", null, capture2 as Function1<Any?, Any?>, null,
                    composableLambdaInstance(
                        -1475171681,
                        true,
                        PromptNavContent(
                            capture5 as KycViewModel,
                            capture6 as Function0<Unit>,
                            capture3 as Function0<Unit>,
                            capture4 as Function0<Unit>,
                            0,
                        ),
                    ),
                    246,
                )
                O.v(
                    navGraphBuilder1, "purchase_match/{REG_CODE}", null, capture2 as Function1<Any?, Any?>, null,
                    composableLambdaInstance(
                        -816788802,
                        true,
                        PromptNavContent(
                            capture5 as KycViewModel,
                            capture6 as Function0<Unit>,
                            capture3 as Function0<Unit>,
                            capture4 as Function0<Unit>,
                            1,
                        ),
                    ),
                    246,
                )
                // The only route here given an argument list, with one entry keyed "regCode" to
                // match the placeholder in the path. Its content is built from the deep link
                // manager in capture7 and three callbacks.
                O.v(
                    navGraphBuilder1, "bonus/{regCode}",
                    listOf(
                        r.K("regCode", ComponentCallbacks2(7)),
                    ),
                    capture2 as Function1<Any?, Any?>, null,
                    composableLambdaInstance(
                        -158405923,
                        true,
                        ScreenContentRouter(
                            capture7 as AppsFlyerDeepLinkManager,
                            capture3 as Function0<Unit>,
                            capture6 as Function0<Unit>,
                            capture4 as Function0<Unit>,
                            2,
                        ),
                    ),
                    244,
                )
                Unit
            }
            else -> {
                // Hosts the web view is allowed to stay on
                val allowedHosts = listOf("sportsapp.example", "sportsapp-web.example", "paysafe.com")
                // Fallback branch: capture1 is the WebView, capture2 the message handler, capture3
                // the URL, and capture4 to capture7 the focus listener's inputs. The view is
                // configured fully before loadUrl.
                val view = capture1 as WebView
                // Hands the view and the host list to d.M before any other setup.
                okhttp3.internal.platform.d.M(view, allowedHosts)
                // Both dimensions use -1, which is ViewGroup.LayoutParams.MATCH_PARENT, so the
                // view fills its parent.
                view.layoutParams = ViewGroup.LayoutParams(-1, -1)
                // The client is reassigned from WebViewCompat.getWebViewClient only when the check
                // on the GET_WEB_VIEW_CLIENT key passes; otherwise the current client is left
                // untouched.
                if (f.O("GET_WEB_VIEW_CLIENT")) {
                    view.webViewClient = WebViewCompat.getWebViewClient(view)
                }
                // JavaScript is switched on before the message bridge is attached and the page is
                // loaded.
                view.settings.javaScriptEnabled = true
                val onMessage = apptentive.com.android.feedback.rating.reviewmanager.a(
                    capture2 as Function1<Any?, Any?>,
                    3,
                )
                val url = capture3 as String
                // Attaches the wrapped capture2 handler for the same URL that is loaded below.
                J.q(view, url, onMessage, NavSerializerFactory(29))
                view.onFocusChangeListener = WebViewFocusListener(
                    capture4 as Function1<Any?, Any?>,
                    capture5 as MutableState<*>,
                    capture6 as MutableState<*>,
                    capture7 as MutableState<*>,
                )
                // Colour 0 is fully transparent ARGB, so content behind the view shows through
                // until the page draws.
                view.setBackgroundColor(0)
                // Loading comes last, so the listeners and settings above are in place for the
                // first page.
                view.loadUrl(url)
                // The configured view is the result of invoke for this kind.
                view
            }
        }
    }
}
