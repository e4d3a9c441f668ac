/*
 * Supplies Material checkbox colors from eleven fixed colors given at construction: boxColor and
 * borderColor choose one from the enabled flag and the ToggleableState, and checkmarkColor from
 * the state alone. Animated colors use a tween of 100ms when moving to Off and 50ms otherwise.
 * @Immutable tells Compose that an instance does not change, which the private vals keep.
 */
package com.welbezo.sportsbook.android.theme

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.material.CheckboxColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.state.ToggleableState

/**
 * Checkbox colors; box and border colors only animate while enabled.
 */
@Immutable
class SwitchColors(
    private val checkedThumbColor: Color,
    private val uncheckedThumbColor: Color,
    private val enabledCheckedTrackColor: Color,
    private val enabledUncheckedTrackColor: Color,
    private val disabledCheckedTrackColor: Color,
    private val disabledUncheckedTrackColor: Color,
    private val disabledIndeterminateTrackColor: Color,
    private val enabledIndeterminateBorderColor: Color,
    private val enabledUncheckedBorderColor: Color,
    private val disabledCheckedBorderColor: Color,
    private val disabledIndeterminateBorderColor: Color,
) : CheckboxColors
{

    @Composable
    override fun boxColor(enabled: Boolean, state: ToggleableState): State<Color> {
        // When enabled, Indeterminate shares the checked track color; when disabled, it has its
        // own disabledIndeterminateTrackColor.
        val target =
            if (enabled) {
                when (state) {
                    ToggleableState.On, ToggleableState.Indeterminate -> enabledCheckedTrackColor
                    ToggleableState.Off -> enabledUncheckedTrackColor
                }
            } else {
                when (state) {
                    ToggleableState.On -> disabledCheckedTrackColor
                    ToggleableState.Indeterminate -> disabledIndeterminateTrackColor
                    ToggleableState.Off -> disabledUncheckedTrackColor
                }
            }

        // Duration follows the state being moved to: switching to Off takes 100ms, to On or
        // Indeterminate 50ms.
        val duration = if (state == ToggleableState.Off) 100 else 50
        return if (enabled) {
            animateColorAsState(
                targetValue = target,
                animationSpec = tween(durationMillis = duration),
            )
        } else {
            // The two branches call different composables, so when enabled flips the other
            // branch's state is dropped; on becoming enabled, animateColorAsState starts at its
            // target and shows no fade for that change.
            rememberUpdatedState(target)
        }
    }

    @Composable
    override fun checkmarkColor(state: ToggleableState): State<Color> {
        // Any state but Off, including Indeterminate, gets checkedThumbColor; since no enabled
        // flag reaches this method, the color animates for disabled boxes too.
        val target = if (state != ToggleableState.Off) checkedThumbColor else uncheckedThumbColor
        val duration = if (state == ToggleableState.Off) 100 else 50
        return animateColorAsState(
            targetValue = target,
            animationSpec = tween(durationMillis = duration),
        )
    }

    @Composable
    override fun borderColor(enabled: Boolean, state: ToggleableState): State<Color> {
        val target =
            if (enabled) {
                when (state) {
                    // Enabled On and Indeterminate both take enabledIndeterminateBorderColor.
                    ToggleableState.On, ToggleableState.Indeterminate -> enabledIndeterminateBorderColor
                    ToggleableState.Off -> enabledUncheckedBorderColor
                }
            } else {
                when (state) {
                    // Disabled On and Off share disabledCheckedBorderColor; only Indeterminate
                    // differs.
                    ToggleableState.On, ToggleableState.Off -> disabledCheckedBorderColor
                    ToggleableState.Indeterminate -> disabledIndeterminateBorderColor
                }
            }

        val duration = if (state == ToggleableState.Off) 100 else 50
        return if (enabled) {
            animateColorAsState(
                targetValue = target,
                animationSpec = tween(durationMillis = duration),
            )
        } else {
            rememberUpdatedState(target)
        }
    }
}
