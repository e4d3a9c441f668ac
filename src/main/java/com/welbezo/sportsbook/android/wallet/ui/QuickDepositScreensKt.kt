/*
 * Builds the Compose UI for the quick deposit bottom sheet. A host gets the interactor from a Koin
 * ViewModel, ties it to the lifecycle and renders its screenViewData state. A sheet cross-fades
 * between screen types, and two functions draw the amount-entry and method-selection screens. Data
 * flows one way: state comes down from the interactor, and every user input goes back up as a
 * value through one onAction callback, which hides the keyboard and passes it to
 * interactor.itemSelected. A QuickDepositActionHandler built from the host's callbacks shares the
 * pendingAction state with TrustlyLauncher, and Trustly results come back to the interactor as
 * OnTrustlyReturn or OnTrustlyCanceled.
 */
package com.welbezo.sportsbook.android.wallet.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.core.ActionsCorePublisher
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.ui.components.CommonPromoComponent
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.icons.IconView
import com.welbezo.shared.ui.components.miscellaneous.LoadingIndicator
import com.welbezo.shared.ui.components.notifications.CommonColoredNotificationBoxComponent
import com.welbezo.shared.ui.components.notifications.CommonNotificationBoxComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.wallet.deposit.amountscreen.DepositWebViewData
import com.welbezo.shared.wallet.model.DepositInitiation
import com.welbezo.shared.wallet.quickdeposit.QuickDepositInteractor
import com.welbezo.shared.wallet.quickdeposit.model.QuickDepositButtonType
import com.welbezo.shared.wallet.quickdeposit.model.QuickDepositPresetItemViewData
import com.welbezo.shared.wallet.quickdeposit.model.QuickDepositScreenData
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.common.ui.PreviewContainer
import com.welbezo.sportsbook.android.limitsv2.LimitDetailsItem
import com.welbezo.sportsbook.android.theme.InactivePresetBackground
import com.welbezo.sportsbook.android.theme.SheetBackground
import com.welbezo.sportsbook.android.theme.brandPrimary
import com.welbezo.sportsbook.android.theme.cardBackground
import com.welbezo.sportsbook.android.theme.cardDividerColor
import com.welbezo.sportsbook.android.theme.separatorColor
import com.welbezo.sportsbook.android.theme.textOnBrand
import com.welbezo.sportsbook.android.utils.PaymentApp
import com.welbezo.sportsbook.android.utils.isAppInstalled
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.ui.components.notifications.NotificationElements
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.utils.SpaceFiller
import com.welbezo.shared.wallet.quickdeposit.QuickDepositScreenActions
import com.welbezo.shared.wallet.quickdeposit.QuickDepositScreenInputActions
import androidx.activity.compose.BackHandler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import com.welbezo.sportsbook.android.wallet.ui.components.CvvWebView
import com.welbezo.sportsbook.android.wallet.ui.components.DepositMethodItem
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

/**
 * A pill-shaped preset amount button. percent = 100 rounds each end into a full semicircle at any
 * height. An active preset gets a brand fill with on-brand text, and an inactive one gets
 * InactivePresetBackground with brand-coloured text.
 */
@Composable
fun QuickDepositPresetButton(
    data: QuickDepositPresetItemViewData,
    onClick: (QuickDepositPresetItemViewData) -> Unit,
    modifier: Modifier
) {
    val focusManager = LocalFocusManager.current
    val backgroundColor: Color
    val textColor: Color
    if (data.isActive) {
        backgroundColor = MaterialTheme.colors.brandPrimary
        textColor = MaterialTheme.colors.textOnBrand
    } else {
        backgroundColor = InactivePresetBackground
        textColor = MaterialTheme.colors.brandPrimary
    }
    // Focus is cleared before the click is forwarded, so a focused amount field stops being
    // focused when a preset is picked and the focus-driven scroll in QuickDepositContent does not
    // fire. The label colour comes from textColor on the text component, not from the button's
    // contentColor.
    Button(
        onClick = {
            focusManager.clearFocus()
            onClick(data)
        },
        modifier = modifier,
        shape = RoundedCornerShape(
            percent = 100
        ),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = MaterialTheme.colors.onPrimary
        ),
        contentPadding = ButtonDefaults.ContentPadding
    ) {
        CommonTextItemComponent(
            data = TextItemViewData(data.dollarAmount),
            color = textColor
        )
    }
}

/**
 * The amount-entry screen. Every input leaves through onAction, and publisher is used only by the
 * CVV web view further down.
 */
