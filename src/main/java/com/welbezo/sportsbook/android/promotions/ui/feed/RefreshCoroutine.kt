/*
 * Keeps refreshing true while onRefresh runs and for 500 ms afterwards, then sets it to false.
 */
package com.welbezo.sportsbook.android.promotions.ui.feed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class RefreshCoroutine(
    private val onRefresh: () -> Unit,
    private val refreshing: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        refreshing.value = true
        onRefresh()
        delay(500L)
        refreshing.value = false
    }
}
