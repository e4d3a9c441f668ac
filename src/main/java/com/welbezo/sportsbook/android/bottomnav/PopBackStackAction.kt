/*
 * Acts as a no-argument callback that pops the controller's back stack, so it fits wherever a ()
 * -> Unit is expected.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.navigation.NavHostController

/**
 * Pops back stack from NavHostController.
 */
private class PopBackStackAction(
    private val receiver: NavHostController,
) : () -> Unit {
    override fun invoke() {
        receiver.popBackStack()
    }
}
