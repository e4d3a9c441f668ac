package com.welbezo.shared.ui.components.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.welbezo.shared.utils.sendLocalLog
import kotlin.Unit

/**
 * Without a provider, reading this default logs and yields a no-op, so the markdown text renders
 * nothing.
 */
private val LocalMarkdownView: ProvidableCompositionLocal<@Composable (String, Color, TextStyle) -> Unit> = compositionLocalOf {
    sendLocalLog("LocalMarkdownView not set");
    { _, _, _ ->
        // No default app level markdown support; if markdown text is used in the app, set the markdown provided as using a third party markdown library like multiplatform-markdown-renderer
    }
}

/**
 * Renders a [markdownText] with text [color]. The [textStyle] of the text may be used by the function but depends on
 * the platform and third party libraries used.
 */
@Composable
public fun CommonMarkdownView(markdownText: String, color: Color, textStyle: TextStyle) {
    LocalMarkdownView.current(markdownText, color, textStyle)
}

/**
 * Pass the result to CompositionLocalProvider above any CommonMarkdownView so that view renders
 * with this composable.
 */
public fun providesMarkddownView(markdownView: @Composable (String, Color, TextStyle) -> Unit) = LocalMarkdownView.provides(markdownView)
