/*
 * Renders a bottom sheet where the user picks refund items, enters amounts and confirms or cancels
 * a refund. RefundsSheet gets a SingleViewModel holding a RefundsInteractor from Koin, passing it
 * the RefundsArgs. It collects the interactor's screen state and action events, and renders the
 * state through CommonViewStateScreen into RefundsContent. Every user input, whether a card or
 * radio click, an amount edit or a button press, becomes a RefundsInputActions value sent to
 * interactor.itemSelected. The composables here hold no refund data of their own: selection,
 * amounts and errors come back only through new screen data, while focus tracking and color
 * animations stay local.
 */
package com.welbezo.sportsbook.android.wallet.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.notifications.CommonNotificationBoxComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.wallet.refunds.RefundItemViewData
import com.welbezo.shared.wallet.refunds.RefundsInputActions
import com.welbezo.shared.wallet.refunds.RefundsArgs
import com.welbezo.shared.wallet.refunds.RefundsInteractor
import com.welbezo.shared.wallet.refunds.RefundsScreenData
import com.welbezo.shared.wallet.withdrawal.WithdrawalRefundItemViewData
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.common.ui.PreviewContainer
import com.welbezo.sportsbook.android.theme.SheetBackground
import com.welbezo.sportsbook.android.theme.selectedControl
import com.welbezo.sportsbook.android.theme.selectedItem
import com.welbezo.sportsbook.android.theme.unselectedControl
import com.welbezo.sportsbook.android.theme.unselectedItem
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import com.welbezo.sportsbook.android.wallet.utils.withdrawalItemIconRes
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

@Composable
fun RefundsSheet(refundArgs: RefundsArgs, onClose: () -> Unit) {

    // Read in composition so the action collector can hide the keyboard; the value is nullable
    // when no keyboard controller is present.
    val keyboardController = LocalSoftwareKeyboardController.current

    // TypeQualifier picks the SingleViewModel binding registered for RefundsInteractor, and
    // parametersOf hands refundArgs to that definition.
    val viewModel = koinViewModel<SingleViewModel<RefundsInteractor>>(
        qualifier = TypeQualifier(RefundsInteractor::class),
        parameters = { parametersOf(refundArgs) },
    )
    // Both streams below come from this one interactor, and the effect is keyed on it, so
    // collection restarts if a different instance is returned.
    val interactor = viewModel.target

    // The interactor answers Cancel, and a finished refund, with CloseView: the collector hides
    // the keyboard, then closes the sheet.
    LaunchedEffect(interactor) {
        interactor.actionEvents.collect(RefundsActionCollector(keyboardController, onClose))
    }
    // Each emission of screenViewData recomposes the sheet; CommonViewStateScreen chooses what to
    // draw for the state and passes RefundsScreenData to the content lambda.
    val viewState by interactor.screenViewData.collectAsState()

    CommonViewStateScreen(viewState = viewState) {
        RefundsContent(
            data = it,
            onAction = { action ->
                // Every action, Cancel and Confirm included, goes to the interactor.
                interactor.itemSelected(action)
            },
        )
    }

}

@Composable
fun RefundsContent(data: RefundsScreenData, onAction: (RefundsInputActions) -> Unit) {

    // Back presses are swallowed while the sheet can't be dismissed
    BackHandler(enabled = !data.isDismissable) {}

    // animateContentSize smooths height changes of the whole sheet, such as an error box appearing
    // or an item's amount row showing up.
    Column(
        modifier = Modifier
            .background(SheetBackground)
            .animateContentSize()
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
    ) {

        Spacer(modifier = Modifier.height(6.dp))
        // The drag handle uses a fixed English description rather than a string resource.
        Image(
            painter = painterResource(R.drawable.ic_drag_handle),
            contentDescription = "Bottom sheet indicator",
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )

        Spacer(modifier = Modifier.height(40.dp))

        CommonTextItemComponent(data.title)
        Spacer(modifier = Modifier.height(8.dp))
        CommonTextItemComponent(data.subTitle)

        Spacer(modifier = Modifier.height(16.dp))

        RefundMethod(data.refundMethod)

        Spacer(modifier = Modifier.height(8.dp))
        RefundItemsList(data.isDismissable, data.refundItems, onAction)
        Spacer(modifier = Modifier.height(8.dp))

        // When error turns from a value back to null, the exit animation runs while the inner let
        // draws nothing, so the box collapses instead of fading its text.
        AnimatedVisibility(
            visible = data.error != null,
        ) {
            data.error?.let { CommonNotificationBoxComponent(it) }
        }

        // Confirm and Cancel both send the button's action of the screen data as rendered.
        CommonButtonViewDataComponent(
            data.confirmButton.button,
            modifier = Modifier.fillMaxWidth(),
            onClick = { onAction(data.confirmButton.action) },
        )
        Spacer(modifier = Modifier.height(8.dp))
        CommonButtonViewDataComponent(
            data.cancelButton.button,
            modifier = Modifier.fillMaxWidth(),
            onClick = { onAction(data.cancelButton.action) },
        )

    }

}

