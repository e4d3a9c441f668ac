/*
 * Pops the back stack through LoadingScreen inclusive; the result is false when LoadingScreen is
 * not on the stack.
 */
package com.welbezo.sportsbook.android.support

import androidx.navigation.NavController
import com.welbezo.sportsbook.android.navigation.LoadingScreen

internal class NavigationBackCheck(private val navController: NavController) :
    GoBackFacade {

    override suspend fun invoke(): Boolean {
        return navController.popBackStack(LoadingScreen, true)
    }

}
