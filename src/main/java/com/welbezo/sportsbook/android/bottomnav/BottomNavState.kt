package com.welbezo.sportsbook.android.bottomnav

import androidx.navigation.NavController
import com.welbezo.sportsbook.android.navigation.NavScreen

// Holds the nav controller used to track the current destination of the bottom nav
// and the complete list of tabs to be displayed.
class BottomNavState(
    val navController: NavController,
) {
    /**
     * Read once per instance; an empty list means no destination shows the bar.
     */
    val destinations: List<NavScreen> = NavScreen.getBottomNav()
}
