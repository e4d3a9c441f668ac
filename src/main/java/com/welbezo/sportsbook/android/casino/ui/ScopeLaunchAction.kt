package com.welbezo.sportsbook.android.casino.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Passes an exit effect for the view model to launch on the held scope. classId 0 uses
 * ExitGameEffect and any other value uses ExitGameOnceEffect.
 */
class ScopeLaunchAction(
    val scope: CoroutineScope,
    val viewModel: CasinoGameScreenViewModel,
    val classId: Int,
) : () -> Unit {

    override fun invoke() {
        when (classId) {
            0 -> scope.launch(block = ExitGameEffect(viewModel))
            else -> scope.launch(block = ExitGameOnceEffect(viewModel))
        }
    }
}
