// Stand-in for com.halilibo.compose-richtext:richtext-ui-material (not served here; richtext-ui and richtext-ui-material3
// are): RichText drawn by richtext-ui's BasicRichText with the Material (M2) text style and content color.
package com.halilibo.richtext.ui.material

import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import com.halilibo.richtext.ui.BasicRichText
import com.halilibo.richtext.ui.RichTextScope
import com.halilibo.richtext.ui.RichTextStyle
import com.halilibo.richtext.ui.RichTextThemeProvider

@Composable
fun RichText(
    modifier: Modifier = Modifier,
    style: RichTextStyle? = null,
    children: @Composable RichTextScope.() -> Unit,
) {
    RichTextMaterialTheme {
        BasicRichText(modifier = modifier, style = style, children = children)
    }
}

/** Hands Material's LocalTextStyle and LocalContentColor to the rich text and back. */
@Composable
internal fun RichTextMaterialTheme(content: @Composable () -> Unit) {
    RichTextThemeProvider(
        textStyleProvider = { LocalTextStyle.current },
        textStyleBackProvider = { textStyle, inner -> ProvideTextStyle(textStyle, inner) },
        contentColorProvider = { LocalContentColor.current },
        contentColorBackProvider = { color, inner ->
            CompositionLocalProvider(LocalContentColor provides color) { inner() }
        },
        content = content,
    )
}
