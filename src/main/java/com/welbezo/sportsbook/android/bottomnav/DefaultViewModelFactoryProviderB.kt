/*
 * Reads the activity's default ViewModel factory and is visible only in this file.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.activity.ComponentActivity

private fun defaultViewModelFactoryProviderB(activity: ComponentActivity) = activity.defaultViewModelProviderFactory
