/*
 * Packs many unrelated zero-argument click handlers and message builders into one Function0 type:
 * three untyped slots hold the captured values, and an index picks which body invoke runs. The
 * public constructors only reorder their arguments into the private one, and one of them fixes the
 * index itself. The slot named openWagerHistoryDeepLink holds whatever the chosen branch needs,
 * not only a link. Each branch casts the slots to the types it expects at call time, then calls
 * callbacks, state holders, interactors or the private helpers further down, which hold the bodies
 * for branches 1, 3 and 6 to 11.
 */
package com.welbezo.android.betslip

import android.webkit.WebView
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.focus.FocusManager
import androidx.navigation.NavController
import com.welbezo.shared.authentication.model.LoginFailedViewData
import com.welbezo.shared.authenticationV2.login.model.LoginScreenViewData
import com.welbezo.shared.authenticationV2.registration.model.RegistrationScreenViewData
import com.welbezo.shared.authenticationV2.welcome.model.WelcomeScreenViewData
import com.welbezo.shared.betslip.interactor.BetslipInteractor
import com.welbezo.shared.betslip.interactor.DefaultBetslipInteractor
import com.welbezo.shared.betslipparlay.model.ParlayItemViewData
import com.welbezo.shared.cards.models.CardsTabItem
import com.welbezo.shared.commonmarketui.model.display.MarketDisplay
import com.welbezo.shared.commonmarketui.model.display.TableBetDisplayAction
import com.welbezo.shared.commonmarketui.model.display.TableBetDisplayViewData
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.commonui.model.SupportInitiationSource
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.DataVizRetryAnalyticEventType
import com.welbezo.shared.core.cache.MemoryCache
import com.welbezo.shared.core.flow.ObservableMap
import com.welbezo.shared.fancashconvertv2.FanCashConvertCurrency
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput
import com.welbezo.shared.feature.betslip.core.models.BetslipAction
import com.welbezo.shared.featureconfig.domain.repository.LaunchDarklyAnalyticsDelegate
import com.welbezo.shared.featureconfig.domain.repository.LaunchDarklyAnalyticsNumericDelegate
import com.welbezo.shared.limits.SetLimitsInteractor
import com.welbezo.shared.transactions.model.SimpleTransactionItemViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.utils.analytics.EventParams
import com.welbezo.sportsbook.android.betslip.betslipnew.showBetsLimitSheet
import com.welbezo.sportsbook.android.betslip.ui.WagerType
import com.welbezo.sportsbook.android.fancashprogramdetails.viewModel.FanCashDetailsViewModel
import com.welbezo.sportsbook.android.viewmodels.FanCashTransactionsViewModel
import com.welbezo.sportsbook.android.wallet.viewmodel.WalletViewModel
import com.welbezo.sportsbook.android.analytics.AmplitudeAnalyticsDelegate
import org.koin.core.component.inject
import com.welbezo.sportsbook.shared.models.PromotionInformation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Several small click handlers sharing one class; [index] selects which one runs.
 */
