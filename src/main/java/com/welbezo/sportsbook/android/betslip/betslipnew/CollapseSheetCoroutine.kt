/*
 * Expands the scaffold's bottom sheet and suspends until it finishes; quick-bet upward swipes use
 * it.
 */
package com.welbezo.sportsbook.android.betslip.betslipnew

import androidx.compose.material.BottomSheetScaffoldState

internal suspend fun CollapseSheetCoroutine(bottomSheetScaffoldState: BottomSheetScaffoldState) {
    bottomSheetScaffoldState.bottomSheetState.expand()
}
