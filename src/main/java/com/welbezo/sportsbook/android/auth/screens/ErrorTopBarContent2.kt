/*
 * Builds view-state content whose error top bar back action is routed to onBackClick.
 */
package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.welbezo.android.betslip.components.ActionInvoker
import com.welbezo.shared.ui.components.viewstate.ErrorTopBar

/**
 * View state content that shows only the error top bar.
 */
internal fun ErrorTopBarContent2(
  onBackClick: (Any?) -> Unit,
): @Composable BoxScope.(Unit) -> Unit = {
  Column {
    // Rebuilt only when onBackClick changes, so the bar gets a stable wrapper across
    // recompositions.
    val onBack = remember(onBackClick) { ActionInvoker(onBackClick, 17) }
    // The bar's back click calls the wrapper with no argument.
    ErrorTopBar { onBack.invoke() }
  }
}
