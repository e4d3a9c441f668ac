package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * Shared content for two composable destinations. Both variants draw nothing.
 */
class BottomNavComposableContent(val variant: Int) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Any variant other than 0 takes the default branch.
        when (variant) {
            0 -> Unit
            else -> Unit
        }
    }

    /**
     * Reuse these singletons rather than constructing new instances.
     */
    companion object {
        val first = BottomNavComposableContent(0)
        val second = BottomNavComposableContent(1)
    }
}
