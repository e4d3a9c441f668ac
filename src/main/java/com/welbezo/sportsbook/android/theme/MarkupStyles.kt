package com.welbezo.sportsbook.android.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Styles of the encoded markup blocks (EncodedMarkupTitle and MarkdownText): a title in the body
 * size and a Markdown body in the label size, both in the app's Inter family.
 */
val markupTitleStyle: TextStyle = AppTypography.bodyLargeStyle

val markdownBodyStyle: TextStyle = AppTypography.labelSmallStyle

/** The title takes the surface's content color; the body the same at three quarters. */
val Colors.markupTitleColor: Color
    get() = onSurface

val Colors.markupBodyColor: Color
    get() = onSurface.copy(alpha = 0.75f)
