/*
 * Shows the quick-settings menu in a popup at the top-end corner, shifted 13.33dp to the left
 * after converting to pixels for the current density.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData

@Composable
fun QuickSettingsDialog(
    viewData: WheelSpinSettingsViewData.QuickSettingsViewData,
    itemSelected: (Any) -> Unit,
) {
    Popup(
        alignment = Alignment.TopEnd,
        offset = IntOffset(with(LocalDensity.current) { (-13.33).dp.roundToPx() }, 0),
        onDismissRequest = remember(itemSelected, viewData) { fun() { itemSelected(viewData) } },
        content = {
            QuickSettingsMenuContent(settings = viewData, onToggle = itemSelected)
        }
    )
}
