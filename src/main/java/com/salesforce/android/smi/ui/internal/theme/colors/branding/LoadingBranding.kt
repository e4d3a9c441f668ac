package com.salesforce.android.smi.ui.internal.theme.colors.branding

import androidx.compose.ui.graphics.Color
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorTokens

/**
 * The loading colors of the messaging UI, one slot for each color its screens read. As a data class, a single
 * color can be overridden with copy().
 */
data class LoadingBranding(
    val avatar: Color,
    val background: Color,
    val inputTextPlaceholder: Color,
    val receivedBubbleBackground: Color,
    val sentBubbleBackground: Color,
    val textPlaceholder: Color
) {
    /**
     * Each slot takes its color from a token; slots of the same kind share one, so changing a token recolors
     * every slot mapped to it. Passing no argument uses a default SMIColorTokens().
     */
    constructor(colorTokens: SMIColorTokens = SMIColorTokens()) :
        this(
            avatar = colorTokens.surface,
            background = colorTokens.background,
            inputTextPlaceholder = colorTokens.onBackgroundSemiTransparent,
            receivedBubbleBackground = colorTokens.surface,
            sentBubbleBackground = colorTokens.primary,
            textPlaceholder = colorTokens.onBackgroundSemiTransparent
        )
}
