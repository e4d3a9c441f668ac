package com.welbezo.sportsbook.android.betslip.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.MutableState

/**
 * Marks that this item is being dismissed by a press and animates it to the dismissed state.
 */
@OptIn(ExperimentalMaterialApi::class)
private suspend fun PressToDismissEffect(
    dismissState: DismissState,
    pressToDismiss: MutableState<Boolean>
) {
    // The flag is set before the animation, so observers see a press-driven dismissal for the
    // whole slide. Nothing here resets it, even if the animation is cancelled.
    pressToDismiss.value = true
    // Suspends until the item reaches DismissedToStart at a linear speed.
    dismissState.animateTo(
        targetValue = DismissValue.DismissedToStart,
        anim = tween(easing = LinearEasing)
    )
}
