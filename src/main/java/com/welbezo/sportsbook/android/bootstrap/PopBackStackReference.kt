package com.welbezo.sportsbook.android.bootstrap

import androidx.navigation.NavHostController

/**
 * Wraps popBackStack on a fixed controller as a callback and ignores its Boolean result.
 */
internal class PopBackStackReference(
    private val receiver: NavHostController,
) : () -> Unit {

    override fun invoke() {

        receiver.popBackStack()
    }
}
