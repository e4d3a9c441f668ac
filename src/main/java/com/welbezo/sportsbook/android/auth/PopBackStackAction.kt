/*
 * Exposes popBackStack on one stored NavController as a no-argument function; the Boolean it
 * returns is discarded.
 */
package com.welbezo.sportsbook.android.auth

import androidx.navigation.NavController

/** [() -> Unit] holder for [NavController.popBackStack]. */
class PopBackStackAction(private val receiver: NavController) : () -> Unit {
    override fun invoke() {
        receiver.popBackStack()
    }
}
