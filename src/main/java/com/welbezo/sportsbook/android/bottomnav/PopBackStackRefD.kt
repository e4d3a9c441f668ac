package com.welbezo.sportsbook.android.bottomnav

import androidx.navigation.v0

/**
 * This calls popBackStack when invoked and ignores its result.
 */
private fun popBackStackRefD(navController: v0): () -> Unit = { navController.popBackStack() }
