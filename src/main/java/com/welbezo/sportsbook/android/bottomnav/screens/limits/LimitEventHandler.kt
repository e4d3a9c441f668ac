/*
 * Dispatches a LimitsCallbacks event to the interactor, to a navigation callback or to analytics
 * tracking, with one branch per event type. Confirm and cancel events share
 * confirmOrCancelLimitUpdate and differ only in the Boolean they pass.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits

import com.welbezo.shared.limits.LimitsInteractor
import com.welbezo.shared.limits.model.LimitNavigation
import com.welbezo.sportsbook.android.navigation.AddLimitsScreen
import com.welbezo.sportsbook.android.navigation.EditLimitsScreen
import com.welbezo.sportsbook.android.navigation.NavScreen
import com.welbezo.sportsbook.android.viewmodels.UserLimitsViewModel

internal suspend fun limitEventHandler(
    event: LimitsCallbacks,
    limitsInteractor: LimitsInteractor,
    onNavigateUp: () -> Unit,
    onNavigate: (NavScreen) -> Unit,
    accountViewModel: UserLimitsViewModel
) {
    when (event) {
        is ConfirmLimitUpdateEvent -> limitsInteractor.confirmOrCancelLimitUpdate(
            event.uuid,
            true
        )

        is CancelLimitUpdateEvent -> limitsInteractor.confirmOrCancelLimitUpdate(
            event.uuid,
            false
        )

        is DefaultLimitsState -> onNavigateUp()
        is LimitNavigationAction -> {
            when (event.limitNavigation) {
                LimitNavigation.ADD_LIMIT -> onNavigate(AddLimitsScreen)
                LimitNavigation.EDIT_LIMIT -> onNavigate(EditLimitsScreen)
            }
        }
        is LimitsEmptyNavigation -> {
            // An empty-limits navigation event does not navigate; it calls the interactor's
            // onResume instead.
            limitsInteractor.onResume()
        }
        is UserLimitSelected -> {
            // The event's title goes through parseLimitType to get the analytics limit type before
            // the selection is tracked.
            val analyticsLimitType = parseLimitType(event.title)
            accountViewModel.trackUserLimitSelected(analyticsLimitType)
        }
        is ShowAccountErrorEvent -> {
            // Account errors are tracked through the same trackUserLimitSelected call, using
            // sectionTitle in place of title.
            val analyticsLimitType = parseLimitType(event.sectionTitle)
            accountViewModel.trackUserLimitSelected(analyticsLimitType)
        }
    }
}