class LambdaDispatcher private constructor(
    private val index: Int,
    private val source: Any?,
    private val id: Any?,
    private val openWagerHistoryDeepLink: Any?,
) : Function0<Any?> {

    /**
     * Each overload differs in where its typed parameter sits, so overload resolution can tell
     * them apart; all of them store the values in the same three slots and the same index.
     */
    constructor(source: Any?, index: Int, id: Any?, openWagerHistoryDeepLink: Any?) :
        this(index, source, id, openWagerHistoryDeepLink)

    constructor(id: Any?, openWagerHistoryDeepLink: Any?, source: Function0<*>, index: Int) :
        this(index, source, id, openWagerHistoryDeepLink)

    constructor(id: Any?, source: Function0<*>, openWagerHistoryDeepLink: Any?, index: Int) :
        this(index, source, id, openWagerHistoryDeepLink)

    constructor(source: Any?, openWagerHistoryDeepLink: Function1<*, *>, id: Any?, index: Int) :
        this(index, source, id, openWagerHistoryDeepLink)

    /**
     * The only constructor without an index: it always builds the pill tab handler of branch 7.
     */
    constructor(
        openWagerHistoryDeepLink: Function1<*, *>,
        id: CardsTabItem.PillTabItem,
        source: Function0<*>,
    ) : this(7, source, id, openWagerHistoryDeepLink)

    constructor(openWagerHistoryDeepLink: Function1<*, *>, source: Any?, id: Any?, index: Int) :
        this(index, source, id, openWagerHistoryDeepLink)

    /**
     * Slot types are checked only here, so a slot built with the wrong type throws
     * ClassCastException at the tap, not at construction. Branches 2 to 6 return whatever their
     * callee returns, such as the text built in branch 6; most of the others return Unit.
     */
    override fun invoke(): Any? {
        return when (index) {
            // The source callback always runs first; the close action is forwarded only when the
            // ShowModal carries one, so a null closeAction leaves just the source call.
            0 -> {
                (source as () -> Unit).invoke()
                val closeAction = (id as BetslipAction.ShowModal).closeAction
                if (closeAction != null) {
                    (openWagerHistoryDeepLink as (BetslipActionInput) -> Unit).invoke(closeAction)
                }
                Unit
            }
            1 -> {
                // The button's action, when present, goes to the third slot's callback, and then
                // the button itself goes to the id callback.
                onButtonActionClicked(
                    source as ButtonWithAction<*>,
                    openWagerHistoryDeepLink as (Any) -> Unit,
                    id as (Any) -> Unit,
                )
            }
            2 -> {
                // Returns the result of the MemoryCache companion call, with the string id as the
                // key and the third slot as the new value.
                MemoryCache.replaceEntry(source as MemoryCache, id as String, openWagerHistoryDeepLink)
            }
            3 -> {
                // Returns what the map's put returns for the key held in id.
                putAsyncAction(source as ObservableMap<Any?, Any?>, id, openWagerHistoryDeepLink)
            }
            4 -> {
                // Branches 4 and 5 take the same slots in the same order, a string, a map and the
                // delegate, and return the message the delegate class builds.
                LaunchDarklyAnalyticsDelegate.buildTrackingMessage(
                    source as String,
                    id as Map<*, *>,
                    openWagerHistoryDeepLink as LaunchDarklyAnalyticsDelegate,
                )
            }
            5 -> {
                LaunchDarklyAnalyticsNumericDelegate.buildMetricTrackingMessage(
                    source as String,
                    id as Map<*, *>,
                    openWagerHistoryDeepLink as LaunchDarklyAnalyticsNumericDelegate,
                )
            }
            6 -> {
                // The text has one line each for the username, reason and extras, which are
                // rendered with the map's toString. trimIndent drops the blank first and last
                // lines of the raw string, so the result ends with the extras line plus a newline.
                formatRequestMessage(
                    source as String,
                    id as String,
                    openWagerHistoryDeepLink as Map<*, *>,
                )
            }
            7 -> {
                // The tab's subTabAction goes to the callback before the source callback runs.
                onPillTabClick(
                    openWagerHistoryDeepLink as (Any) -> Unit,
                    id as CardsTabItem.PillTabItem,
                    source as () -> Unit,
                )
            }
            8 -> {
                // Focus is cleared even when the button has no action to send.
                onPromoButtonClick(
                    openWagerHistoryDeepLink as (Any) -> Unit,
                    source as ButtonWithAction<*>,
                    id as FocusManager,
                )
            }
            9 -> {
                // The footer's action is chosen from the expanded flag as it was before this tap,
                // and only then is the flag flipped.
                onFooterToggle(
                    openWagerHistoryDeepLink as (Any) -> Unit,
                    (source as MarketDisplay.MoveTheLineDisplay),
                    id as MutableState<*>,
                )
            }
            10 -> {
                // A non-null source string is sent in place of the table's own id.
                onViewAllNavigate(
                    openWagerHistoryDeepLink as (Any) -> Unit,
                    (source as String?),
                    (id as TableBetDisplayViewData),
                )
            }
            11 -> {
                // Only one of the two callbacks runs, chosen by the kind of the action.
                onViewAllActionClick(
                    (id as TableBetDisplayAction),
                    (source as () -> Unit),
                    (openWagerHistoryDeepLink as () -> Unit),
                )
            }
            // Branches 12 to 14 share one shape: focus is cleared before the screen's button
            // action is sent, and the callback is typed to accept Any?, so the action reaches it
            // as it is.
            12 -> {
                (source as FocusManager).clearFocus()
                (id as LoginScreenViewData).primaryButton.action
                    .let { (openWagerHistoryDeepLink as (Any?) -> Unit).invoke(it) }
            }
            13 -> {
                (source as FocusManager).clearFocus()
                (id as RegistrationScreenViewData).button.action
                    .let { (openWagerHistoryDeepLink as (Any?) -> Unit).invoke(it) }
            }
            14 -> {
                (source as FocusManager).clearFocus()
                (id as WelcomeScreenViewData).button.action
                    .let { (openWagerHistoryDeepLink as (Any?) -> Unit).invoke(it) }
            }
            // The visibility flag is cleared before the interactor is told which modal was
            // dismissed.
            15 -> {
                (openWagerHistoryDeepLink as MutableState<Boolean>).value = false
                (source as BetslipInteractor).modalComponentDismissed(
                    (id as ModalViewData).id,
                )
            }
            // launch only starts the sheet work in the given scope, so this branch returns Unit
            // without waiting for showBetsLimitSheet to finish.
            16 -> {
                (source as CoroutineScope).launch(
                    block = { showBetsLimitSheet(id as ModalBottomSheetState, openWagerHistoryDeepLink as BottomSheetScaffoldState) },
                )
                Unit
            }
            17 -> {
                val data = source as ParlayItemViewData
                // The legs callback runs only when the item shows its legs; the id callback after
                // it runs on every tap.
                if (data.showLegs) {
                    (id as () -> Unit).invoke()
                }
                (openWagerHistoryDeepLink as (String) -> Unit).invoke(data.id)
                Unit
            }
            18 -> {
                // All three values are read when the click happens, not when this object was
                // built. editMode is always true on this path.
                DefaultBetslipInteractor.get().updateFocusInput(
                    (source as MutableState<String>).value,
                    (id as MutableState<String>).value,
                    (openWagerHistoryDeepLink as MutableState<String>).value,
                    editMode = true,
                )
                Unit
            }
            19 -> {
                (source as BetslipInteractor).buttonSelected((id as ButtonViewData).id)
                (openWagerHistoryDeepLink as MutableState<WagerType>).value = WagerType.NONE
                Unit
            }
            // The keyboard is hidden on every tap when a controller is present, but the source
            // callback runs only while the flag is true, and the flag is then cleared, so a repeat
            // tap does nothing more until something sets the flag again.
            20 -> {
                (id as SoftwareKeyboardController?)?.hide()
                val state = openWagerHistoryDeepLink as MutableState<Boolean>
                if (state.value) {
                    (source as () -> Unit).invoke()
                    state.value = false
                }
                Unit
            }
            21 -> {
                val button = (source as LoginFailedViewData).button
                // A null button gives a null id, which does not match, so that case pops the back
                // stack like any other id.
                if (button?.id == "contact_support_id") {
                    (openWagerHistoryDeepLink as (SupportInitiationSource) -> Unit)
                        .invoke(SupportInitiationSource.UNKNOWN)
                } else {
                    (id as NavController).popBackStack()
                }
                Unit
            }
            22 -> {
                val editingState = openWagerHistoryDeepLink as MutableState<Boolean>
                // While editing, the tap leaves edit mode through the interactor and clears the
                // flag; otherwise it runs the source callback.
                if (editingState.value) {
                    (id as SetLimitsInteractor).navigateBackFromEditing()
                    editingState.value = false
                } else {
                    (source as () -> Unit).invoke()
                }
                Unit
            }
            23 -> {
                // When the id flag is true, the third flag is only set to true and no back press
                // happens; a null dispatcher makes the other path do nothing.
                if ((id as MutableState<Boolean>).value) {
                    (openWagerHistoryDeepLink as MutableState<Boolean>).value = true
                } else {
                    (source as OnBackPressedDispatcher?)?.onBackPressed()
                }
                Unit
            }
            // The retry event is reported before the source callback runs, and the WebView, when
            // present, is reloaded last.
            24 -> {
                (openWagerHistoryDeepLink as (DataVizRetryAnalyticEventType) -> Unit)
                    .invoke(DataVizRetryAnalyticEventType.RETRY_TAPPED)
                (source as () -> Unit).invoke()
                (id as WebView?)?.reload()
                Unit
            }
            25 -> {
                val viewModel = id as FanCashDetailsViewModel
                val convertedFanCash = openWagerHistoryDeepLink as String
                // The analytics getter calls inject on each access, so every tap resolves the
                // delegate from Koin again through a new Lazy.
                viewModel.analytics.value.trackEvent(
                    "fancash_use_bonus_bet_now_tapped",
                    mapOf(
                        EventParams.FANCASH_CONVERTED_AMOUNT.key to CoreAnalyticProperty.createString(convertedFanCash),
                        EventParams.NAVIGATE_TO.key to CoreAnalyticProperty.createString("bonus_bet_feed"),
                    ),
                )
                (source as () -> Unit).invoke()
                Unit
            }
            // The chosen currency is passed on before the flag is set to false.
            26 -> {
                (openWagerHistoryDeepLink as (FanCashConvertCurrency) -> Unit)
                    .invoke(source as FanCashConvertCurrency)
                (id as MutableState<Boolean>).value = false
                Unit
            }
            // The item's own action runs first, then the wallet reloads, then the navigation to
            // the details route.
            27 -> {
                (source as SimpleTransactionItemViewData).clickedAction.invoke()
                (id as WalletViewModel).load()
                (openWagerHistoryDeepLink as NavController).navigate("fancash_details_screen")
                Unit
            }
            28 -> {
                // The balance is read from the State when the tap happens, not when this object
                // was built.
                val fancashBalanceAvailable = (openWagerHistoryDeepLink as State<String>).value
                (source as FanCashTransactionsViewModel).fanCashInteractor.value
                    .trackWhatIsFanCashTapped(fancashBalanceAvailable)
                (id as NavController).navigate("what_is_fancash_screen")
                Unit
            }
            else -> {
                (source as () -> Any?)()
                    .let {
                        (id as (Any?, String) -> Any?).invoke(
                            it,
                            (openWagerHistoryDeepLink as PromotionInformation).bonusCode,
                        )
                    }
                // Every index outside 0 to 28 lands here: the source callback's result and the
                // promotion's bonusCode go to the id callback, whose result is dropped.
                Unit
            }
        }
    }
}

