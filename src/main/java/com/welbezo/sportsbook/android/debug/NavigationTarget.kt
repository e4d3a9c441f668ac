package com.welbezo.sportsbook.android.debug

import androidx.navigation.NavController

/**
 * Where the debug menu button leads. Screens receive it from Koin and only call open.
 */
interface NavigationTarget {
    fun open(navController: NavController)
}
