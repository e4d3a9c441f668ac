package com.welbezo.sportsbook.android.betslip.betslipnew

import androidx.compose.material.E0

/**
 * Same body as CollapseBottomSheetCoroutine and HideBottomSheetCoroutine.
 */
internal suspend fun CollapseSheetCoroutine(bottomSheetScaffoldState: E0) {
    bottomSheetScaffoldState.a.b()
}
