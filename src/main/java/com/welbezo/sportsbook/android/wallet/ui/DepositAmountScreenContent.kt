/*
 * Renders the deposit amount screen from one DepositAmountScreenData snapshot: the title and
 * promotions, the preset and amount entry, any error, the chosen deposit method, then one section
 * picked by the kind of depositWebViewData, and a deposit button below the scrolling area. User
 * input leaves as action objects through onAction, while actionsPublisher is handed to each
 * WebViewBox. The caller owns the MutableState parameters and this function writes to them:
 * isEditingAmount switches the amount layout, errorVisibility stores the error box height, and
 * cvvFieldFocused, webViewLoaded and retryMessageId are driven by the web view callbacks.
 */
package com.welbezo.sportsbook.android.wallet.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.welbezo.shared.core.ActionsCorePublisher
import com.welbezo.shared.ui.components.CommonPromoComponent
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.miscellaneous.CommonCheckBoxComponent
import com.welbezo.shared.ui.components.miscellaneous.LoadingIndicator
import com.welbezo.shared.ui.components.notifications.CommonNotificationBoxComponent
import com.welbezo.shared.ui.components.notifications.NotificationElements
import com.welbezo.shared.utils.SpaceFiller
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountScreenActions
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountScreenInputActions
import androidx.compose.foundation.clickable
import androidx.compose.ui.platform.LocalDensity
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountScreenData
import com.welbezo.shared.wallet.deposit.amountscreen.DepositWebViewData
import com.welbezo.sportsbook.android.betslip.ui.DrawerState
import com.welbezo.sportsbook.android.theme.dividerColor
import com.welbezo.sportsbook.android.wallet.ui.components.DepositMethodItem
import com.welbezo.sportsbook.android.wallet.ui.components.WebViewBox

