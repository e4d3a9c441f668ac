package com.welbezo.sportsbook.android.wallet.ui

import androidx.compose.material.m4

/** Suspending coroutine that shows the bottom sheet. */
internal suspend fun showBottomSheet(bottomSheetState: m4) {
  // This suspends while the sheet state's e() runs. The handler launches it in its own job.
  bottomSheetState.e()
}
