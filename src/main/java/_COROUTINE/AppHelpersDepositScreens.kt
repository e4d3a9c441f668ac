/*
 * Builds the deposit method selection UI in Compose. showDepositMethodSelectionScreen gets the
 * interactor from a Koin view model and attaches a lifecycle observer to it. It also creates the
 * modal sheet state and three remembered holders, then passes them all to
 * DepositMethodSelectionLayout. showDepositMethodSheet wraps the top bar and
 * DepositMethodSelectionBody in a Scaffold. The body draws the title, offer, promos, the stored,
 * popular and new method lists, and an optional banner dialog. User input goes back out as
 * DepositMethodSelectionInputAction through onAction, and confirmSheetValueChange clears the
 * shared sheetContent whenever the sheet hides.
 */
package _COROUTINE

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.welbezo.domain.betslipv2.repo.SwipeToDeleteBox
import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxAction
import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxViewData
import com.welbezo.shared.ui.components.CommonPromoComponent
import com.welbezo.shared.ui.components.notifications.CommonColoredNotificationBoxComponent
import com.welbezo.shared.ui.components.notifications.CommonNotificationBoxComponent
import com.welbezo.shared.ui.components.notifications.NotificationElements
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.wallet.deposit.methodselction.DepositItemViewData
import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodListViewData
import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionInputAction
import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionInteractor
import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionScreenData
import com.welbezo.shared.wallet.model.DepositInitiation
import com.welbezo.sportsbook.android.theme.dividerColor
import com.welbezo.sportsbook.android.utils.PaymentApp
import com.welbezo.sportsbook.android.utils.isAppInstalled
import com.welbezo.sportsbook.android.viewmodels.LifecycleObserverEffect
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import com.welbezo.sportsbook.android.shareablebetslip.ActionDispatcher
import com.welbezo.sportsbook.android.wallet.ui.ColoredNotificationContent
import com.welbezo.sportsbook.android.wallet.ui.DepositMethodNotificationContent
import com.welbezo.sportsbook.android.wallet.ui.DepositMethodSelectionLayout
import org.chromium.support_lib_boundary.util.UtilityHelpers
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

/**
 * The deposit method selection screens that the original build folded into AppHelpers' companion,
 * moved out of AppHelpersScreens (whose other screens wait on other parts) so the wallet's deposit
 * flow builds on its own.
 */
object AppHelpersDepositScreens {
        /**
         * Holds no state of its own: everything drawn comes from viewData and notification, and
         * user input leaves only through the callbacks, so the caller owns whatever produces these
         * values.
         */
        @Composable
        @JvmStatic
        fun showDepositMethodSheet(
            viewData: DepositMethodSelectionScreenData,
            onAction: (DepositMethodSelectionInputAction) -> Unit,
            notification: ColoredNotificationBoxViewData?,
            handleNotification: (Any?) -> Unit,
            onDismissNotification: () -> Unit
        ) {
            // The Scaffold's content padding is handed to the body, which applies it first, so the
            // body's column starts below the top bar.
            Scaffold(
                topBar = { DepositMethodSelectionTopBar(onAction, viewData) },
                backgroundColor = MaterialTheme.colors.background,
                content = { padding ->
                    DepositMethodSelectionBody(
                        padding, notification, viewData, onAction, onDismissNotification, handleNotification
                    )
                }
            )
        }


