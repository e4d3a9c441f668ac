package com.welbezo.sportsbook.android.betplaced

import androidx.compose.material.BottomSheetScaffoldState
import kotlinx.coroutines.CoroutineScope

/** Runs the sheet state's suspend action `b()` when its check `c()` passes. */
class BottomSheetCollapseCoroutine(private val bottomSheetScaffoldState: BottomSheetScaffoldState) :
    suspend (CoroutineScope) -> Unit {

    /**
     * Nothing is run when c() is false; otherwise this suspends until b() returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {

        val sheetState = bottomSheetScaffoldState.bottomSheetState
        // b() only runs after c() reports true.
        if (sheetState.c()) {
            sheetState.b()
        }
    }
}
