package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinActionInput
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinButton
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinViewData

// Effect to handle spin button click - communicate selection and initiate spin
internal suspend fun SpinButtonEffect(
  itemSelected: (WheelSpinActionInput) -> Unit,
  spinButtonViewData: WheelSpinButton,
  viewData: WheelSpinViewData,
  state: WheelSpinController,
) {
  // Notify parent of selection and trigger spin
  itemSelected(spinButtonViewData.action)
  // The selection is always reported, but the wheel spins only when a winning index is known.
  viewData.winningItemIndex?.let { winningItemIndex ->
    state.spin(adjacentToIndex = winningItemIndex, initialVelocity = 0f)
  }
}
