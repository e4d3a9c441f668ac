/*
 * Builds the item lambda for a lazy list of scoreboard rows, looking each row up in items by its
 * index. Each composed row remembers its own expanded flag, registers it in isExpandedMap under
 * that index, shows it as the row's selected state, and hands it with the map and
 * selectedItemIndex to the click action.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData

fun ScoreboardItemContent(
    items: List<WheelSpinSettingsViewData.ScoreboardContent.Row>,
    isExpandedMap: MutableMap<Int, MutableState<Boolean>>,
    selectedItemIndex: MutableIntState,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
        val item = items[index]

        if (index == 0) {
            // The divider is drawn only above the first row.
            WheelSpinDivider()
        }

        val isExpanded = remember { mutableStateOf(false) }
        isExpandedMap[index] = isExpanded

        val isWin = item.result == WheelSpinSettingsViewData.ScoreboardContent.Row.Result.WIN

        // Only winning rows can be expanded by a click
        ScoreboardContentView.ScoreboardItem(
            row = item,
            onClick = remember(isExpandedMap, index) {
                // Keyed on the map and index so the action is rebuilt only when either changes;
                // non-winning rows get null from takeIf and so have no click handler.
                ToggleExpandedAction(isExpanded, isExpandedMap, selectedItemIndex, index)
            }.takeIf { isWin } as (() -> Unit)?,
            selected = isExpanded,
        )
}
