/*
 * Returns the activity's default ViewModelProvider.Factory, read on every call.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.activity.ComponentActivity

private fun defaultViewModelFactoryProviderA(activity: ComponentActivity) = activity.defaultViewModelProviderFactory
