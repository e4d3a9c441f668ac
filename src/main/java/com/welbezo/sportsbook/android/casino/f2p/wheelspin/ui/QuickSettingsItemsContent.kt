/*
 * Renders the quick-settings choices as a column of 36dp styled buttons, one per entry in
 * viewData.items and in list order, spaced 20dp apart. Tapping a button passes that button's item
 * to itemSelected, and the class keeps no state of its own.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData
import com.welbezo.sportsbook.android.common.ui.StyledButton

class QuickSettingsItemsContent(
    private val viewData: WheelSpinSettingsViewData.QuickSettingsViewData,
    private val itemSelected: (WheelSpinSettingsViewData.QuickSettingsViewData.Item) -> Unit,
) {
    @Composable
    fun BoxScope.invoke() {
        Column(
            modifier = Modifier.padding(vertical = 15.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            viewData.items.forEach { item ->
                StyledButton(
                    modifier = Modifier.size(36.dp),
                    style = item.buttonStyle,
                    onClick = remember(itemSelected, item) { fun() { itemSelected(item) } },
                )
            }
        }
    }
}
