package com.welbezo.sportsbook.android.common.ui

import androidx.compose.runtime.q0
import com.welbezo.sportsbook.android.betslip.ui.betslipinput.BetslipInputStateUpdater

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
  currentProgress: q0
) {
  val updateValue: (Float) -> Unit = BetslipInputStateUpdater(currentProgress, 12)
  animateProgress(durationSeconds, updateValue)
  // This runs only after animateProgress returns normally. An exception from it skips the
  // callback.
  onTimeExpired()
}
