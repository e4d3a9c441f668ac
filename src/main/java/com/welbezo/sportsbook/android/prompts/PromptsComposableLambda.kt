/*
 * Holds destination content for a navigation graph as reusable composable lambdas that take the
 * back stack entry; @JvmField exposes each as a plain field.
 */
package com.welbezo.sportsbook.android.prompts

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import com.welbezo.shared.ui.components.miscellaneous.LoadingIndicator

internal object PromptsComposableLambda {
    // Loading screen destination
    @JvmField
    val LoadingInstance: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { LoadingIndicator() }
    }

    @JvmField
    val PlaceholderInstance: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        androidx.versionedparcelable.a.n()
    }
}
