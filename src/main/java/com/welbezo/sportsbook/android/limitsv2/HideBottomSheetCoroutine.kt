package com.welbezo.sportsbook.android.limitsv2

import androidx.compose.material.m4
import androidx.compose.runtime.MutableState

suspend inline fun <T> hideBottomSheetCoroutine(
    bottomSheetState: m4, bottomSheetData: MutableState<T?>,
) {
    bottomSheetState.c()
    // Cleared only after the suspending call returns, so the content stays set until then.
    bottomSheetData.value = null
}
