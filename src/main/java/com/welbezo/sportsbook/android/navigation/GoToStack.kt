/*
 * Navigation action that carries an ordered list of destinations of any type.
 */
package com.welbezo.sportsbook.android.navigation

data class GoToStack(
    val destinations: List<Any>,
) : NavAction
