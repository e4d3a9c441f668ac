package com.welbezo.sportsbook.android.betplaced

import androidx.compose.material.BottomSheetScaffoldState
import kotlinx.coroutines.CoroutineScope

/** Collapses the bottom sheet when it is expanded. */
class BottomSheetDismissCoroutine(private val bottomSheetScaffoldState: BottomSheetScaffoldState) :
    suspend (CoroutineScope) -> Unit {

    /**
     * Same body as the collapse coroutine: nothing runs when the sheet is not expanded, otherwise
     * this suspends until collapse() returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {

        val sheetState = bottomSheetScaffoldState.bottomSheetState
        if (sheetState.isExpanded) {
            sheetState.collapse()
        }
    }
}
