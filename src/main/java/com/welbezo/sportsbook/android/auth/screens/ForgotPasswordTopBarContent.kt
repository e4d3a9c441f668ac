package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.welbezo.shared.authentication.forgotpassword.ForgotPasswordScreenData
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope
import com.welbezo.sportsbook.android.utils.loadedDataOrNull

class ForgotPasswordTopBarContent(
    val viewState: ViewState<*, *>?,
    val onClose: () -> Unit,
) {
    @Composable
    operator fun invoke(p1: TopBarStartContentScope) {
        val loadedData = viewState?.loadedDataOrNull
        // unit stays null unless Title ran, which sends every other state, including
        // EmailSentData or no loaded data, to Close.
        var unit: Unit? = null
        val inputData = loadedData as? ForgotPasswordScreenData.InputData
        val onClose = this.onClose
        // Shows the title when input data is loaded, otherwise falls back to a close button
        if (inputData != null) {
            p1.Title(
                inputData.data.title,
                inputData.data.subtitle,
            ) {
                // The leading slot is a back button whose click is remembered per onClose.
                p1.Back(onClick = remember(onClose) { { onClose() } })
            }
            unit = Unit
        }
        if (unit == null) {
            val onCloseClick = remember(onClose) { { onClose() } }
            p1.Close(onCloseClick)
        }
    }
}
