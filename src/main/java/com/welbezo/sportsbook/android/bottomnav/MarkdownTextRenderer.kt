package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.welbezo.sportsbook.android.utils.MarkdownText

/**
 * Renders Markdown text with the given color and text style.
 */
object MarkdownTextRenderer {
    @Composable
    operator fun invoke(markdownText: String, color: Color, textStyle: TextStyle) {
        // Color is passed by name because the second positional argument is the text style.
        MarkdownText(markdownText, textStyle, textColor = color)
    }
}
