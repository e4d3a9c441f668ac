/*
 * Renders one row of limit details and sends every tap back to the caller as a
 * LimitsV2InputActions value through onAction; the rows never change state themselves.
 * limitDetailsItem picks a layout from the concrete type of the view data, and a subtype matching
 * neither branch draws nothing. Both layouts end with actionButtons, which adds the confirm and
 * cancel buttons only when the data holds them.
 */
package com.welbezo.sportsbook.android.limitsv2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.limitsV2.LimitsV2InputActions
import com.welbezo.shared.limitsV2.model.LimitDetailsItemViewDataV2
import com.welbezo.shared.limitsV2.model.LimitDetailsItemViewDataV2.SimpleLimitDetailsItemViewData
import com.welbezo.shared.limitsV2.model.LimitDetailsItemViewDataV2.StandardLimitDetailsItemViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.miscellaneous.SelectionListItemComponent

@Composable
fun limitDetailsItem(
    data: LimitDetailsItemViewDataV2,
    onAction: (action: LimitsV2InputActions) -> Unit,
) {
    when (data) {
        is SimpleLimitDetailsItemViewData -> simpleLimitDetailsItem(data, onAction)
        is StandardLimitDetailsItemViewData -> standardLimitDetailsItem(data, onAction)
    }
}

@Composable
private fun simpleLimitDetailsItem(
    data: SimpleLimitDetailsItemViewData,
    onAction: (action: LimitsV2InputActions) -> Unit,
) {
    // The simple row is always clickable and fires editAction, whereas the standard row may pass
    // no click handler.
    val listItemAction = { onAction(data.editAction) }

    SelectionListItemComponent(
        onClick = listItemAction
    ) {
        // Only the action buttons appear inside the simple row, so a row that has neither button
        // has no content.
        actionButtons(data, onAction)
    }
}

@Composable
private fun standardLimitDetailsItem(
    data: StandardLimitDetailsItemViewData,
    onAction: (action: LimitsV2InputActions) -> Unit,
) {
    // The row is only clickable when the limit can be edited
    val listItemAction: (() -> Unit)? = if (data.editText != null) {
        { onAction(data.editAction) }
    } else {
        null
    }

    SelectionListItemComponent(
        onClick = listItemAction
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(20.dp)) {
            // The edit control fires the same editAction as the row click, while the info icon
            // always sends the fixed OperatorLimitInfoIconPressed action, whatever the data holds.
            LimitDetailsItem(
                data = data.limitsData,
                textGroup = data.editText,
                onEditClick = {
                    onAction(data.editAction)
                },
                onInfoClick = {
                    onAction(LimitsV2InputActions.OperatorLimitInfoIconPressed)
                }
            )

            // The buttons sit in the same padded column, below the details.
            actionButtons(data, onAction)
        }
    }
}

/**
 * This is public and takes the base type so that both subtypes share it; it reads only the two
 * button fields.
 */
@Composable
fun actionButtons(
    data: LimitDetailsItemViewDataV2,
    onAction: (action: LimitsV2InputActions) -> Unit,
) = with(data) {
    // Inside this block this is the nullable confirm button; its null check guards the confirm
    // button alone, and the cancel button is checked on its own.
    with(confirmLimitUpdateButton) {
        if (this != null) {
            Spacer(Modifier.height(26.dp))
            // Each button gets its own spacer, so with both present the layout is a 26dp gap,
            // confirm, an 8dp gap, then cancel; with only cancel there is just the 8dp gap.
            CommonButtonViewDataComponent(button, Modifier.fillMaxWidth(), onClick = { onAction(action) })
        }

        // Copying the property into a local val lets the null check smart-cast it, and the click
        // lambda captures that same non-null value.
        val cancelButton = cancelLimitUpdateButton
        if (cancelButton != null) {
            Spacer(Modifier.height(8.dp))
            CommonButtonViewDataComponent(cancelButton.button, Modifier.fillMaxWidth(), onClick = { onAction(cancelButton.action) })
        }
    }
}
