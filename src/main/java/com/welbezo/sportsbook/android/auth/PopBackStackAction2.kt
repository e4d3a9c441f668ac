package com.welbezo.sportsbook.android.auth

import androidx.navigation.NavController

/**
 * Calls [NavController.popBackStack] on the captured NavController.
 */
class PopBackStackAction2(private val navController: NavController) : () -> Unit {
    /**
     * The Boolean from popBackStack is dropped so this fits () -> Unit.
     */
    override fun invoke() {
        navController.popBackStack()
    }
}
