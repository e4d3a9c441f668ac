package com.welbezo.sportsbook.android.bottomnav.screens.limits

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

/**
 * Routes the system back press of the screens below to [navigateBackCallback], so back pops the
 * navigation stack instead of closing the activity.
 */
@Composable
fun NavigationLifecycleContext(navigateBackCallback: () -> Unit) {
    BackHandler(onBack = navigateBackCallback)
}
