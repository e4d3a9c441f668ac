package com.welbezo.sportsbook.android.betslip.betslipnew

import androidx.compose.material.E0

/**
 * Same body as HideBottomSheetCoroutine and CollapseSheetCoroutine, so each must be changed
 * separately.
 */
internal suspend fun CollapseBottomSheetCoroutine(bottomSheetScaffoldState: E0) {
    bottomSheetScaffoldState.a.b()
}
