/*
 * A callback that pops one back-stack entry from the captured controller on each invocation.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.navigation.NavHostController

class PopBackStackFunction2(private val receiver: NavHostController) : () -> Unit {
    override fun invoke() {
        receiver.popBackStack()
    }

}
