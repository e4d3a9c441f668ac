package com.welbezo.sportsbook.android.onboarding.ui

import androidx.compose.runtime.MutableState

class LoadingStateUpdater(
    private val activity: OnBoardingActivity,
    private val skipToNextActivity: MutableState<Boolean>,
    private val isLoading: MutableState<Boolean>
) {
    /** Checks if a permission is permanently denied and updates the state accordingly */
    suspend fun update() {
        activity.apply {
            val isPermanentlyDenied = viewModel.isPermanentlyDenied()
            skipToNextActivity.value = isPermanentlyDenied
            // Set after the skip value, so an observer that sees loading end also sees the final
            // skip decision.
            isLoading.value = false
        }
    }
}
