/*
 * Renders one limit-details list item as a clickable Compose card and picks its layout by the
 * concrete subtype of LimitDetailsItemViewDataV2. Simple items show the amount and edit text side
 * by side with an optional alert below, while standard items hand the limit data to
 * CommonLimitView with the edit text as header. Tapping the card reports the item's editAction
 * through onAction. Both layouts end with Actions, which adds optional confirm and cancel buttons
 * that report their own actions through the same callback. No state is kept here beyond remembered
 * click lambdas.
 */
package com.welbezo.shared.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.limitsV2.LimitsV2InputActions
import com.welbezo.shared.limitsV2.model.LimitDetailsItemViewDataV2
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.miscellaneous.SelectionListItemComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent

@Composable
fun LimitDetailsItemView(data: LimitDetailsItemViewDataV2, onAction: (LimitsV2InputActions) -> Unit) {
    if (data is LimitDetailsItemViewDataV2.SimpleLimitDetailsItemViewData) {
        SimpleLimitDetailsItemV2(data, onAction)
    } else {
        // Any subtype other than the two handled here fails at runtime, so a new subtype needs its
        // own branch above this check.
        if (data !is LimitDetailsItemViewDataV2.StandardLimitDetailsItemViewData) {
            throw NoWhenBranchMatchedException()
        }
        StandardLimitDetailsItemV2(data, onAction)
    }
}

@Composable
private fun SimpleLimitDetailsItemV2(data: LimitDetailsItemViewDataV2.SimpleLimitDetailsItemViewData, onAction: (LimitsV2InputActions) -> Unit) {
    // The click lambda is rebuilt when either parameter changes. Otherwise the earlier lambda is
    // reused, along with the data and onAction it captured.
    val onClick = remember(onAction, data) { { onSimpleEditActionRestart(data, onAction) } }
    SelectionListItemComponent(onClick = onClick) {
        // Modifier is the empty companion, and each chained call returns a new modifier, so the
        // Column's padding does not carry into the Row that reuses this value.
        val modifier = Modifier
        Column(modifier = modifier.fillMaxWidth(1.0F).padding(20.dp)) {
            Row(
                modifier = modifier.fillMaxWidth(1.0F),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                CommonTextItemComponent(data.amount)
                CommonTextGroupComponent(data.editText, isItalic = false)
            }
            // The Row closes here, so amount and editText sit inside it, while limitAlert and
            // Actions follow in the Column.
            val limitAlert: TextGroupViewData? = data.limitAlert
            if (limitAlert != null) {
                // The 12dp gap appears only together with the alert, so an item without an alert
                // puts Actions directly under the Row.
                Spacer(modifier.height(12.dp))
                CommonTextGroupComponent(limitAlert)
            }
            Actions(data, onAction)
        }
    }
}

private fun onSimpleEditActionRestart(data: LimitDetailsItemViewDataV2.SimpleLimitDetailsItemViewData, onAction: (LimitsV2InputActions) -> Unit) {
    onAction(data.editAction)
}

@Composable
private fun StandardLimitDetailsItemV2(data: LimitDetailsItemViewDataV2.StandardLimitDetailsItemViewData, onAction: (LimitsV2InputActions) -> Unit) {
    val onClick = remember(onAction, data) { { onStandardEditActionRestart(data, onAction) } }
    SelectionListItemComponent(onClick = onClick) {
        Column(modifier = Modifier.fillMaxWidth(1.0F).padding(20.dp)) {
            // The edit text becomes the header of the shared limit view instead of sitting beside
            // an amount.
            CommonLimitView(data = data.limitsData, header = data.editText)
            Actions(data, onAction)
        }
    }
}

private fun onStandardEditActionRestart(data: LimitDetailsItemViewDataV2.StandardLimitDetailsItemViewData, onAction: (LimitsV2InputActions) -> Unit) {
    onAction(data.editAction)
}

@Composable
private fun Actions(data: LimitDetailsItemViewDataV2, onAction: (LimitsV2InputActions) -> Unit) {
    val confirmLimitUpdateButton = data.confirmLimitUpdateButton
    val modifier = Modifier
    if (confirmLimitUpdateButton != null) {
        // Confirm gets 26dp above it to separate it from the item content.
        Spacer(modifier.height(26.dp))
        val sized = modifier.fillMaxWidth(1.0f)
        val button: ButtonViewData = confirmLimitUpdateButton.button
        // A new onAction or a different confirmLimitUpdateButton rebuilds the click lambda.
        val onClick = remember(onAction, confirmLimitUpdateButton) {
            { onConfirmLimitUpdateAction(confirmLimitUpdateButton, onAction) }
        }
        CommonButtonViewDataComponent(button, sized, onClick = onClick)
    }
    val cancelLimitUpdateButton = data.cancelLimitUpdateButton
    if (cancelLimitUpdateButton != null) {
        // This 8dp gap is added whenever cancel is present, even when no confirm button sits above
        // it.
        Spacer(modifier.height(8.dp))
        val sized = modifier.fillMaxWidth(1.0f)
        val button: ButtonViewData = cancelLimitUpdateButton.button
        // The key order differs from the confirm branch, but remember compares keys as a set of
        // values, so the effect is the same.
        val onClick = remember(cancelLimitUpdateButton, onAction) {
            { onCancelLimitUpdateAction(cancelLimitUpdateButton, onAction) }
        }
        CommonButtonViewDataComponent(button, sized, onClick = onClick)
    }
}

/**
 * Forwards the button's own action rather than the item's editAction.
 */
private fun onConfirmLimitUpdateAction(action: ButtonWithAction<LimitsV2InputActions>, onAction: (LimitsV2InputActions) -> Unit) {
    onAction(action.action)
}

private fun onCancelLimitUpdateAction(action: ButtonWithAction<LimitsV2InputActions>, onAction: (LimitsV2InputActions) -> Unit) {
    onAction(action.action)
}
