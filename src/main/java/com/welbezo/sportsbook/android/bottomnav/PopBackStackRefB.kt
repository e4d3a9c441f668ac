package com.welbezo.sportsbook.android.bottomnav

import androidx.navigation.v0

/**
 * Each invocation calls popBackStack again. Its result is ignored and nothing is cached.
 */
private fun popBackStackRefB(navController: v0): () -> Unit = { navController.popBackStack() }
