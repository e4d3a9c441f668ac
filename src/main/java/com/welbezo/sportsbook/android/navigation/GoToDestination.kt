/*
 * Navigation command to go to one RouteProvider destination by its route string.
 */
package com.welbezo.sportsbook.android.navigation

data class GoToDestination(val destination: RouteProvider) : NavAction {
    override fun toString(): String = "GoTo(destination=$destination)"
}
