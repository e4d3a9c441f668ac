/*
 * Turns each RefundsActions value collected from a flow into a UI effect. CloseView hides the soft
 * keyboard when a controller was given and then calls onClose, while NoAction is ignored.
 */
package com.welbezo.sportsbook.android.wallet.ui

import androidx.compose.ui.platform.SoftwareKeyboardController
import com.welbezo.shared.wallet.refunds.RefundsActions
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects RefundsActions and dispatches to the appropriate action
 */
internal class RefundsActionCollector(
    private val keyboardController: SoftwareKeyboardController?,
    private val onClose: () -> Unit,
) : FlowCollector<RefundsActions> {

    override suspend fun emit(value: RefundsActions) {
        when (value) {
            RefundsActions.CloseView -> handleClose()
            RefundsActions.NoAction -> Unit // do nothing
        }
    }

    private fun handleClose() {
        // The keyboard is hidden before onClose runs; a null controller skips hiding but still
        // closes.
        keyboardController?.hide()
        onClose()
    }
}
