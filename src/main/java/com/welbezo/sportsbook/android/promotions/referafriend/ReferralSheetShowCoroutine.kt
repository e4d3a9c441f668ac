package com.welbezo.sportsbook.android.promotions.referafriend

import androidx.compose.material.BottomSheetScaffoldState
import kotlinx.coroutines.CoroutineScope

/** Runs the bottom sheet transition of the given scaffold state. */
internal class ReferralSheetShowCoroutine(
    private val bottomSheetScaffoldState: BottomSheetScaffoldState
) {
    /**
     * Must run in a coroutine, and it returns only after the call on bottomSheetState returns.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        bottomSheetScaffoldState.bottomSheetState.expand()
    }
}
