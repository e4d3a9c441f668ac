package com.welbezo.sportsbook.android.onboarding.ui

import androidx.compose.runtime.MutableState
import com.welbezo.sportsbook.android.analytics.datadog.DatadogSpanTracker
import com.welbezo.sportsbook.android.analytics.datadog.StartupTiming
import org.koin.android.ext.android.get

class AppStartupTimeTracker(
    private val activity: OnBoardingActivity,
    private val skipToNextActivity: MutableState<Boolean>
) {
    /** Passes the app startup time event to the Datadog tracker unless skipping to the next activity */
    suspend fun track() {
        activity.apply {
            // Skipping leaves the tracker untouched. Otherwise the AppStartupTime event is
            // cancelled, not completed, despite the wording above.
            if (skipToNextActivity.value) return
            val trackerSDK = get<DatadogSpanTracker>()
            trackerSDK.cancelEvent(StartupTiming.AppStartupTime)
        }
    }
}
