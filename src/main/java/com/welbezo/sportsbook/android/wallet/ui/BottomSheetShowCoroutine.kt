package com.welbezo.sportsbook.android.wallet.ui

import androidx.compose.material.ModalBottomSheetState

/** Suspending coroutine that shows the bottom sheet. */
internal suspend fun showBottomSheet(bottomSheetState: ModalBottomSheetState) {
  // This suspends while the sheet state's show() runs. The handler launches it in its own job.
  bottomSheetState.show()
}
