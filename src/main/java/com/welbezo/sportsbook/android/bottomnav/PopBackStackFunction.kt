/*
 * Pops the held NavController's back stack once per call and discards the Boolean result.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.navigation.NavController

public final class PopBackStackFunction(private val navController: NavController) : () -> Unit {

    override fun invoke() {
        this.navController.popBackStack();
    }
}
