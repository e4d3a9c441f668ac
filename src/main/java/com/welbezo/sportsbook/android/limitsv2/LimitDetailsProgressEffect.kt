/*
 * Suspending effect that copies the progress value from a CommonLimitDetailsItemViewData into a
 * MutableFloatState, so composables reading that state recompose with the new progress.
 */
package com.welbezo.sportsbook.android.limitsv2

import androidx.compose.runtime.MutableFloatState
import com.welbezo.shared.commonui.model.CommonLimitDetailsItemViewData
import kotlinx.coroutines.CoroutineScope

class LimitDetailsProgressEffect(
    private val data: CommonLimitDetailsItemViewData,
    private val progressState: MutableFloatState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        progressState.floatValue = data.progress
    }
}