@Composable
fun QuickDepositContent(
    screen: QuickDepositScreenData.QuickDepositScreen,
    onAction: (Any) -> Unit,
    publisher: ActionsCorePublisher<QuickDepositScreenActions>
) {
    val focusRequester = remember { FocusRequester() }
    val interactionSource = remember { MutableInteractionSource() }
    // This is true only while the amount field is focused, because the same interactionSource is
    // handed to that field below.
    val isAmountFocused by interactionSource.collectIsFocusedAsState()
    val scrollState = rememberScrollState()
    // CVV scroll requests come from a plain callback outside composition, so a scope is needed to
    // launch the suspending animateScrollTo.
    val scope = rememberCoroutineScope()

    // Keeps the amount field visible while it is being edited
    LaunchedEffect(isAmountFocused) {
        // The effect restarts on every focus change. Only gaining focus scrolls, to maxValue (the
        // bottom of the column), and losing focus does nothing.
        if (isAmountFocused) {
            scrollState.animateScrollTo(scrollState.maxValue)
        }
    }

    // The whole screen scrolls as one column, so a scroll to maxValue brings the amount row and
    // the CVV row into view.
    Column(
        modifier = Modifier.verticalScroll(scrollState)
    ) {
        CommonTextItemComponent(
            data = screen.title
        )

        Row(
            horizontalArrangement = Arrangement.spacedBy(space = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CommonTextItemComponent(
                data = screen.currentBalanceViewData.label
            )

            CommonTextItemComponent(
                data = screen.currentBalanceViewData.amount,
                modifier = Modifier.testTag("cash balance label")
            )
        }

        Spacer(modifier = Modifier.height(8.dp))
        // The offer block is drawn only when offerViewData is non-null. Whatever value the promo
        // component emits goes unchanged to onAction and so reaches the host's cast.
        screen.offerViewData?.let {
            CommonPromoComponent(
                modifier = Modifier.padding(vertical = 16.dp),
                viewData = it,
                onPromoClicked = onAction
            )
        }

        // Each promo gets its own notification box followed by an 8 dp gap. The box reacts only to
        // its close icon, which sends DismissPromo with that promo's id. The 0 ms exit means a
        // dismissed promo vanishes with no fade.
        screen.promos.forEach { promo ->
            AnimatedVisibility(
                visible = screen.promos.any { p -> p.id == promo.id },
                enter = fadeIn(),
                exit = fadeOut(animationSpec = tween(durationMillis = 0))
            ) {
                CommonNotificationBoxComponent(
                    viewData = promo,
                    onClick = { if (it == NotificationElements.CLOSE_ICON) onAction(QuickDepositScreenInputActions.DismissPromo(promo.id)) }
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
        }

        // Presets each take weight 1 and the amount field takes 1.2. With three presets, the field
        // gets 1.2 / 4.2 ≈ 29% of the width left after the 8 dp gaps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("deposit value options"),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(space = 8.dp)
        ) {
            // A click sends preset.input rather than the preset itself, so the interactor decides
            // the new amount and which preset becomes active.
            screen.depositPresets.forEach { preset ->
                QuickDepositPresetButton(
                    data = preset,
                    onClick = { onAction(preset.input) },
                    modifier = Modifier
                        .weight(1f)
                        .testTag("deposit value")
                )
            }

            // The field shows the text, label and error flag from depositAmountViewData. Each edit
            // sends UpdateDepositAmount, so the displayed text always comes back through the
            // interactor's state. Passing interactionSource here is what drives isAmountFocused.
            coil3.network.g.DecimalAmountField(
                Modifier
                    .weight(1.2f)
                    .testTag("deposit total"),
                screen.depositAmountViewData.amount.text,
                focusRequester,
                { onAction(QuickDepositScreenInputActions.UpdateDepositAmount(it)) },
                false,
                screen.depositAmountViewData.label,
                screen.depositAmountViewData.hasError,
                null,
                null,
                null,
                interactionSource
            )
        }

        Spacer(
            modifier = Modifier.height(height = 16.dp)
        )

        Divider(color = MaterialTheme.colors.separatorColor)

        Spacer(
            modifier = Modifier.height(height = 16.dp)
        )

        // The limits summary appears only when limitsData is non-null.
        screen.limitsData?.let { limitDetails ->
            LimitDetailsItem(
                data = limitDetails
            )
        }

        // Any action from this method item is sent as UseOtherMethodPressed, whatever the item
        // reports.
        screen.depositItemViewData?.let { data ->
            DepositMethodItem(
                modifier = Modifier.testTag("deposit method"),
                depositItemViewData = data,
                onAction = { onAction(QuickDepositScreenInputActions.UseOtherMethodPressed) }
            )
        }

        // What this area shows depends on the depositWebViewData variant. When it is null, the
        // area is empty.
        screen.depositWebViewData?.let { data ->
            when (data) {
                is DepositWebViewData.DisplayCVV -> {
                    // The method item's weight animates from 0.75 while loading to 0.5 once
                    // loaded. With the web view at 0.2 and the spinner at 0.25, the item's share
                    // is 0.75 / 1.2 = 62.5% while loading and 0.5 / 0.7 ≈ 71% after. The
                    // unweighted chevron takes its width first.
                    val depositItemWeight by animateFloatAsState(
                        targetValue = if (data.isLoading) 0.75f else 0.5f,
                        label = "deposit item weight"
                    )
                    // The whole row sends UseOtherMethodPressed on a tap, but the click is
                    // disabled while loading.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(enabled = !data.isLoading) { onAction(QuickDepositScreenInputActions.UseOtherMethodPressed) },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        DepositMethodItem(
                            modifier = Modifier
                                .weight(depositItemWeight)
                                .padding(top = 8.dp),
                            depositItemViewData = data.depositItemViewData,
                            onAction = { onAction(QuickDepositScreenInputActions.UseOtherMethodPressed) }
                        )
                        // While loading, the web view stays composed and keeps its 0.2 weight, but
                        // it is invisible at alpha 0. It fades to 1 once isLoading turns false.
                        val cvvAlpha by animateFloatAsState(
                            targetValue = if (data.isLoading) 0f else 1f,
                            label = "CVV field alpha"
                        )
                        // The web view cannot be rendered in previews
                        if (!LocalInspectionMode.current) {
                            // The web view receives the action publisher and onAction. Its scroll
                            // request scrolls the column to the bottom through the remembered
                            // scope.
                            CvvWebView(
                                modifier = Modifier
                                    .weight(0.2f)
                                    .animateContentSize(),
                                alpha = cvvAlpha,
                                url = data.url,
                                disableTouch = data.disableTouch,
                                kmActions = publisher,
                                onAction = onAction,
                                onScrollRequest = {
                                    scope.launch {
                                        scrollState.animateScrollTo(scrollState.maxValue)
                                    }
                                }
                            )
                        }
                        // The spinner occupies its own 0.25-weight box only while loading. It
                        // disappears from the row's weights once loading ends.
                        if (data.isLoading) {
                            Box(
                                modifier = Modifier
                                    .weight(0.25f)
                                    .padding(top = 8.dp, end = 32.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                LoadingIndicator()
                            }
                        }
                        // The chevron is drawn in every DisplayCVV state, outside the weighted
                        // children.
                        IconView(
                            IconViewData.Local(CommonIcon.CHEVRON_DOWN),
                            modifier = Modifier.padding(start = 8.dp)
                        )
                    }
                }

                is DepositWebViewData.DisplayWebView -> {

                }

                is DepositWebViewData.TrustlyBankViewData.TrustlyData -> {

                }

                DepositWebViewData.TrustlyBankViewData.Loading -> {

                }

                is DepositWebViewData.DisplayRetry -> {
                    // SpaceFiller on both sides surrounds the retry title and button, which are
                    // centred horizontally in the column. Pressing the button sends
                    // WebViewRetryPressed.
                    SpaceFiller()
                    CommonTextItemComponent(
                        data = data.title,
                        modifier = Modifier.align(Alignment.CenterHorizontally)
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    CommonButtonViewDataComponent(
                        item = data.button.button,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        contentPadding = PaddingValues(horizontal = 16.dp),
                        onClick = { onAction(QuickDepositScreenInputActions.WebViewRetryPressed) }
                    )
                    SpaceFiller()
                }
            }
        }

        Spacer(
            modifier = Modifier.height(height = 24.dp)
        )

        // An error box, when present, sits just above the deposit button.
        screen.errorData?.let { data ->
            CommonColoredNotificationBoxComponent(
                modifier = Modifier.padding(vertical = 16.dp),
                viewData = data
            )
        }

        // The button type chooses between the slider and a standard button. Both send the action
        // carried in the button data, not a fixed action.
        when (val depositButton = screen.depositButton) {
            is QuickDepositButtonType.SliderButton -> {
                // The slider gets the button view data and a callback that sends
                // depositButton.button.action.
                okhttp3.internal.platform.l.SwipeToConfirmButton(
                    Modifier.testTag("make deposit slider"),
                    depositButton.button.button,
                    { onAction(depositButton.button.action) },
                    0.dp,
                    0.dp,
                    4.dp,
                    false,
                    false,
                    0.dp
                )
            }

            is QuickDepositButtonType.StandardButton -> {
                CommonButtonViewDataComponent(
                    item = depositButton.button.button,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onAction(depositButton.button.action) }
                )
            }
        }
    }
}

/**
 * The method-selection screen. It uses its own unnamed scroll state because nothing here scrolls
 * in code.
 */
@Composable
fun QuickDepositSelectionContent(
    screen: QuickDepositScreenData.QuickDepositSelectionScreen,
    onAction: (Any) -> Unit
) {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState())
    ) {
        //Title
        CommonTextItemComponent(
            data = screen.title,
        )

        //Balance
        Row(
            horizontalArrangement = Arrangement.spacedBy(space = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CommonTextItemComponent(
                data = screen.currentBalanceViewData.label,
            )

            CommonTextItemComponent(
                data = screen.currentBalanceViewData.amount,
            )
        }

        Spacer(modifier = Modifier.height(24.dp))
        // The coloured notification appears only when notificationData is non-null, with 24 dp
        // below it.
        screen.notificationData?.let { notificationData ->
            CommonColoredNotificationBoxComponent(
                modifier = Modifier.padding(bottom = 24.dp),
                viewData = notificationData,
            )
        }

        // The background is drawn with its own 8 dp shape. The 16 dp clip applies only to what is
        // drawn after it, which is the padded list of methods.
        Column(
            modifier = Modifier
                .background(MaterialTheme.colors.cardBackground, RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(16.dp))
                .padding(16.dp)
                .testTag("saved deposit methods")
        ) {
            // Choosing a method sends DepositMethodSelected with the id that the item's own action
            // reports.
            screen.depositMethods.forEach { method ->
                DepositMethodItem(
                    modifier = Modifier
                        .padding(vertical = 8.dp)
                        .testTag("deposit method"),
                    depositItemViewData = method,
                    onAction = { item ->
                        onAction(QuickDepositScreenInputActions.DepositMethodSelected(item.id))
                    },
                )
                // A divider follows every method, including the last one.
                Divider(color = MaterialTheme.colors.cardDividerColor)
            }
        }

        // This button sends the action carried by openFullDepositFlowButton.
        CommonButtonViewDataComponent(
            item = screen.openFullDepositFlowButton.button,
            modifier = Modifier.testTag("open deposit flow button"),
            onClick = { onAction(screen.openFullDepositFlowButton.action) }
        )
    }
}

