package com.salesforce.android.smi.ui.internal.theme

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Creates a ripple configuration with the specified color.
 *
 * @param color The color to be applied for the ripple effect; its alpha is used for every ripple state.
 *
 * @return A [RippleConfiguration] instance with the specified color and alpha value.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun createRippleTheme(color: Color): RippleConfiguration {
    // RippleAlpha takes dragged, focused, hovered and pressed alphas, and all four get the color's
    // own alpha. A color with alpha 0.12 yields 0.12 in every interaction state.
    val alpha = color.alpha
    return RippleConfiguration(color, RippleAlpha(alpha, alpha, alpha, alpha))
}

/**
 * The default ripple configuration for the SMI module, based on the branding's button focus background.
 */
@OptIn(ExperimentalMaterial3Api::class)
val defaultRippleTheme: RippleConfiguration
    /**
     * This is read on each access inside composition, so it follows the current branding's
     * buttonFocusBackground.
     */
    @Composable get() = createRippleTheme(
        MaterialTheme.branding.common.buttonFocusBackground,
    )