        /**
         * Owns the sheet state and the remembered holders and passes them down. This lets the
         * layout and confirmSheetValueChange share the same sheetContent instance across
         * recompositions.
         */
        @OptIn(ExperimentalMaterialApi::class)
        @Composable
        @JvmStatic
        fun showDepositMethodSelectionScreen(
            depositSource: DepositInitiation,
            onNavigate: (Any?) -> Unit,
            onContactSupport: (Any?) -> Unit,
            onNavigateToKYC: () -> Unit,
            handleNotification: (Any?) -> Unit,
            onHandleNavigationPath: (Any?) -> Unit
        ) {
            // Not remembered, so this check runs again on every recomposition of this function.
            val venmoAvailable = PaymentApp.Venmo.isAppInstalled()
            // selectedMethod, pendingNotification and sheetContent start as null and survive
            // recomposition. This function only creates them and passes them on.
            val selectedMethod = remember { mutableStateOf<Any?>(null) }
            val pendingNotification = remember { mutableStateOf<Any?>(null) }
            // The scope belongs to this composition, so coroutines launched from it are cancelled
            // when this screen leaves the composition.
            val scope = rememberCoroutineScope()
            val sheetContent = remember { mutableStateOf<Any?>(null) }
            // Every sheet state change is first passed to confirmSheetValueChange together with
            // the current sheet content, which can veto it.
            val sheetState = rememberModalBottomSheetState(
                initialValue = ModalBottomSheetValue.Hidden,
                confirmValueChange = { confirmSheetValueChange(sheetContent, it) },
                skipHalfExpanded = true
            )
            // Koin applies depositSource only when the view model is first created for this owner.
            // A later depositSource does not reach an existing view model.
            val viewModel: SingleViewModel<DepositMethodSelectionInteractor> = koinViewModel(
                qualifier = TypeQualifier(DepositMethodSelectionInteractor::class),
                parameters = { parametersOf(depositSource) }
            )
            // The lifecycle of the owner hosting this screen is the one observed by the effect
            // below.
            val lifecycle = LocalLifecycleOwner.current.lifecycle
            val state = viewModel.interactor
            // Rebuilt only when state or lifecycle changes, so recompositions reuse the same
            // observer.
            val stateObserver = remember(state, lifecycle, false) { LifecycleObserverEffect(lifecycle, state, false, 0) }
            // When lifecycle changes, the effect is disposed and started again with the current
            // stateObserver. Otherwise it keeps running across recompositions.
            DisposableEffect(lifecycle, effect = stateObserver)
            // The layout receives both the sheet state and the sheetContent holder that the sheet
            // state's confirm callback clears, so both refer to the same content.
            DepositMethodSelectionLayout(
                state,
                venmoAvailable,
                onNavigate,
                sheetState,
                sheetContent,
                scope,
                handleNotification,
                pendingNotification,
                selectedMethod,
                onContactSupport,
                onNavigateToKYC,
                onHandleNavigationPath
            )
        }



        /**
         * Each row sits inside key(item), so Compose tracks rows by item rather than by position.
         * When one row is swiped away, the rows after it keep their own state instead of taking
         * their neighbour's.
         */
        @Composable
        @JvmStatic
        fun showStoredPaymentsList(
            data: DepositMethodSelectionScreenData,
            onAction: (DepositMethodSelectionInputAction) -> Unit
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .animateContentSize()
                    .testTag("saved deposit methods")
            ) {
                // A null storedPayments gives an empty column, and animateContentSize animates
                // height changes as items are removed.
                val items = data.storedPayments?.items
                items?.forEachIndexed { index, item ->
                    key(item) {
                        // Kept as a lambda so the same row content is drawn whether or not it is
                        // wrapped in the swipe box.
                        val itemContent: @Composable () -> Unit = { DepositMethodItem(item, onAction) }
                        val removeInput = item.removeInput
                        // Removable items can be swiped away.
                        if (removeInput != null) {
                            // A swipe only sends removeInput, with a transparent background behind
                            // the row. The row goes away once data.storedPayments no longer holds
                            // the item.
                            SwipeToDeleteBox(
                                { onAction(removeInput) },
                                { itemContent() },
                                androidx.compose.ui.graphics.Color.Transparent
                            )
                        } else {
                            itemContent()
                        }
                        // Example: with three items, lastIndex is 2, so dividers follow rows 0 and
                        // 1 only.
                        val currentItems = data.storedPayments?.items
                        // Draws a divider between items and none after the last one.
                        if (currentItems == null || index != currentItems.lastIndex) {
                            Divider(color = MaterialTheme.colors.dividerColor)
                        }
                    }
                }
            }
        }
}

/** The screen's top bar: its navigation button (back or close), which sends the button's action. */
@Composable
fun DepositMethodSelectionTopBar(
    onAction: (DepositMethodSelectionInputAction) -> Unit,
    viewData: DepositMethodSelectionScreenData,
) {
    // Passes the screen's onAction on to the shared navigation top bar as an Any? callback, so the
    // button's action reaches the same handler as the body's actions.
    UtilityHelpers.navigationTopBar(viewData.navigationButton, onAction = onAction as (Any?) -> Unit)
}

/**
 * The body of the deposit method selection: title, offer and promos, then the stored, popular and
 * new payment methods, each list with its title, subtitle and notification. A pending colored
 * notification (ShowNotificationBanner) is shown over the screen until dismissed.
 */
