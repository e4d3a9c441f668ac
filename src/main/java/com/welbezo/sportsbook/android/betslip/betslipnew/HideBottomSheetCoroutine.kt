package com.welbezo.sportsbook.android.betslip.betslipnew

import androidx.compose.material.E0

/**
 * Same body as CollapseBottomSheetCoroutine and CollapseSheetCoroutine, despite the different
 * name.
 */
internal suspend fun HideBottomSheetCoroutine(bottomSheetScaffoldState: E0) {
    bottomSheetScaffoldState.a.b()
}
