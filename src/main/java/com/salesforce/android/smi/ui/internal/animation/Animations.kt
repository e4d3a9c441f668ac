/*
 * Builds slide transitions of a given duration using tween: entering from fully off-screen right
 * or bottom, and leaving fully off to the right.
 */
package com.salesforce.android.smi.ui.internal.animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally

internal object Animations {
    /**
     * An initial offset of the full width starts the content one whole width to the right.
     */
    fun enterFromRight(duration: Int): EnterTransition = slideInHorizontally(
        animationSpec = tween(duration),
        initialOffsetX = { fullWidth -> fullWidth },
    )

    fun enterBottom(duration: Int): EnterTransition = slideInVertically(
        animationSpec = tween(duration),
        initialOffsetY = { fullHeight -> fullHeight },
    )

    /**
     * A target offset of the full width moves the content right until it is entirely out of view.
     */
    fun exitToRight(duration: Int): ExitTransition = slideOutHorizontally(
        animationSpec = tween(duration),
        targetOffsetX = { fullWidth -> fullWidth },
    )
}
