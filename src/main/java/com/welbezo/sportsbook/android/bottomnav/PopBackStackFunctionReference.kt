/*
 * Wraps a NavHostController as a no-argument function that pops its back stack.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.navigation.NavHostController

class PopBackStackFunctionReference(
    private val receiver: NavHostController
) : () -> Unit {
    override fun invoke() {
        receiver.popBackStack()
    }
}
