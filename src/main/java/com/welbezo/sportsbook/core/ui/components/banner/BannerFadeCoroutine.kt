/*
 * Animates a banner's alpha to opaque when visible or transparent otherwise, then calls the finish
 * callback.
 */
package com.welbezo.sportsbook.core.ui.components.banner

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun BannerFadeCoroutine(
    alpha: Animatable<Float, AnimationVector1D>,
    visible: Boolean,
    animation: AnimationSpec<Float>,
    onAnimationFinish: () -> Unit,
) {
    alpha.animateTo(if (visible) 1f else 0f, animation)
    // Skipped if the animation is cancelled, because animateTo then throws.
    onAnimationFinish()
}