@Composable
fun DepositMethodSelectionBody(
    padding: PaddingValues,
    notification: ColoredNotificationBoxViewData?,
    viewData: DepositMethodSelectionScreenData,
    onAction: (DepositMethodSelectionInputAction) -> Unit,
    onDismissNotification: () -> Unit,
    handleNotification: (Any?) -> Unit,
) {
    // The scaffold insets are applied first, then 16 dp on start, end and bottom. verticalScroll
    // follows fillMaxSize, so the whole body scrolls inside the screen height.
    Column(
        modifier = Modifier
            .padding(padding)
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
    ) {
        CommonTextItemComponent(viewData.title)
        Spacer(modifier = Modifier.height(24.dp))
        // The offer is drawn only when present, and its clicks go straight to onAction without
        // being mapped.
        viewData.offerViewData?.let {
            CommonPromoComponent(
                modifier = Modifier.padding(vertical = 16.dp),
                viewData = it,
                onPromoClicked = onAction,
            )
        }
        // A promo's close icon dismisses that promo.
        viewData.promos.forEach { promo ->
            CommonNotificationBoxComponent(
                viewData = promo,
                onClick = { if (it == NotificationElements.CLOSE_ICON) onAction(DepositMethodSelectionInputAction.DismissPromo(promo.id)) },
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
        // Drawn only when storedPayments is non-null. The rows come from showStoredPaymentsList,
        // which reads the same viewData, so the header and rows always describe one list.
        viewData.storedPayments?.let { stored ->
            DepositMethodListHeader(stored)
            // The notification fades in but vanishes at once, because the exit fade lasts 0 ms.
            AnimatedVisibility(
                visible = stored.notification != null,
                enter = fadeIn(),
                exit = fadeOut(animationSpec = tween(durationMillis = 0)),
            ) {
                DepositMethodNotificationContent(viewData, 0)(this)
            }
            AppHelpersDepositScreens.showStoredPaymentsList(viewData, onAction)
            Spacer(modifier = Modifier.height(32.dp))
        }
        // Popular methods are tiles whose tap sends the tile's selected input.
        viewData.popularPayments?.let { popular ->
            CommonTextItemComponent(popular.title)
            // Every popular item is drawn. A tile with clickable false ignores taps, and a tile
            // with a null selectedInput sends nothing when tapped.
            popular.items.forEach { item ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(enabled = item.clickable) { item.selectedInput?.let(onAction) }
                        .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
                ) {
                    CommonTextItemComponent(item.title)
                    item.subtitle?.let { CommonTextItemComponent(it) }
                }
            }
            Spacer(modifier = Modifier.height(32.dp))
        }
        // New methods are drawn directly with DepositMethodItem, with no key and no swipe box, so
        // they cannot be swiped away like stored ones.
        viewData.newPayments?.let { newPayments ->
            DepositMethodListHeader(newPayments)
            AnimatedVisibility(
                visible = newPayments.notification != null,
                enter = fadeIn(),
                exit = fadeOut(animationSpec = tween(durationMillis = 0)),
            ) {
                DepositMethodNotificationContent(viewData, 1)(this)
            }
            newPayments.items.forEachIndexed { index, item ->
                DepositMethodItem(item, onAction)
                // Same divider rule as the stored list: a three-item list gets dividers after rows
                // 0 and 1. An empty list draws no rows and no divider.
                if (index != newPayments.items.lastIndex) {
                    Divider(color = MaterialTheme.colors.dividerColor)
                }
            }
        }
    }
    // The banner sits at the bottom over the dimmed screen: Dismiss clears it, Navigate goes to
    // handleNotification with the banner's action.
    notification?.let { banner ->
        Dialog(onDismissRequest = onDismissNotification) {
            // The dismiss callback is wrapped in an ActionDispatcher remembered per
            // onDismissNotification, so recompositions reuse one object until the callback
            // changes. The trailing call draws the returned content.
            ColoredNotificationContent(banner, remember(onDismissNotification) { object : ActionDispatcher { override fun invoke() = onDismissNotification() } }, handleNotification)()
        }
    }
}

/**
 * Shared header for the stored and new lists: title, optional subtitle, then 8 dp before that
 * list's notification and rows.
 */
@Composable
private fun DepositMethodListHeader(list: DepositMethodListViewData) {
    CommonTextItemComponent(list.title)
    list.subtitle?.let { CommonTextItemComponent(it) }
    Spacer(modifier = Modifier.height(8.dp))
}

/** One deposit method row (8dp above and below); a tap sends the row's selected input. */
@Composable
internal fun DepositMethodItem(item: DepositItemViewData, onAction: (DepositMethodSelectionInputAction) -> Unit) {
    // The primary and secondary actions both send the row's selectedInput, so here they act the
    // same. A null selectedInput sends nothing.
    com.welbezo.sportsbook.android.wallet.ui.components.DepositMethodItem(
        modifier = Modifier.padding(vertical = 8.dp),
        depositItemViewData = item,
        onAction = { it.selectedInput?.let(onAction) },
        onSecondaryAction = { it.selectedInput?.let(onAction) },
    )
}

/** The deposit sheet only closes to Hidden with its content cleared; every change is allowed. */
internal fun confirmSheetValueChange(sheetContent: MutableState<Any?>, value: ModalBottomSheetValue): Boolean {
    // On Hidden the shared sheetContent is set to null, so the sheet holds no content while it is
    // closed. Expanded leaves sheetContent as it is.
    if (value == ModalBottomSheetValue.Hidden) {
        sheetContent.value = null
    }
    return true
}
