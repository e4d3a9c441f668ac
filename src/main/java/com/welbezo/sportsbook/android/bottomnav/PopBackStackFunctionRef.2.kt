package com.welbezo.sportsbook.android.bottomnav

import androidx.navigation.NavController

/**
 * Binds the controller first; the returned action drops the Boolean result of popBackStack.
 */
internal val popBackStackFunctionRef: (NavController) -> () -> Unit =
    { navController -> { navController.popBackStack() } }
