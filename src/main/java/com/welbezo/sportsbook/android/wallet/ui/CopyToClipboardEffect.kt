/*
 * Applies the current wire-transfer screen action. A CopyString puts its text on the clipboard and
 * shows a confirmation toast; None does nothing.
 */
package com.welbezo.sportsbook.android.wallet.ui

import androidx.compose.runtime.State
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import com.welbezo.shared.wallet.WireTransferScreenActions
import com.welbezo.sportsbook.core.ui.toaster.Toaster

class CopyToClipboardEffect(
    private val clipboardManager: ClipboardManager,
    private val toaster: Toaster,
    private val actions: State<WireTransferScreenActions>
) {
    suspend fun copy() {
        // The State is read once, so only the action current at call time is handled.
        when (val current = actions.value) {
            is WireTransferScreenActions.CopyString -> {
                val value = current.value
                clipboardManager.setText(AnnotatedString(value))
                // For a value "ABC", the toast reads "ABC copied".
                toaster.showToast("$value copied")
            }

            WireTransferScreenActions.None -> Unit
        }
    }
}
