/*
 * Holds the shared 300 ms animation length and a helper that keeps a float Animatable's value
 * through saved state.
 */
package com.welbezo.shared.ui.components.animations

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

const val ANIMATION_DURATION = 300


/**
 * Only the current value is saved; the value argument applies only on first creation.
 */
@Composable
fun rememberSaveableAnimatable(value: Float): Animatable<Float, AnimationVector1D> = rememberSaveable(
    saver = Saver(
        save = { animat -> animat.value },
        restore = { value -> Animatable(value) }
    )
) {
    Animatable(value)
}
