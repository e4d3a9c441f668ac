package com.welbezo.sportsbook.android.betslip.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.navigation.NavHostController
import com.welbezo.sportsbook.android.casino.ui.QuickGamePreferenceTrigger
import com.welbezo.sportsbook.android.launchgate.ClickPendingCoroutine
import com.welbezo.sportsbook.android.onboarding.ui.NotificationPermissionNavigator
import com.welbezo.sportsbook.android.onboarding.ui.OnBoardingActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The kind chosen at construction decides how invoke casts the two untyped slots.
 * (Written back from LaunchCoroutineTask.java, which stays out of the build. Its kind 4, reached
 * only through a constructor of kotlin-reflect descriptor types, is a lambda of that library
 * merged into this class, not app code, and is not carried over.)
 */
@Suppress("UNCHECKED_CAST")
class LaunchCoroutineTask(
    val scope: CoroutineScope,
    val target: Any?,
    val state: Any?,
    val kind: Int,
) : () -> Unit {

    // kinds 0-3 launch a coroutine in scope
    override fun invoke() {
        // The result of each launch call is discarded, and invoke returns without waiting for the
        // coroutine.
        when (kind) {
            0 -> scope.launch { DismissAndScrollEffect(target as () -> Unit, state as LazyListState) }
            1 -> scope.launch { QuickGamePreferenceTrigger(target as HapticFeedback, state as MutableState<Boolean>)(this) }
            2 -> scope.launch { ClickPendingCoroutine(target as (() -> Unit)?, state as MutableState<Boolean>) }
            else -> scope.launch {
                NotificationPermissionNavigator(target as OnBoardingActivity, state as NavHostController).navigate()
            }
        }
    }
}
