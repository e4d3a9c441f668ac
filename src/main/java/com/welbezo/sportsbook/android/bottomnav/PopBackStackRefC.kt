/*
 * Returns a lambda that pops one back stack entry each time it is called.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.navigation.NavHostController

private fun popBackStackRefC(navController: NavHostController): () -> Unit = { navController.popBackStack() }
