/*
 * Flips the wheel's anchored drag state to the other phase and suspends until that animation
 * finishes.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo

// Animates to the opposite edge of the current one
@OptIn(ExperimentalFoundationApi::class)
internal suspend fun WheelSnapToEdgeEffect(state: AnchoredDraggableState<WheelSpinPhase>) {
  val value = state.currentValue
  // Any phase other than End, Start included, goes to End; only End goes back to Start.
  val type =
    if (value == WheelSpinPhase.End) WheelSpinPhase.Start else WheelSpinPhase.End
  state.animateTo(type)
}
