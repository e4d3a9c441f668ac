/*
 * Defines the actions a deposit method limit screen can emit: going back, doing nothing, opening
 * limits history, or showing and closing a bottom sheet.
 */
package com.welbezo.shared.depositlimits

import com.welbezo.shared.commonui.components.BottomSheetViewData

sealed class DepositMethodLimitScreenActions {
  data object GoBack : DepositMethodLimitScreenActions()

  data object NoAction : DepositMethodLimitScreenActions()

  data object NavigateToLimitsHistory : DepositMethodLimitScreenActions()

  data class ShowBottomSheet(
    val sheet:
      BottomSheetViewData<
        DepositMethodLimitScreenInputActions, DepositMethodLimitScreenInputActions,
      >
  ) : DepositMethodLimitScreenActions()

  data object CloseBottomSheet : DepositMethodLimitScreenActions()
}
