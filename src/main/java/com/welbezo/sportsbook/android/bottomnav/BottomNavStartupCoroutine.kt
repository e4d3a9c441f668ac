/*
 * Runs the activity's profile install status logging on Dispatchers.IO, suspending the caller
 * until it returns.
 */
package com.welbezo.sportsbook.android.bottomnav

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BottomNavStartupCoroutine(activity: BottomNavActivity) {
    withContext(context = Dispatchers.IO) { activity.logProfileInstallStatus() }
}
