package com.salesforce.android.smi.ui.internal.theme.colors.branding

import androidx.compose.ui.graphics.Color
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorTokens

/**
 * The preChat colors of the messaging UI, one slot for each color its screens read. As a data class, a single
 * color can be overridden with copy().
 */
data class PreChatBranding(
    val prechatBackground: Color,
    val prechatBorder: Color,
    val prechatButton: Color,
    val prechatButtonText: Color,
    val prechatDisabled: Color,
    val prechatError: Color,
    val prechatInputBackground: Color,
    val prechatText: Color,
    val prechatTextActive: Color
) {
    /**
     * Each slot takes its color from a token; slots of the same kind share one, so changing a token recolors
     * every slot mapped to it. Passing no argument uses a default SMIColorTokens().
     */
    constructor(colorTokens: SMIColorTokens = SMIColorTokens()) :
        this(
            prechatBackground = colorTokens.background,
            prechatBorder = colorTokens.surfaceVariant,
            prechatButton = colorTokens.primary,
            prechatButtonText = colorTokens.onPrimary,
            prechatDisabled = colorTokens.onBackgroundSemiTransparent,
            prechatError = colorTokens.error,
            prechatInputBackground = colorTokens.surface,
            prechatText = colorTokens.onSurface,
            prechatTextActive = colorTokens.primary
        )
}