// The click and message bodies that the branches above call (each as the tree's own lambda at that place does).

// A button's tap: its action goes to the action callback, and the button itself to the click callback.
private fun onButtonActionClicked(button: ButtonWithAction<*>, onAction: (Any) -> Unit, onButtonClick: (Any) -> Unit) {
    // The action callback is skipped when the action is null, but the button callback still runs.
    button.action?.let { onAction(it) }
    onButtonClick(button)
}

// ObservableMap.putAsync's locked step: the value is put under the key.
private fun putAsyncAction(map: ObservableMap<Any?, Any?>, key: Any?, value: Any?): Any? = map.put(key, value)

// DefaultRequestVelveTecPacketUseCase's log message of a packet request.
private fun formatRequestMessage(username: String, reason: String, extras: Map<*, *>): String =
    """
    Requesting VelveTec Packet
    username: $username
    reason: $reason
    extras: $extras
    
    """.trimIndent()

// PillTabComponent's tap: the tab's sub-tab action, then onClick.
private fun onPillTabClick(itemSelected: (Any) -> Unit, tabItem: CardsTabItem.PillTabItem, onClick: () -> Unit) {
    // The sub-tab action is passed on unchanged, so a null one still reaches the callback.
    itemSelected(tabItem.subTabAction)
    onClick()
}

