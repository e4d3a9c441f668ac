package com.salesforce.android.smi.ui.internal.theme.colors.branding

import androidx.compose.ui.graphics.Color
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorTokens

/**
 * The chatFeed colors of the messaging UI, one slot for each color its screens read. As a data class, a single
 * color can be overridden with copy().
 */
data class ChatFeedBranding(
    val bannerBackground: Color,
    val bannerText: Color,
    val chatBackground: Color,
    val chatSeparator: Color,
    val listPickerTitleBackground: Color,
    val placeholderBackground: Color,
    val receivedBubbleBackground: Color,
    val receivedBubbleBorder: Color,
    val receivedBubbleText: Color,
    val sentBubbleBackground: Color,
    val sentBubbleText: Color,
    val timestamp: Color,
    val typingIndicatorText: Color,
    val unknownEntryErrorIconBackground: Color
) {
    /**
     * Each slot takes its color from a token; slots of the same kind share one, so changing a token recolors
     * every slot mapped to it. Passing no argument uses a default SMIColorTokens().
     */
    constructor(colorTokens: SMIColorTokens = SMIColorTokens()) :
        this(
            bannerBackground = colorTokens.surface,
            bannerText = colorTokens.onSurface,
            chatBackground = colorTokens.background,
            chatSeparator = colorTokens.surfaceVariant,
            listPickerTitleBackground = colorTokens.surface,
            placeholderBackground = colorTokens.surface,
            receivedBubbleBackground = colorTokens.surface,
            receivedBubbleBorder = colorTokens.surfaceVariant,
            receivedBubbleText = colorTokens.onSurface,
            sentBubbleBackground = colorTokens.primary,
            sentBubbleText = colorTokens.onPrimary,
            timestamp = colorTokens.secondary,
            typingIndicatorText = colorTokens.onSurface,
            unknownEntryErrorIconBackground = colorTokens.surface
        )
}
