/*
 * Suspends until the modal bottom sheet finishes animating into view.
 */
package com.welbezo.sportsbook.android.limitsv2

import androidx.compose.material.ModalBottomSheetState

suspend fun showBottomSheetCoroutine(
    bottomSheetState: ModalBottomSheetState,
) {
    bottomSheetState.show()
}
