/*
 * Sets pressToDismiss first, then animates the dismiss state to DismissedToStart with a linear
 * tween, so the flag is already true while the swipe-out runs.
 */
package com.welbezo.sportsbook.android.betslip.ui

import androidx.compose.animation.core.tween
import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterialApi::class)
suspend fun PressToDismissEffect2(dismissState: DismissState, pressToDismiss: MutableState<Boolean>) {
    pressToDismiss.value = true
    dismissState.animateTo(DismissValue.DismissedToStart, tween(easing = androidx.compose.animation.core.LinearEasing))
}
