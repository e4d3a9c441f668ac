/*
 * Handles text typed into one of a stake container's two inputs: kind 0 marks the wager field as
 * active, and any other kind marks the to-win field.
 */
package com.welbezo.sportsbook.android.betslip.ui

import androidx.compose.runtime.MutableState
import com.welbezo.shared.commonui.components.StakeContainer

internal class WagerInputHandler(
    private val onFocusChanged: (Boolean) -> Unit,
    private val onUpdateFocus: (String, String, String) -> Unit,
    private val stakeContainer: StakeContainer,
    private val selectionId: String,
    private val wagerType: MutableState<WagerType>,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(value: String) {
        // Each branch sets wagerType, reports focus (false for wager, true for to-win), then
        // forwards the matching input id with selectionId and the typed text.
        when (kind) {
            0 -> {
                wagerType.value = WagerType.WAGER
                onFocusChanged(false)
                onUpdateFocus(stakeContainer.wagerInputViewData.id, selectionId, value)
            }
            else -> {
                wagerType.value = WagerType.TO_WIN
                onFocusChanged(true)
                onUpdateFocus(stakeContainer.winInputViewData.id, selectionId, value)
            }
        }
    }
}
