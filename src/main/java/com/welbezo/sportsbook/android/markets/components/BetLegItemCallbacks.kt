/*
 * Builds the swipe, click and checkbox callbacks for a bet-leg row, each closing over the leg so
 * it reports the leg's id or checkbox info.
 */
package com.welbezo.sportsbook.android.markets.components

import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi

import com.welbezo.shared.commonmarketui.model.betleg.BetLegItemViewData

@OptIn(ExperimentalMaterialApi::class)
fun BetLegItemCallbacks(
    betLegItem: BetLegItemViewData,
    onAction: (String) -> Unit
): (DismissValue) -> Boolean {
    return { targetState ->
        if (targetState == (DismissValue.DismissedToStart)) {
            onAction.invoke(betLegItem.id)
        }
        // The result is true only for DismissedToStart, so a confirm check built from it accepts
        // just that target, after the id has already been reported.
        targetState == (DismissValue.DismissedToStart)
    }
}

// Forwards the click only for tappable legs.
fun BetLegItemClickCallback(
    betLegItem: BetLegItemViewData,
    onAction: (String) -> Unit
): (String) -> Unit {
    return { _ ->
        if (betLegItem.isTappable) {
            onAction.invoke(betLegItem.id)
        }
    }
}

fun BetLegItemCheckboxCallback(
    betLegItem: BetLegItemViewData,
    onCheckboxAction: ((Any?) -> Unit)?
): (Boolean) -> Unit {
    // The checked value is ignored, and when no handler is given the checkbox does nothing.
    return { _ ->
        onCheckboxAction?.invoke(betLegItem.checkboxActionInfo)
    }
}