@Preview
@Composable
fun DepositPreviewPrimary() {
    PreviewContainer {
    }
}

@Preview
@Composable
fun DepositPreviewSecondary() {
    PreviewContainer {
    }
}

/**
 * The sheet frame shared by every quick deposit screen. It draws the background, the padding and
 * the drag handle, and hands the content to a cross-fade keyed on screen type.
 */
@Composable
fun QuickDepositBottomSheet(
    screenData: QuickDepositScreenData,
    onAction: (Any) -> Unit,
    kmActions: ActionsCorePublisher<QuickDepositScreenActions>,
    onBack: () -> Unit,
    onHandleNavigationPath: (Any) -> Unit
) {
    // When canDismissSheet is false, this handler is disabled and a back press falls through to
    // any other back handler.
    BackHandler(
        screenData.canDismissSheet,
        { onBack() }
    )
    // The padding is held in remembered state so the screen content inside the Crossfade can
    // replace it, which re-pads the Column. The default is 16 dp on the start, end and bottom,
    // with no top padding. A value set by one screen stays until another sets it.
    val contentPadding = remember {
        mutableStateOf(PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp))
    }
    Column(
        modifier = Modifier
            .background(SheetBackground, RectangleShape)
            .animateContentSize()
            .padding(contentPadding.value)
    ) {
        // The promo details screen has no drag handle. Every other screen gets 6 dp, the handle
        // image, then 24 dp.
        if (screenData !is QuickDepositScreenData.QuickDepositPromoDetailsScreen) {
            //Drag handle
            Spacer(modifier = Modifier.height(6.dp))
            Image(
                painter = painterResource(id = R.drawable.ic_drag_handle),
                contentDescription = "Bottom sheet indicator",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .testTag("drawer handle")
            )
            Spacer(modifier = Modifier.height(24.dp))
        }

        // Only a change of screenType starts the 300 ms fade. Updates that keep the same type
        // recompose in place. Each faded screen type draws the current screenData only when the
        // two agree, and sets the column's padding for its screen.
        Crossfade(
            targetState = screenData.screenType,
            animationSpec = tween(durationMillis = 300)
        ) { screenType ->
            QuickDepositScreenContent(screenData, contentPadding, onAction, kmActions, onHandleNavigationPath)(screenType)
        }
    }
}

