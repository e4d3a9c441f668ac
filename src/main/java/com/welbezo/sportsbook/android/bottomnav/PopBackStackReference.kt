package com.welbezo.sportsbook.android.bottomnav

import androidx.navigation.v0

/**
 * Each invocation pops navController's back stack. Any value popBackStack returns is discarded.
 */
class PopBackStackReference(private val navController: v0)  : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