@Composable
fun DepositAmountScreenContent(contentPadding: PaddingValues, screenData: DepositAmountScreenData, scrollState: ScrollState, onAction: (Any) -> Unit, isEditingAmount: MutableState<Boolean>, focusRequester: FocusRequester, interactionSource: MutableInteractionSource, errorVisibility: MutableState<Int>, actionsPublisher: ActionsCorePublisher<DepositAmountScreenActions>?, cvvFieldFocused: MutableState<Boolean>, webViewLoaded: MutableState<Boolean>, retryMessageId: MutableState<Int>, notificationState: State<DrawerState>) {
    // The outer Box exists so that the payment-processing overlay at the end can be drawn over the
    // whole screen.
    Box(Modifier.fillMaxSize()) {
        Column(Modifier
            .padding(contentPadding)
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            .fillMaxSize()) {
            // With weight(1f, fill = false) the scrolling column takes only the height its content
            // needs, up to the space left over, so the deposit button that follows stays below it
            // rather than scrolling away.
            Column(
                Modifier
                    .animateContentSize()
                    .weight(1f, fill = false)
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .testTag("deposit value options")
            ) {
                //Sub Title
                CommonTextItemComponent(screenData.title)

                // The 24dp gap is added only when nothing else follows the title, because an offer
                // brings its own 24dp vertical padding and promos add their own 16dp spacer.
                if (screenData.offerViewData == null && screenData.promos.isEmpty()) {
                    Spacer(Modifier.height(24.dp))
                }

                screenData.offerViewData?.let {
                    CommonPromoComponent(Modifier.padding(vertical = 24.dp), it, onAction)
                }

                if (screenData.promos.isNotEmpty()) {
                    Spacer(Modifier.height(16.dp))
                    Column(modifier = Modifier.fillMaxWidth()) {
                        screenData.promos.forEach { dataItem ->
                            AnimatedVisibility(
                                visible = screenData.promos.any { it.id == dataItem.id },
                                enter = fadeIn(),
                                exit = fadeOut(tween(durationMillis = 0)),
                            ) {
                                // Only a tap on the close icon is acted on, sending DismissPromo
                                // with this promo's id; taps on any other element of the box are
                                // ignored.
                                CommonNotificationBoxComponent(dataItem, onClick = { if (it == NotificationElements.CLOSE_ICON) onAction(DepositAmountScreenInputActions.DismissPromo(dataItem.id)) })
                            }
                        }
                    }
                }
                // The caller-held isEditingAmount picks the layout. The editing branch centres the
                // presets in their own row and puts the amount field below them. The other branch
                // puts the presets and the amount field side by side in one row.
                if (isEditingAmount.value) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Deposit presets
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Each preset is followed by an 8dp spacer, so the last one also gets
                            // a trailing gap. Tapping a preset sends that preset's own input
                            // object to onAction.
                            screenData.depositPresets.presets.forEach { depositPresetItemViewData ->
                                org.slf4j.helpers.k(depositPresetItemViewData, { onAction(depositPresetItemViewData.input) })
                                Spacer(Modifier.width(8.dp))
                            }
                        }

                        // Editable Deposit Amount
                        coil3.network.g.DecimalAmountField(
                            Modifier,
                            screenData.depositAmountViewData.amount.text,
                            focusRequester,
                            { onAction(DepositAmountScreenInputActions.UpdateDepositAmount(it)) },
                            true,
                            screenData.depositAmountViewData.label,
                            screenData.depositAmountViewData.hasError,
                            null, null, null,
                            interactionSource,
                        )
                    }
                } else {
                    // Deposit presets followed by the deposit amount
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                        // Here Arrangement.spacedBy(8dp) spaces the presets, so no gap is added
                        // after the last item.
                        screenData.depositPresets.presets.forEach { preset ->
                            org.slf4j.helpers.k(preset, { onAction(preset.input) }, Modifier.testTag("deposit value"))
                        }

                        // This is the same amount field as in the editing branch, but it is passed
                        // false instead of true. A click sets isEditingAmount to true, which
                        // recomposes into the editing layout.
                        coil3.network.g.DecimalAmountField(
                            Modifier.testTag("deposit total").clickable { isEditingAmount.value = true },
                            screenData.depositAmountViewData.amount.text,
                            focusRequester,
                            { onAction(DepositAmountScreenInputActions.UpdateDepositAmount(it)) },
                            false,
                            screenData.depositAmountViewData.label,
                            screenData.depositAmountViewData.hasError,
                            null, null, null,
                            interactionSource,
                        )
                    }
                }

                // The box fades in when errorData appears and fades out when it goes away. The
                // inner null check is needed because the content still composes during the exit
                // fade, when errorData is already null.
                AnimatedVisibility(
                    visible = screenData.errorData != null,
                    modifier = Modifier.padding(top = 16.dp),
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    // Each time the error box is measured, its height in pixels is written to
                    // errorVisibility.
                    screenData.errorData?.let { errorData ->
                        CommonNotificationBoxComponent(errorData, Modifier.onSizeChanged { errorVisibility.value = it.height })
                    }
                }

                // Without an error the stored error height is reset and a larger gap is used
                val spacerHeight = if (screenData.errorData == null) {
                    errorVisibility.value = 0
                    40
                } else {
                    24
                }

                //Selected Deposit Method/Account
                screenData.depositItemViewData?.let {
                    // The divider and its spacers are drawn only when a selected method exists, so
                    // no empty separator appears otherwise.
                    Spacer(Modifier.height(spacerHeight.dp))
                    Divider(color = MaterialTheme.colors.dividerColor)
                    Spacer(Modifier.height(24.dp))
                    DepositMethodItem(depositItemViewData = it)
                }

                screenData.depositWebViewData?.let { viewData ->
                    when (viewData) {
                        is DepositWebViewData.DisplayCVV -> {
                            Spacer(Modifier.height(spacerHeight.dp))
                            CommonTextItemComponent(viewData.title)

                            // The three weights move together. While loading they are 0.7 for the
                            // method item, 0.3 for the CVV box and 0.3 for the indicator, so the
                            // item gets 0.7/1.3, about 54% of the row. Once loaded, the indicator
                            // is removed and the method item and CVV box get 0.5 each.
                            val loadingWeight by animateFloatAsState(if (viewData.isLoading) 0.3f else 0.5f, label = "loading weight")
                            val depositItemWeight by animateFloatAsState(if (viewData.isLoading) 0.7f else 0.5f, label = "deposit item weight")
                            val cvvWeight by animateFloatAsState(if (viewData.isLoading) 0.3f else 0.5f, label = "CVV weight")
                            Spacer(Modifier.height(8.dp))

                            Row(Modifier.fillMaxWidth()) {
                                DepositMethodItem(
                                    modifier = Modifier.weight(depositItemWeight).padding(top = 8.dp),
                                    depositItemViewData = viewData.depositItemViewData
                                )

                                // Alpha 0 keeps the web view laid out and loading while it stays
                                // invisible, and it fades to fully visible when isLoading clears.
                                val cvvAlpha by animateFloatAsState(if (viewData.isLoading) 0f else 1f, label = "CVV field alpha")
                                // The web view's visibility callback sets both cvvFieldFocused and
                                // webViewLoaded to the same value.
                                WebViewBox(cvvAlpha, modifier = Modifier.weight(cvvWeight).animateContentSize(), actionsCorePublisher = actionsPublisher, url = viewData.url, onAction = onAction, shouldChangeErrorVisibility = { isVisible: Boolean ->
                                    cvvFieldFocused.value = isVisible
                                    webViewLoaded.value = isVisible
                                }, disableTouch = viewData.disableTouch)

                                // The indicator takes part in the row's weights only while
                                // loading, which is why loadingWeight matters only in that state.
                                if (viewData.isLoading) {
                                    Box(Modifier.weight(loadingWeight).padding(top = 8.dp, end = 32.dp), contentAlignment = Alignment.Center) {
                                        LoadingIndicator()
                                    }
                                }
                            }
                        }

                        is DepositWebViewData.DisplayWebView -> {
                            Spacer(Modifier.height(spacerHeight.dp))
                            CommonTextItemComponent(viewData.title)
                            Spacer(Modifier.height(16.dp))

                            // The indicator is drawn after the web view inside the same centred
                            // Box, so it sits on top of the still-transparent web view.
                            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                                val webViewAlpha by animateFloatAsState(if (viewData.isLoading) 0f else 1f)
                                WebViewBox(webViewAlpha, modifier = Modifier.animateContentSize(), actionsCorePublisher = actionsPublisher, url = viewData.url, onAction = onAction, shouldChangeErrorVisibility = { isVisible: Boolean ->
                                    cvvFieldFocused.value = isVisible
                                    webViewLoaded.value = isVisible
                                    if (!isVisible) {
                                        // Unlike the CVV case, losing visibility here also zeroes
                                        // retryMessageId, which removes the extra spacer further
                                        // down.
                                        retryMessageId.value = 0
                                    }
                                }, disableTouch = viewData.disableTouch)

                                if (viewData.isLoading) {
                                    LoadingIndicator()
                                }
                            }
                            Spacer(Modifier.height(30.dp))

                            // The checkbox shows only when saveCardCheckbox is present. Each
                            // toggle sends SaveCardCheckboxToggled with the new checked value and
                            // does not change any local state.
                            viewData.saveCardCheckbox?.let {
                                CommonCheckBoxComponent(
                                    text = it.text,
                                    checked = it.checked,
                                    modifier = Modifier.fillMaxWidth(),
                                    onCheckChanged = { checked -> onAction(DepositAmountScreenInputActions.SaveCardCheckboxToggled(checked)) }
                                )
                            }
                            Spacer(Modifier.height(80.dp))

                            // Leaves room below the web view while its field is focused
                            if (cvvFieldFocused.value) {
                                // retryMessageId is treated as a pixel count and turned into dp
                                // with the current density. For example, 300 at a density of 2.0
                                // gives a 150dp spacer, shown only while cvvFieldFocused is true.
                                Spacer(Modifier.height(with(LocalDensity.current) { retryMessageId.value.toDp() }))
                            }
                        }

                        // Loading is matched by equality, not with is, so it is a single object.
                        // The weighted spacer and SpaceFiller place the indicator in the free
                        // space.
                        DepositWebViewData.TrustlyBankViewData.Loading -> {
                            Spacer(Modifier.weight(0.75f))
                            LoadingIndicator()
                            SpaceFiller()
                        }

                        is DepositWebViewData.TrustlyBankViewData.TrustlyData -> {
                            // The notification shows only when notificationData is non-null. The
                            // 24dp spacer above it is left out while the drawer state is Opened.
                            if (screenData.notificationData != null) {
                                if (notificationState.value != DrawerState.Opened) {
                                    Spacer(Modifier.height(24.dp))
                                }
                                org.slf4j.helpers.j(
                                    screenData.notificationData,
                                    notificationState.value,
                                    viewData.enabled
                                )
                            }
                            Spacer(Modifier.height(24.dp))

                            // The selector is passed the enabled flag and bank data, and it
                            // forwards each action it produces unchanged to onAction.
                            WithdrawalTrustlyBankSelector(viewData.enabled, viewData.data) { onAction(it) }
                        }

                        is DepositWebViewData.DisplayRetry -> {
                            // With a SpaceFiller before and after it, the centred retry text and
                            // button sit in the middle of the free space.
                            SpaceFiller()
                            CommonTextItemComponent(viewData.title, Modifier.align(Alignment.CenterHorizontally))
                            Spacer(Modifier.height(16.dp))
                            CommonButtonViewDataComponent(
                                viewData.button.button,
                                Modifier.align(Alignment.CenterHorizontally),
                                PaddingValues(horizontal = 16.dp),
                            ) { onAction(viewData.button.action) }
                            SpaceFiller()
                        }
                    }
                }
            }

            // The deposit button is drawn only when depositButton is non-null, below the scrolling
            // column and inside the same padding.
            screenData.depositButton?.let { depositButton ->
                org.slf4j.helpers.j(screenData.notificationData, notificationState.value)
                Spacer(Modifier.height(24.dp))
                val currentWebViewData = screenData.depositWebViewData
                // When no CVV field or web view is shown, including when depositWebViewData is
                // null, the button is 56dp tall and lifted above the on-screen keyboard. Next to
                // those web views it only fills the width.
                val buttonModifier = if (currentWebViewData !is DepositWebViewData.DisplayCVV && currentWebViewData !is DepositWebViewData.DisplayWebView) {
                    Modifier.imePadding().height(56.dp).fillMaxWidth().testTag("deposit button")
                } else {
                    Modifier.fillMaxWidth()
                }
                CommonButtonViewDataComponent(depositButton.button, buttonModifier) {
                    onAction(depositButton.action)
                }
            }
        }

        // The overlay is drawn after the Column inside the Box, so it covers the screen only while
        // TrustlyData reports isPaymentProcessing. The two SpaceFillers centre the indicator
        // vertically.
        val depositViewData = screenData.depositWebViewData
        if (depositViewData is DepositWebViewData.TrustlyBankViewData.TrustlyData && depositViewData.isPaymentProcessing) {
            Column(modifier = Modifier.fillMaxSize()) {
                SpaceFiller()
                LoadingIndicator()
                SpaceFiller()
            }
        }
    }
}
