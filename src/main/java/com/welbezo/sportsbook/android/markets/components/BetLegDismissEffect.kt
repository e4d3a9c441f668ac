/*
 * Deletes a bet leg by id and, when swiping is enabled, marks the dismissal as press-triggered and
 * slides the row off to the start.
 */
package com.welbezo.sportsbook.android.markets.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.MutableState

import com.welbezo.shared.commonmarketui.model.betleg.BetLegItemViewData

@OptIn(ExperimentalMaterialApi::class)
suspend fun BetLegDismissEffect(
    deleteLeg: (String) -> Unit,
    betLegItemViewData: BetLegItemViewData,
    swipeEnable: Boolean,
    dismissState: DismissState,
    pressToDismiss: MutableState<Boolean>
) {
    deleteLeg.invoke(betLegItemViewData.id)
    if (swipeEnable) {
        pressToDismiss.value = true
        // animateTo suspends until the linear tween ends, so the calling coroutine waits for the
        // row to leave.
        dismissState.animateTo(DismissValue.DismissedToStart,
            tween(easing = LinearEasing)
        )
    }
}
