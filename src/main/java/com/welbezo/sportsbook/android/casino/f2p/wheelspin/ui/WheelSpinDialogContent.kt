package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinDialogViewData

/**
 * Returns a composable lambda to be run inside the caller's ColumnScope.
 */
internal fun WheelSpinDialogContent(
    viewData: WheelSpinDialogViewData,
    onAction: (WheelSpinAction) -> Unit
): @Composable ColumnScope.() -> Unit = {
    when (val contentViewData = viewData.contentViewData) {
        is WheelSpinDialogViewData.ResultContent -> showResultContent(contentViewData, onAction)
    }
    DialogHeader(
        closeButtonViewData = viewData.closeButton,
        backButtonViewData = viewData.backButton,
        onAction = onAction,
    )
}
