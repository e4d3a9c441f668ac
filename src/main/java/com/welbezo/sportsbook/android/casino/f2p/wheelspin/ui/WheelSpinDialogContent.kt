/*
 * Fills the wheel spin dialog: it draws the result content when the view data carries one, then
 * the header with its close and back buttons. Every user choice, whether a selected result item or
 * a header button, reaches the caller through onAction.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinActionInput
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinDialogViewData

/**
 * The dialog's content, drawn inside the dialog's column.
 */
@Composable
internal fun WheelSpinDialogContent(
    viewData: WheelSpinDialogViewData,
    onAction: (WheelSpinActionInput) -> Unit
) {
    // Only a ResultContent draws anything here; a selected item sends its own action.
    when (val contentViewData = viewData.contentViewData) {
        is WheelSpinDialogViewData.ResultContent -> showResultContent(viewData = contentViewData, itemSelected = { onAction(it.action) })
    }
    DialogHeader(
        closeButton = viewData.closeButton,
        backButton = viewData.backButton,
        onAction = onAction,
    )
}
