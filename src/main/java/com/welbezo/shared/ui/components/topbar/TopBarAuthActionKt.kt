/*
 * Lets a host supply top-bar callbacks through static composition locals. Top-bar composables read
 * these locals to get ready-made click lambdas for auth actions and quick deposits. Reading either
 * local without a matching provides call higher in the tree throws.
 */
package com.welbezo.shared.ui.components.topbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import com.welbezo.shared.wallet.model.DepositInitiation

fun providesTopBarAuthActionCallback(callback: (TopBarAuthAction) -> Unit) = LocalTopBarAuthActionCallback provides callback

fun providesTopBarQuickDepositsCallback(callback: (DepositInitiation) -> Unit) = LocalTopBarQuickDepositsCallback provides callback

@Composable
fun onAuth(action: TopBarAuthAction): () -> Unit {
    val callback = LocalTopBarAuthActionCallback.current

    // Keyed on callback and action, so the same lambda instance is returned across recompositions
    // until either one changes.
    return remember(callback, action) {
        { callback(action) }
    }
}

@Composable
fun onQuickDepositsClicked(depositSource: DepositInitiation): () -> Unit {
    val callback = LocalTopBarQuickDepositsCallback.current

    return remember(callback, depositSource) { { callback(depositSource) } }
}

private val LocalTopBarAuthActionCallback = staticCompositionLocalOf<(TopBarAuthAction) -> Unit> {
    error("No LocalTopBarAuthActionCallback set")
}

private val LocalTopBarQuickDepositsCallback = staticCompositionLocalOf<(DepositInitiation) -> Unit> {
    error("No LocalTopBarQuickDepositsCallback set")
}
