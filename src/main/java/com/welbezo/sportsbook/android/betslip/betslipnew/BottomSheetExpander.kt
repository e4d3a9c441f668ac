/*
 * Suspends until the given scaffold's betslip sheet has finished expanding.
 */
package com.welbezo.sportsbook.android.betslip.betslipnew

import androidx.compose.material.BottomSheetScaffoldState

/**
 * Expands the betslip bottom sheet.
 */
internal suspend fun expandBottomSheet(bottomSheetScaffoldState: BottomSheetScaffoldState) {
	bottomSheetScaffoldState.bottomSheetState.expand()
}