/**
 * The entry point for quick deposit. It wires a Koin-provided interactor to the lifecycle, renders
 * its view state in the bottom sheet, and routes its actions and Trustly results.
 */
@Composable
fun QuickDepositHost(
    onClose: () -> Unit,
    onNavigateToFullDepositFlow: () -> Unit,
    onBack: () -> Unit,
    onGoToKYC: () -> Unit,
    onContactCustomerSupport: () -> Unit,
    depositSource: DepositInitiation,
    onHandleNavigationPath: (Any) -> Unit,
) {
    val isVenmoEnabled = PaymentApp.Venmo.isAppInstalled()
    val keyboardController = LocalSoftwareKeyboardController.current
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The same state object is handed to QuickDepositActionHandler, and its current value is
    // passed to TrustlyLauncher on each recomposition.
    val pendingAction = remember { mutableStateOf<Map<String, Any?>?>(null) }

    // The ViewModel is looked up by the QuickDepositInteractor type qualifier. depositSource is
    // passed through parametersOf when Koin creates the instance.
    val viewModel = koinViewModel<SingleViewModel<QuickDepositInteractor>>(
        qualifier = TypeQualifier(QuickDepositInteractor::class),
        parameters = { parametersOf(depositSource) }
    )
    val interactor = viewModel.interactor
    interactor.setVenmoAvailable(isVenmoEnabled)
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on the lifecycle, so a new owner removes the old observer and adds a fresh one.
    // addObserver replays events up to the current state, so an already-started screen still gets
    // start and onResume. Other events are ignored.
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> interactor.start()
                Lifecycle.Event.ON_RESUME -> interactor.onResume()
                Lifecycle.Event.ON_STOP -> interactor.stop()
                else -> Unit
            }
        }
        lifecycle.addObserver(observer)
        // Removing the observer stops lifecycle calls into the interactor once the host leaves
        // composition.
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }

    // Every emission of screenViewData recomposes the view-state screen. The sheet lambda is given
    // the screen data to draw.
    val viewState by interactor.screenViewData.collectAsState()
    // Every value sent to onAction is cast to QuickDepositScreenInputActions, and any other type
    // throws ClassCastException. The keyboard is hidden before each action is passed on.
    CommonViewStateScreen(modifier = Modifier, viewState = viewState) { screenData -> QuickDepositBottomSheet(
        screenData = screenData,
        onAction = { action ->
            keyboardController?.hide()
            interactor.itemSelected(action as QuickDepositScreenInputActions)
        },
        kmActions = interactor.actionEvents,
        onBack = onBack,
        onHandleNavigationPath = onHandleNavigationPath
    ) }
    // The interactor's actions reach the host's callbacks (a finished deposit closes the sheet) through
    // QuickDepositActionHandler, and Trustly's page opens while an OpenTrustly action holds its data.
    val handler = remember(keyboardController, onClose, onNavigateToFullDepositFlow, scope, context, interactor, onContactCustomerSupport, onBack, onGoToKYC, onHandleNavigationPath) {
        // The handler is rebuilt only when one of the remembered keys changes. pendingAction is
        // not a key because it is the same remembered state object for the host's lifetime.
        QuickDepositActionHandler(keyboardController, onClose, onNavigateToFullDepositFlow, scope, onContactCustomerSupport, onBack, onGoToKYC, onHandleNavigationPath, context, interactor, pendingAction)
    }
    androidx.work.impl.N(interactor) { action -> handler(action) }
    // Both callbacks are remembered per interactor, so the same lambda instances are passed on
    // each recomposition. A return map becomes OnTrustlyReturn and a cancel map becomes
    // OnTrustlyCanceled.
    androidx.versionedparcelable.a.TrustlyLauncher(
        pendingAction.value,
        remember(interactor) { { data: Map<String, String> -> interactor.itemSelected(QuickDepositScreenInputActions.OnTrustlyReturn(data)) } },
        remember(interactor) { { data: Map<String, String> -> interactor.itemSelected(QuickDepositScreenInputActions.OnTrustlyCanceled(data)) } },
    )
}
