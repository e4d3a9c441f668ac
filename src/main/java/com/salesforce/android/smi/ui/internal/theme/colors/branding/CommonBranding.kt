package com.salesforce.android.smi.ui.internal.theme.colors.branding

import androidx.compose.ui.graphics.Color
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorTokens

/**
 * The common colors of the messaging UI, one slot for each color its screens read. As a data class, a single
 * color can be overridden with copy().
 */
data class CommonBranding(
    val buttonBackground: Color,
    val buttonDisabledBackground: Color,
    val buttonDisabledSelectedBackground: Color,
    val buttonDisabledSelectedText: Color,
    val buttonDisabledText: Color,
    val buttonFocusBackground: Color,
    val buttonText: Color,
    val cancelButtonActive: Color,
    val cancelButtonBgActive: Color,
    val cardBackground: Color,
    val ctaButtons: Color,
    val ctaButtonsText: Color,
    val iconBackground: Color,
    val iconBackgroundSecondary: Color,
    val iconDisabled: Color,
    val iconError: Color,
    val iconForeground: Color,
    val inputBackground: Color,
    val inputBorder: Color,
    val inputPlaceholder: Color,
    val inputText: Color,
    val navigationBackground: Color,
    val navigationIcon: Color,
    val navigationText: Color,
    val success: Color,
    val urlText: Color
) {
    /**
     * Each slot takes its color from a token; slots of the same kind share one, so changing a token recolors
     * every slot mapped to it. Passing no argument uses a default SMIColorTokens().
     */
    constructor(colorTokens: SMIColorTokens = SMIColorTokens()) :
        this(
            buttonBackground = colorTokens.primary,
            buttonDisabledBackground = colorTokens.onBackgroundSemiTransparent,
            buttonDisabledSelectedBackground = colorTokens.onBackgroundSemiTransparent,
            buttonDisabledSelectedText = colorTokens.onBackgroundSemiTransparent,
            buttonDisabledText = colorTokens.onBackgroundSemiTransparent,
            buttonFocusBackground = colorTokens.onSurfaceVariant,
            buttonText = colorTokens.onPrimary,
            cancelButtonActive = colorTokens.onSurface,
            cancelButtonBgActive = colorTokens.primary,
            cardBackground = colorTokens.surface,
            ctaButtons = colorTokens.primary,
            ctaButtonsText = colorTokens.onPrimary,
            iconBackground = colorTokens.surface,
            iconBackgroundSecondary = colorTokens.surface,
            iconDisabled = colorTokens.onBackgroundSemiTransparent,
            iconError = colorTokens.error,
            iconForeground = colorTokens.secondary,
            inputBackground = colorTokens.surface,
            inputBorder = colorTokens.surfaceVariant,
            inputPlaceholder = colorTokens.onBackgroundSemiTransparent,
            inputText = colorTokens.onSurface,
            navigationBackground = colorTokens.background,
            navigationIcon = colorTokens.secondary,
            navigationText = colorTokens.onSurface,
            success = colorTokens.success,
            urlText = colorTokens.primary
        )
}
