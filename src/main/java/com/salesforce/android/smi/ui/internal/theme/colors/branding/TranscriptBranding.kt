package com.salesforce.android.smi.ui.internal.theme.colors.branding

import androidx.compose.ui.graphics.Color
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorTokens

/**
 * The transcript colors of the messaging UI, one slot for each color its screens read. As a data class, a single
 * color can be overridden with copy().
 */
data class TranscriptBranding(
    val background: Color,
    val buttonCancel: Color,
    val buttonCancelBorder: Color,
    val buttonCancelText: Color,
    val buttonLeave: Color,
    val buttonLeaveBorder: Color,
    val buttonLeaveText: Color,
    val progressIndicator: Color,
    val progressIndicatorBackground: Color,
    val text: Color
) {
    /**
     * Each slot takes its color from a token; slots of the same kind share one, so changing a token recolors
     * every slot mapped to it. Passing no argument uses a default SMIColorTokens().
     */
    constructor(colorTokens: SMIColorTokens = SMIColorTokens()) :
        this(
            background = colorTokens.background,
            buttonCancel = colorTokens.onSurface,
            buttonCancelBorder = colorTokens.surfaceVariant,
            buttonCancelText = colorTokens.onSurface,
            buttonLeave = colorTokens.primary,
            buttonLeaveBorder = colorTokens.surfaceVariant,
            buttonLeaveText = colorTokens.onPrimary,
            progressIndicator = colorTokens.primary,
            progressIndicatorBackground = colorTokens.surfaceVariant,
            text = colorTokens.onSurface
        )
}
