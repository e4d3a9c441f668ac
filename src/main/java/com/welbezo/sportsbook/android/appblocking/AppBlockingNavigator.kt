/*
 * Turns app events from a collected flow into navigation. Only NavigateToAppBlockingContent
 * launches AppBlockingActivity, from the application context; NoAction does nothing.
 */
package com.welbezo.sportsbook.android.appblocking

import android.app.Application
import android.content.Intent
import androidx.core.content.ContextCompat
import com.welbezo.shared.appevents.AppEvent
import kotlinx.coroutines.flow.FlowCollector

internal class AppBlockingNavigator(
    private val application: Application
) : FlowCollector<AppEvent> {
    override suspend fun emit(
        value: AppEvent
    ) = with(application) {
        when (value) {
            AppEvent.NavigateToAppBlockingContent -> {
                ContextCompat.startActivity(
                    this,
                    Intent(this, AppBlockingActivity::class.java).apply {
                        // NEW_TASK is required because the activity is started from the
                        // Application context rather than an activity; without it Android rejects
                        // the start.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    },
                    null
                )
            }
            AppEvent.NoAction -> Unit
        }
    }
}
