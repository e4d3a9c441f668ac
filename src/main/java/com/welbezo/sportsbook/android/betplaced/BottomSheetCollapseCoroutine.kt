package com.welbezo.sportsbook.android.betplaced

import androidx.compose.material.BottomSheetScaffoldState
import kotlinx.coroutines.CoroutineScope

/** Collapses the bottom sheet when it is expanded. */
class BottomSheetCollapseCoroutine(private val bottomSheetScaffoldState: BottomSheetScaffoldState) :
    suspend (CoroutineScope) -> Unit {

    /**
     * Nothing is run when the sheet is not expanded; otherwise this suspends until collapse() returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {

        val sheetState = bottomSheetScaffoldState.bottomSheetState
        // collapse() only runs when the sheet is expanded.
        if (sheetState.isExpanded) {
            sheetState.collapse()
        }
    }
}
