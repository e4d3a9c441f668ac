/*
 * Turns popBackStack into a () -> Unit callback and drops its result.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.navigation.NavHostController

private fun popBackStackRefD(navController: NavHostController): () -> Unit = { navController.popBackStack() }
