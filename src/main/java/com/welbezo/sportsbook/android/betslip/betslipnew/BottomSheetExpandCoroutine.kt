package com.welbezo.sportsbook.android.betslip.betslipnew

import androidx.compose.material.E0
import androidx.compose.material.ExperimentalMaterialApi

/**
 * Must run inside a coroutine; it suspends until the call returns.
 */
@OptIn(ExperimentalMaterialApi::class)
internal suspend fun BottomSheetExpandCoroutine(bottomSheetScaffoldState: E0) {
    bottomSheetScaffoldState.a.b()
}
