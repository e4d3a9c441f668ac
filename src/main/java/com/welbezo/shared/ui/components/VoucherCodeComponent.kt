/*
 * Draws the promo code card from a PromoCodeViewData and keeps no state of its own beyond the
 * field's focus requester. What is shown, opened or in error all comes from data, and every tap
 * goes out through the one generic onAction, carrying the T value that data holds, so the card
 * changes only when the caller passes new data.
 */
package com.welbezo.shared.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonpromotionui.cards.PromoCodeViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.icons.render
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent

/**
 * The promo code card: a title row that sends [PromoCodeViewData.cardOpenAction] when tapped and,
 * while the card is open, the code field, its apply button and any error or warning. Every edit
 * of the field is reported through [onPromoCodeChanged], and [onFocused] when the field gains
 * focus.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun <T> VoucherCodeComponent(
    modifier: Modifier = Modifier,
    data: PromoCodeViewData<T>,
    onAction: (T) -> Unit,
    onPromoCodeChanged: (String) -> Unit,
    onFocused: () -> Unit = {},
) {
    // The 8dp gap falls between direct children: title row, input row, error and warning. An
    // absent error or warning adds no gap.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The full-width row, success icon included, is the tap target; it only sends
        // cardOpenAction, and isPromoCodeCardOpened is read from data, never flipped here.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onAction(data.cardOpenAction) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 makes the title fill the leftover width, which keeps the success icon at
            // the row's end.
            CommonTextItemComponent(data.promoCodeTitle, Modifier.weight(1f))
            // Shown once a code has been applied.
            data.successIcon?.render()
        }
        if (data.isPromoCodeCardOpened) {
            // Remembered inside the open branch, so the requester leaves composition when the card
            // closes and a new one is made on reopening.
            val requester = remember { FocusRequester() }
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only a non-null error puts the field in its error state; a warning alone leaves
                // it normal.
                OutlinedAuthField(
                    data = data.promoCodeInput,
                    onSetAmount = onPromoCodeChanged,
                    modifier = Modifier.weight(1f),
                    isError = data.promoCodeError != null,
                    requester = requester,
                    onFocusChanged = onFocused
                )
                CommonButtonViewDataComponent(data.promoCodeButton.button) {
                    onAction(data.promoCodeButton.action)
                }
            }
            // Error and warning can both show, the error above the warning.
            data.promoCodeError?.let { CommonTextGroupComponent(it) }
            data.promoCodeWarning?.let { CommonTextItemComponent(it) }
        }
    }
}
