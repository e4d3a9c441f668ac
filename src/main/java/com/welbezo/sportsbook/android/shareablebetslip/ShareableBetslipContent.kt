/*
 * Renders a dialog for building a shareable betslip from view state that
 * SharedBetslipBuilderInteractor publishes. BetslipBuilderDialog collects that state and wraps it
 * in ShareableBetslipState, which shows either the builder screen or the error screen. The builder
 * screen lists legs through BetslipLegItem and shows a row of buttons below them. Every tap,
 * whether on a leg, its checkbox or a button, is sent back to the interactor as a
 * SharedBetslipActionInputs. The screen changes only when the interactor publishes new state, and
 * the interactor's action events are what dismiss the dialog.
 */
package com.welbezo.sportsbook.android.shareablebetslip

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Checkbox
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavHostController
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.shareablebetslip.SharedBetslipActionInputs
import com.welbezo.shared.shareablebetslip.SharedBetslipBuilderInteractor
import com.welbezo.shared.shareablebetslip.models.SharedBetslipBuilderScreenData
import com.welbezo.shared.shareablebetslip.models.SharedBetslipErrorScreenData
import com.welbezo.shared.shareablebetslip.models.SharedBetslipLegViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.notifications.CommonNotificationBoxComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupRowComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.text.HtmlTextAlignment
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.sportsbook.android.R

/**
 * Draws one leg as a checkbox followed by its texts. The checkbox value is read from
 * viewData.added and nothing is stored here, so a tap changes what is shown only after the
 * receiver of actions publishes new view data.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BetslipLegItem(
    viewData: SharedBetslipLegViewData,
    actions: (SharedBetslipActionInputs) -> Unit,
    modifier: Modifier
) {
    // Applies the caller's modifier and the outer padding, so the padded margin around the row
    // does not respond to clicks.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp,
                    vertical = 8.dp,
                )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // Sends the same action that the checkbox sends, so tapping anywhere on the
                    // row acts like tapping the checkbox; whether this adds or removes the leg is
                    // up to the receiver.
                    actions(viewData.action)
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                // Lets the selection control keep its own size instead of the minimum touch target
                CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                    // With enforcement turned off, the checkbox's own click area stays its visual
                    // size. Taps just outside it still reach the clickable row.
                    Checkbox(
                        checked = viewData.added,
                        onCheckedChange = { actions(viewData.action) }
                    )
                }
            }
            // Weight 1f gives the text column all the width left after the checkbox column.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp)
            ) {
                Row {
                    // The weighted title takes the free space in this row, which pushes the odds
                    // to the trailing edge.
                    CommonTextItemComponent(
                        viewData.title,
                        modifier = Modifier.weight(1f),
                    )
                    // Forces P4 typography on a copy of the odds, so whatever typography the view
                    // data carries is replaced here.
                    CommonTextItemComponent(
                        viewData.odds.copy(typography = Typography.P4)
                    )
                }
                // Subtitle and metadata are optional; when null they are skipped and take no
                // space.
                viewData.subtitle?.let {
                    CommonTextItemComponent(
                        it
                    )
                }
                viewData.metadata?.let {
                    CommonTextGroupRowComponent(it)
                }
            }
        }
    }
}

/**
 * Gives the state screen a fixed height of 60% of the screen height. For example, an 800dp tall
 * screen gives 480dp. The navigation bar insets come before the height in the modifier chain, so
 * they are added around that fixed height.
 */
@Composable
fun ShareableBetslipState(
    state: ViewState<SharedBetslipBuilderScreenData, SharedBetslipErrorScreenData>,
    onBack: () -> Unit,
    actions: (SharedBetslipActionInputs) -> Unit,
    modifier: Modifier
) {
    val screenHeight = LocalConfiguration.current.screenHeightDp * 0.6f
    Box(
        modifier =
            modifier
                .navigationBarsPadding()
                .fillMaxWidth()
                .height(screenHeight.dp)
    ) {
        // Picks the composable from the state. Error data goes to BetslipErrorScreen and loaded
        // data goes to BetslipBuilderScreen, with onBack wired to the builder's close button.
        CommonViewStateScreen(
            viewState = state,
            errorContent = { errorData: SharedBetslipErrorScreenData -> BetslipErrorScreen(errorData, actions) },
            onLoaded = { screenData: SharedBetslipBuilderScreenData -> BetslipBuilderScreen(screenData, onBack, actions) }
        )
    }
}

/**
 * Composable for the betslip builder screen.
 *
 * This screen provides the UI for creating and displaying a betslip,
 * including background image, title, buttons, and legs.
 *
 * @param data
 *   SharedBetslipBuilderScreenData containing the content and configuration for the screen
 * @param onClose
 *   Function to invoke when the close action is triggered.
 * @param actions
 *   Function to invoke when specific actions are triggered.
 */
