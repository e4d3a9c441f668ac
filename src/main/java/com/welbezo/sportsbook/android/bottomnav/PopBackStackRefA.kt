/*
 * Wraps popBackStack in a no-argument lambda and ignores its Boolean result.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.navigation.NavHostController

private fun popBackStackRefA(navController: NavHostController): () -> Unit = { navController.popBackStack() }
