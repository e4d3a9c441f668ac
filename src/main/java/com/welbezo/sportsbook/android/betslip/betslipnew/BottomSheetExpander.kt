package com.welbezo.sportsbook.android.betslip.betslipnew

import androidx.compose.material.E0

/**
 * Expands the betslip bottom sheet.
 */
internal suspend fun expandBottomSheet(bottomSheetScaffoldState: E0) {
	// The collector launches this same call rather than suspending on it.
	bottomSheetScaffoldState.a.b()
}
