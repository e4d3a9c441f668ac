/*
 * Returns a coroutine block that clears focus and then opens the modal bottom sheet.
 */
package com.welbezo.sportsbook.android.kyc.ui.review

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope

/**
 * Focus is cleared first so no field keeps focus behind the sheet; show() suspends until the
 * sheet's show animation ends.
 */
@OptIn(ExperimentalMaterialApi::class)
internal fun ClearFocusAndShowSheetEffect(focusManager: FocusManager, bottomSheetState: ModalBottomSheetState): suspend CoroutineScope.() -> Unit = {
  focusManager.clearFocus(); bottomSheetState.show()
}
