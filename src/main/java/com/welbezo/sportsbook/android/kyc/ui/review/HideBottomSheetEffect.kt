package com.welbezo.sportsbook.android.kyc.ui.review

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * hide() suspends until the sheet closes, so it runs in a coroutine.
 * Fits a LaunchedEffect block; returns once the sheet's hide animation ends. The scope is unused.
 */
@OptIn(ExperimentalMaterialApi::class)
internal fun HideBottomSheetEffect(bottomSheetState: ModalBottomSheetState): suspend CoroutineScope.() -> Unit = {
  bottomSheetState.hide()
}
