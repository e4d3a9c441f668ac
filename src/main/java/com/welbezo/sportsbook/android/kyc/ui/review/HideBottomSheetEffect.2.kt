package com.welbezo.sportsbook.android.kyc.ui.review

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Fits a LaunchedEffect block; returns once the sheet's hide animation ends. The scope is unused.
 */
class HideBottomSheetEffect(private val bottomSheetState: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        bottomSheetState.hide()
    }
}