@Composable
fun RefundItemsList(
    isDismissable: Boolean,
    items: List<RefundItemViewData>,
    onAction: (RefundsInputActions) -> Unit,
) {

    // A single interaction source is remembered for the whole list and passed to every item's
    // amount field. Focus gained in any item's field therefore triggers the reset below.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused = interactionSource.collectIsFocusedAsState()

    // The effect restarts each time focus flips; gaining focus resets the amount to zero.
    LaunchedEffect(isFocused.value) {
        if (isFocused.value) onAction(RefundsInputActions.UpdateRefundAmount("0.00"))
    }

    // The two animated colors are called inside the loop without a key, so their animation state
    // follows the item's position in the list.
    items.forEach { data ->
        val borderColor by animateColorAsState(
            targetValue = if (data.selected) MaterialTheme.colors.selectedItem else MaterialTheme.colors.unselectedItem,
            label = "border color",
        )
        val backgroundColor by animateColorAsState(
            targetValue = if (data.selected) MaterialTheme.colors.selectedItem else MaterialTheme.colors.unselectedItem,
            label = "background color",
        )
        // Background, clip and border share the same 8dp rounded shape so the fill, click ripple
        // and outline line up.
        Box(
            modifier = Modifier
                .background(color = backgroundColor, shape = RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp))
                .border(BorderStroke(1.dp, borderColor), RoundedCornerShape(8.dp))
                .clickable {
                    // Tapping the card and tapping the radio button send the same
                    // RefundItemSelected with the item id. The highlight changes only once the
                    // interactor emits data with the new selected flag.
                    onAction(RefundsInputActions.RefundItemSelected(data.id))
                }
                .fillMaxWidth()
        ) {
            Column(
                modifier = Modifier
                    .animateContentSize()
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp)
                    .align(Alignment.Center),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    RadioButton(
                        selected = data.selected,
                        onClick = { onAction(RefundsInputActions.RefundItemSelected(data.id)) },
                        modifier = Modifier.offset(y = (-14).dp),
                        colors = RadioButtonDefaults.colors(
                            selectedColor = MaterialTheme.colors.selectedControl,
                            unselectedColor = MaterialTheme.colors.unselectedControl,
                        ),
                    )
                    Column(
                        modifier = Modifier
                            .offset(x = (-4).dp)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        CommonTextItemComponent(data.title)
                        CommonTextItemComponent(data.subtitle)
                        // The amount row appears only for items that carry amountViewData. Items
                        // without it show just their title and subtitle.
                        data.amountViewData?.let { amountViewData ->
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Each text change is sent unparsed as UpdateRefundAmount.
                                // isDismissable and the amount title pass through unchanged. The
                                // error flag is true exactly when amountViewData has an error, and
                                // interactionSource is the list-wide one.
                                coil3.network.g.DecimalAmountField(
                                    Modifier.weight(0.5f),
                                    amountViewData.amount,
                                    FocusRequester(),
                                    { amount: String -> onAction(RefundsInputActions.UpdateRefundAmount(amount)) },
                                    isDismissable,
                                    amountViewData.title,
                                    data.amountViewData?.error != null,
                                    null,
                                    null,
                                    null,
                                    interactionSource,
                                )
                                // The two 0.5 weights split the row evenly between the field and
                                // the total amount text.
                                CommonTextItemComponent(
                                    amountViewData.totalAmount,
                                    modifier = Modifier
                                        .offset(y = 4.dp)
                                        .weight(0.5f),
                                )
                            }
                        }
                    }
                }

                // The per-item error sits under the row inside the card, and the Column's
                // animateContentSize grows the card to fit it.
                AnimatedVisibility(
                    visible = data.amountViewData?.error != null,
                ) {
                    data.amountViewData?.error?.let { CommonNotificationBoxComponent(it) }
                }
            }
        }

        Spacer(modifier = Modifier.height(8.dp))
    }

}

/**
 * Shows the refund method as a fixed-size icon beside its text. withdrawalItemIconRes maps
 * refundMethod.icon to a drawable. The text column takes weight 1f, so it fills the width left
 * after the 36dp icon and 12dp side padding.
 */
@Composable
fun RefundMethod(refundMethod: WithdrawalRefundItemViewData) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 40.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(withdrawalItemIconRes(refundMethod.icon)),
            contentDescription = stringResource(R.string.payment_method_icon_content_description),
            modifier = Modifier
                .width(36.dp)
                .height(24.dp),
        )
        Column(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .weight(1f),
        ) {
            CommonTextItemComponent(refundMethod.title)
            // The 4dp gap is added only together with a subtitle, so a method without one shows
            // just its title with no trailing space.
            refundMethod.subtitle?.let {
                Spacer(modifier = Modifier.height(4.dp))
                CommonTextItemComponent(it)
            }
        }
    }

}

@Preview
@Composable
fun RefundsPreview() {
    PreviewContainer {
    }
}
