package com.welbezo.sportsbook.android.wallet.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.wallet.WireTransferActions
import com.welbezo.shared.wallet.WireTransferInteractor
import com.welbezo.shared.wallet.WireTransferScreenActions
import com.welbezo.shared.wallet.model.WalletError
import com.welbezo.sportsbook.core.ui.toaster.rememberToaster

/**
 * Wire transfer screen body. onClose feeds both content slots, and onNavigateUp and modifier go
 * only to the main content.
 */
@Composable
fun WireTransferScreen(
    interactor: WireTransferInteractor,
    modifier: Modifier,
    onNavigateUp: () -> Unit,
    onClose: () -> Unit,
) {
    // Starts from WireTransferScreenActions.None, so the first pass sees None before any event
    // arrives.
    val actionState = interactor.actionEvents.collectAsState(WireTransferScreenActions.None)
    val clipboardManager = LocalClipboardManager.current
    val toaster = rememberToaster()
    val action = actionState.value
    // The handler is rebuilt when actionState, the clipboard or the toaster changes. Otherwise the
    // earlier instance is reused.
    val onAction = remember(actionState, clipboardManager, toaster) {
        CopyToClipboardEffect(clipboardManager, toaster, actionState)
    }
    // Reacts to each new screen action
    LaunchedEffect(action) { onAction.copy() }
    CommonViewStateScreen(
        modifier = Modifier.fillMaxSize(),
        viewState = interactor.screenViewData.collectAsState().value,
        errorContent = { renderWalletError(WalletError.General, {}, onClose, {}) },
    ) { viewData ->
        // A copy icon sends the row's action id through the interactor, which answers with the
        // CopyString handled above.
        androidx.work.G.v(viewData, modifier) { wireAction ->
            when (wireAction) {
                WireTransferActions.Back -> onNavigateUp()
                WireTransferActions.Done -> onClose()
                is WireTransferActions.Copy -> interactor.itemSelected(
                    interactor.handler.createId(WireTransferScreenActions.CopyString(wireAction.value))
                )
            }
        }
    }
}
