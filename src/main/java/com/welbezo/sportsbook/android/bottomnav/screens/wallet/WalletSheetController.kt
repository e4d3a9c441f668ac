/*
 * Bundles sheet state, focus manager and close callback so a coroutine can dismiss the wallet
 * sheet in one call.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.wallet

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.focus.FocusManager

@OptIn(ExperimentalMaterialApi::class)
class WalletSheetController(
    private val sheetState: ModalBottomSheetState,
    private val focusManager: FocusManager,
    val onClose: () -> Unit
) : WalletDestination {
    /**
     * Focus clearing and onClose run only after hide() returns, so a cancelled hide skips both.
     */
    suspend fun hideSheet() {
        sheetState.hide()
        focusManager.clearFocus()
        onClose()
    }
}
