package com.welbezo.sportsbook.android.auth

import androidx.navigation.NavController

/**
 * Pops the NavController back stack when invoked.
 */
class PopBackStackCallback(private val navController: NavController) : () -> Unit {
    /**
     * The Boolean from popBackStack is dropped so this fits () -> Unit.
     */
    override fun invoke() {
        navController.popBackStack()
    }
}
