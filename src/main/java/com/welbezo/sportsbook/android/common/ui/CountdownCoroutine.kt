package com.welbezo.sportsbook.android.common.ui

import androidx.compose.runtime.MutableState

/**
 * Handles coroutine invocation for a countdown.
 *
 * @param durationSeconds The total duration of the countdown in seconds.
 * @param onTimeExpired The callback to be invoked when the countdown finishes.
 * @param currentProgress The state holding the current progress of the countdown.
 */
suspend fun CountdownCoroutine(
  durationSeconds: Int,
  onTimeExpired: () -> Unit,
  currentProgress: MutableState<Float>
) {
  val updateValue: (Float) -> Unit = { currentProgress.value = it }
  animateProgress(durationSeconds, updateValue)
  // This runs only after animateProgress returns normally. An exception from it skips the
  // callback.
  onTimeExpired()
}
