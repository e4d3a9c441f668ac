package com.welbezo.sportsbook.android.responsiblegaming.components

import androidx.compose.runtime.MutableState
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitInputStateHolder
import kotlinx.coroutines.CoroutineScope

/**
 * The timeout form's input effect (onboarding's ScreenContentLambda 13 runs it, keyed on the typed
 * days and the acknowledgement): once something is typed the field counts as edited (isExpanded,
 * which lets the out-of-range message show), and the form is ready (isVisible) only while the days
 * are in range and the acknowledgement is checked. The last constructor value is the lowered
 * coroutine's continuation slot, always null.
 */
class TimeoutInputEffect(
    private val stateHolder: LimitInputStateHolder,
    private val isInRange: Boolean,
    private val checkedState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        stateHolder.isExpanded.value = stateHolder.text.value.isNotEmpty()
        stateHolder.isVisible.value = isInRange && checkedState.value
    }
}
