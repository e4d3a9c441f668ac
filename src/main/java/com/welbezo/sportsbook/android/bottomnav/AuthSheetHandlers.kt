package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope

/**
 * Expands the auth bottom sheet of [scaffoldState] (a [CoroutineLaunchAction] of variant 1), kept
 * while the composition's scope and the sheet state stay the same.
 */
@Composable
fun rememberAuthSheetHandler(scaffoldState: BottomSheetScaffoldState): CoroutineLaunchAction {
    val scope = rememberCoroutineScope()
    return remember(scope, scaffoldState) { CoroutineLaunchAction(scope, scaffoldState, 1) }
}

/**
 * Collapses the auth bottom sheet of [scaffoldState] (a [CoroutineLaunchAction] of variant 0), kept
 * while the composition's scope and the sheet state stay the same.
 */
@Composable
fun rememberQuickAuthSheetHandler(scaffoldState: BottomSheetScaffoldState): CoroutineLaunchAction {
    val scope = rememberCoroutineScope()
    return remember(scope, scaffoldState) { CoroutineLaunchAction(scope, scaffoldState, 0) }
}
