/*
 * Restarts the app at BootstrapActivity for each state change it receives, starting the activity
 * from the Application context.
 */
package com.welbezo.sportsbook.android.geo

import android.app.Application
import android.content.Intent

import androidx.core.content.ContextCompat

import com.welbezo.shared.location.StateChangeResult
import com.welbezo.sportsbook.android.bootstrap.BootstrapActivity

import kotlinx.coroutines.flow.FlowCollector

class StateChangeLauncher(
    private val application: Application,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        value as StateChangeResult.StateChange // guaranteed by StateChangeFilter
        Intent(application, BootstrapActivity::class.java).apply {
            // NEW_TASK is required to start an activity from a non-activity context; CLEAR_TASK
            // together with it finishes the activities already in the task first.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            ContextCompat.startActivity(application, this, null)
        }
    }
}
