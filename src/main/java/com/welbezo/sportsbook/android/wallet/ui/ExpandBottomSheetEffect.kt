/*
 * Suspends while the given modal bottom sheet animates to its shown state.
 */
package com.welbezo.sportsbook.android.wallet.ui

import androidx.compose.material.ModalBottomSheetState

internal suspend fun ExpandBottomSheetEffect(
    bottomSheetState: ModalBottomSheetState,
    ) {
    bottomSheetState.show()
}
