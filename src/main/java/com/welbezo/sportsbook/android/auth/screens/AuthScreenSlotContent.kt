/*
 * Builds slot content for the auth screens, choosing one of three screens by slotKind when the
 * lambda is built. Only the last branch reads the data argument passed to the lambda.
 */
package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.android.betslip.components.ActionInvoker
import com.welbezo.shared.shareablebetslip.models.SharedBetslipErrorScreenData
import com.welbezo.sportsbook.android.common.ui.ErrorScreen
import com.welbezo.sportsbook.android.fancash.renderWhatIsFanCashScreen
import com.welbezo.sportsbook.android.shareablebetslip.BetslipErrorScreen
import com.welbezo.sportsbook.android.theme.ThemeDimens

/**
 * Slot content selected by [slotKind]: 0 is the centered error screen, 1 the FanCash bottom sheet,
 * anything else the shared betslip error screen.
 */
internal fun AuthScreenSlotContent(
  onAction: (Any?) -> Unit,
  slotKind: Int,
): @Composable Any.(Any) -> Unit = { data ->
  when (slotKind) {
    0 -> {
      // Fills the slot and centres the error screen in it.
      Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Remembered per onAction, so the wrapper keeps its identity across recompositions and is
        // rebuilt only when the callback changes.
        val onClick = remember(onAction) { ActionInvoker(onAction, 7) } as () -> Unit
        ThemeDimens.validateDefaults()
        // The error screen is capped at ThemeDimens.baseWidth dp wide, so it stays narrow on wide
        // displays.
        ErrorScreen(onClick, Modifier.widthIn(max = ThemeDimens.baseWidth.dp))
      }
    }
    1 -> {
      // onAction is handed over unchanged as the CTA callback.
      renderWhatIsFanCashScreen(onCtaClick = onAction)
    }
    else -> {
      // The cast throws ClassCastException unless data is a SharedBetslipErrorScreenData.
      BetslipErrorScreen(data as SharedBetslipErrorScreenData, onAction)
    }
  }
}