@Composable
fun BetslipBuilderScreen(
    data: SharedBetslipBuilderScreenData,
    onClose: () -> Unit,
    actions: (SharedBetslipActionInputs) -> Unit
) {
    // Main container with background image
    Box {
        // Background image
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(data.backgroundImage)
                .decoderFactory(coil3.svg.SvgDecoder.Factory())
                .build(),
            contentDescription = "Shareable Background Image",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )

        // Content column
        Column {
            // Header row with the close button on the left and the title next to it, both
            // vertically centred.
            Row(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Close button
                TopBarStartContentScope.Close(
                    onClick = { onClose() },
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(32.dp, 32.dp)
                        .heightIn(32.dp, 32.dp)
                        .testTag("close_button")
                )

                // Title
                CommonTextGroupRowComponent(
                    data = data.title,
                    modifier = Modifier.padding(start = 8.dp)
                )
            }

            // Notification box (if present)
            data.notificationBoxViewData?.let { notificationData ->
                CommonNotificationBoxComponent(
                    viewData = notificationData,
                    modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.large_margin)),
                    htmlTextAlignment = HtmlTextAlignment.Start
                )
            }

            // Legs
            LazyColumn(modifier = Modifier.weight(1f)) {
                // Only the legs currently in view are composed. Every leg shares the same actions
                // callback and gets no extra modifier.
                items(data.legs.legs) { leg ->
                    BetslipLegItem(leg, actions, Modifier)
                }
            }

            // The list above takes weight 1f, so it fills only the leftover height. These buttons
            // therefore stay at the bottom of the fixed-height box however many legs there are.
            // Each button sends its own paired action.
            data.buttons.forEach { buttonWithAction: ButtonWithAction<SharedBetslipActionInputs> ->
                CommonButtonViewDataComponent(
                        item = buttonWithAction.button,
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(vertical = 8.dp)
                            .heightIn(min = 32.dp)
                            .fillMaxWidth(),
                    ) { actions(buttonWithAction.action) }
            }
        }
    }
}

/**
 * Dialog composable for displaying the shareable betslip builder flow.
 *
 * The content follows the interactor's current view state and shows
 * either the builder screen or its error screen.
 *
 * @param v
 *   Navigation object; not read here
 * @param dismissAction
 *   lambda to handle dialog dismissal
 *
 */
@Composable
fun BetslipBuilderDialog(
    v: NavHostController,
    dismissAction: () -> Unit
) {
    // Initialize the betslip builder interactor
    val builderInteractor =
        remember {
            // remember keeps one interactor for as long as the dialog stays in composition, so
            // recomposing does not fetch a new one.
            SharedBetslipBuilderInteractor.get("")
        }

    // Dismiss the dialog when the interactor asks for it
    LaunchedEffect(Unit) {
        // The Unit key starts this collection once when the dialog enters composition and cancels
        // it when the dialog leaves. collect suspends for as long as events keep arriving.
        builderInteractor.actionEvents.collect(DismissCollector(dismissAction))
    }

    // Get and collect the view data
    val publisher = remember { builderInteractor.screenViewData }
    // Reading viewState through the delegate recomposes the dialog each time the interactor
    // publishes a new state.
    val viewState by publisher.collectAsState()

    // Render the dialog content based on current state
    Dialog(onDismissRequest = dismissAction) {
        // Leg and button actions are forwarded to the interactor's itemSelected. Closing from the
        // header and dismissing the dialog both go to dismissAction.
        ShareableBetslipState(
            state = viewState,
            onBack = dismissAction,
            actions = { builderInteractor.itemSelected(it) },
            modifier = Modifier
        )
    }
}

/**
 * Shows the error state as a background image with a centred title, an optional subtitle and a
 * single action button.
 */
@Composable
fun BetslipErrorScreen(
    data: SharedBetslipErrorScreenData,
    actions: (SharedBetslipActionInputs) -> Unit
) {
    // Box draws later children on top, so the column is laid over the background image.
    Box {
        // The SVG decoder factory lets the background load from SVG data. FillBounds stretches the
        // image to the box without keeping its aspect ratio.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(data.backgroundImage)
                .decoderFactory(coil3.svg.SvgDecoder.Factory())
                .build(),
            contentDescription = "Background Image",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        // Arrangement.Center and CenterHorizontally place the whole group of texts and the button
        // in the middle of the box.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CommonTextGroupRowComponent(data.title)
            // The spacer is added only together with a subtitle, so a missing subtitle leaves a
            // single 16dp gap above the button.
            data.subtitle?.let {
                Spacer(modifier = Modifier.height(16.dp))
                CommonTextGroupRowComponent(it)
            }
            Spacer(modifier = Modifier.height(16.dp))
            // The button sends the action paired with it in the error data, which is the only way
            // to act from this screen.
            CommonButtonViewDataComponent(
                data.buttonWithAction.button,
                onClick = { actions(data.buttonWithAction.action) }
            )
        }
    }
}
