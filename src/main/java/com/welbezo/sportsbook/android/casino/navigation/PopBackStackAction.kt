/*
 * Pops the back stack of a receiver that must be a NavController; anything else makes the cast
 * throw.
 */
package com.welbezo.sportsbook.android.casino.navigation

import androidx.navigation.NavController

class PopBackStackAction(
    private val receiver: Any?,
) : () -> Unit {
    override fun invoke() {
        (receiver as NavController).popBackStack()
    }
}