// A promo button's tap: the focus is cleared, then the button's action is sent (as branches 12 to 14).
private fun onPromoButtonClick(onAction: (Any) -> Unit, button: ButtonWithAction<*>, focusManager: FocusManager) {
    focusManager.clearFocus()
    button.action?.let { onAction(it) }
}

// MoveTheLineDisplayComponent's footer tap: the action of the state before the toggle, then the toggle.
private fun onFooterToggle(itemSelected: (Any) -> Unit, viewData: MarketDisplay.MoveTheLineDisplay, footerExpanded: MutableState<*>) {
    val expanded = footerExpanded as MutableState<Boolean>
    // For example, an expanded footer sends expandedFooter's action, then the flag becomes false;
    // a collapsed one sends collapsedFooter's action and becomes true.
    if (expanded.value) itemSelected(viewData.expandedFooter.action) else itemSelected(viewData.collapsedFooter.action)
    expanded.value = !expanded.value
}

// TableBetDisplayComponent's view-all navigate action: the explicit id when given, otherwise the item id.
private fun onViewAllNavigate(onSeeAllClicked: (Any) -> Unit, id: String?, item: TableBetDisplayViewData) {
    // The id argument wins whenever it is not null; the item id is only the fallback.
    onSeeAllClicked(id ?: item.id)
}

// ViewAllToggle's tap: Navigate rows navigate, Toggle rows toggle.
private fun onViewAllActionClick(action: TableBetDisplayAction, onNavigateAction: () -> Unit, onToggleAction: () -> Unit) {
    // A Navigate action calls only the navigate callback and a Toggle action only the toggle
    // callback.
    when (action) {
        is TableBetDisplayAction.Navigate -> onNavigateAction()
        is TableBetDisplayAction.Toggle -> onToggleAction()
    }
}

// The view model's analytics delegate (the Koin single it injects).
private val FanCashDetailsViewModel.analytics: Lazy<AmplitudeAnalyticsDelegate>
    get() = inject()
