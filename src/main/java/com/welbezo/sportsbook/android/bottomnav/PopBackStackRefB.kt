/*
 * Produces a back action that pops the controller's current destination.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.navigation.NavHostController

private fun popBackStackRefB(navController: NavHostController): () -> Unit = { navController.popBackStack() }
