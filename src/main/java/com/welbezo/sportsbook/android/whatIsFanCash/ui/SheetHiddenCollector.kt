/*
 * Turns the bottom sheet scaffold state into a snapshot flow and passes each emitted value to a
 * collector built with onNavigateUp. Because a snapshot flow does not complete on its own, the
 * caller stays suspended until its coroutine is cancelled.
 */
package com.welbezo.sportsbook.android.whatIsFanCash.ui

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.snapshotFlow
import com.welbezo.sportsbook.android.composeable.web.ActionCollector
import com.welbezo.sportsbook.android.fancash.convertfancash.ConvertFanCashStateGetter

internal suspend fun SheetHiddenCollector(
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    onNavigateUp: () -> Unit,
) {
    snapshotFlow(ConvertFanCashStateGetter(bottomSheetScaffoldState, 3))
        .collect(ActionCollector(onNavigateUp, 3))
}
