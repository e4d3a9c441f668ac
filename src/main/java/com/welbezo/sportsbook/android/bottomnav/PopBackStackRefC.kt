package com.welbezo.sportsbook.android.bottomnav

import androidx.navigation.v0

/**
 * The returned lambda calls popBackStack on each invocation and ignores its result.
 */
private fun popBackStackRefC(navController: v0): () -> Unit = { navController.popBackStack() }
