package com.welbezo.sportsbook.android.bottomnav

import androidx.navigation.v0

/**
 * This only builds a callback. The pop happens each time the lambda is invoked.
 */
private fun popBackStackRefA(navController: v0): () -> Unit = { navController.popBackStack() }
