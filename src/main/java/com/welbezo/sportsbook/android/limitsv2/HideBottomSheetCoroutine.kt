/*
 * Suspends until the modal sheet finishes hiding, then sets its data to null, so the content stays
 * visible during the hide.
 */
package com.welbezo.sportsbook.android.limitsv2

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

suspend inline fun <T> hideBottomSheetCoroutine(
    bottomSheetState: ModalBottomSheetState, bottomSheetData: MutableState<T?>,
) {
    bottomSheetState.hide()
    bottomSheetData.value = null
}
