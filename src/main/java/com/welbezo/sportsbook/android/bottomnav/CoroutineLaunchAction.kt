package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.material.BottomSheetScaffoldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each call launches a new action bound to sheetState in scope. Variant 0 uses
 * CollapseInScopeAction; any other value uses ExpandInScopeAction.
 */
class CoroutineLaunchAction(
    val scope: CoroutineScope,
    val sheetState: BottomSheetScaffoldState,
    val variant: Int,
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> scope.launch { CollapseInScopeAction(sheetState) }
            else -> scope.launch { ExpandInScopeAction(sheetState) }
        }
    }
}
