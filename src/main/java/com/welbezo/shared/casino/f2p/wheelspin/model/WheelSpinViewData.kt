/*
 * Carries what the wheel-spin screen shows: wheel items, buttons, an optional countdown, an
 * optional winner index, legal text and settings.
 */
package com.welbezo.shared.casino.f2p.wheelspin.model

import com.welbezo.shared.casino.f2p.wheelspin.domain.model.WheelSpinSettings

data class WheelSpinViewData(
  val wheelItems: List<WheelItemViewData>,
  val spinButton: WheelSpinButton?,
  val settingsButton: WheelSpinButton,
  val quickSettingsButton: WheelSpinButton,
  val scoreboardButton: WheelSpinButton,
  val wheelScrollEnabled: Boolean,
  val winningItemIndex: Int?,
  val countdownViewData: CountdownViewData? = null,
  val legalText: String,
  val settings: WheelSpinSettings,
) {
  /**
   * Returns null when there is no winner; otherwise it indexes wheelItems directly, so
   * winningItemIndex must lie within that list.
   */
  fun getWinningItem(): WheelItemViewData? =
    winningItemIndex?.let { wheelItems[winningItemIndex] }
}
