package com.welbezo.sportsbook.android.betplaced

import androidx.compose.material.BottomSheetScaffoldState
import kotlinx.coroutines.CoroutineScope

/** Runs the sheet state's suspend action `b()` when its check `c()` passes. */
class BottomSheetDismissCoroutine(private val bottomSheetScaffoldState: BottomSheetScaffoldState) :
    suspend (CoroutineScope) -> Unit {

    /**
     * Same body as the collapse coroutine: nothing runs when c() is false, otherwise this suspends
     * until b() returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {

        val sheetState = bottomSheetScaffoldState.bottomSheetState
        if (sheetState.c()) {
            sheetState.b()
        }
    }
}
