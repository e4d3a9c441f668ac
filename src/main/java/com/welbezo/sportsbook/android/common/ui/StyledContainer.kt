package com.welbezo.sportsbook.android.common.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.welbezo.shared.commonui.style.CoreStyle
import com.welbezo.shared.commonui.style.CoreStyleable
import com.welbezo.sportsbook.android.common.ui.ext.applyStyleModifier

/**
 * A Box drawn with [style] (border, background colour, gradient and asset); [imageUrl] is handed
 * on to the style modifier. The default content is the empty slot.
 */
@Composable
fun StyledContent(
    modifier: Modifier,
    style: CoreStyle,
    contentScale: ContentScale,
    alignment: Alignment = Alignment.TopStart,
    imageUrl: String? = null,
    content: @Composable BoxScope.() -> Unit = {},
) {
    val styledModifier = modifier.applyStyleModifier(style, contentScale, imageUrl)
    Box(styledModifier, contentAlignment = alignment) {
        content()
    }
}

/**
 * The styleable form: the style is read from [style] each composition, so StyledContent compares
 * style itself. Every default is resolved here.
 */
@Composable
fun StyledContent(
    modifier: Modifier = Modifier,
    style: CoreStyleable,
    contentScale: ContentScale = ContentScale.FillBounds,
    alignment: Alignment = Alignment.TopStart,
    imageUrl: String? = null,
    content: @Composable BoxScope.() -> Unit = {},
) {
    StyledContent(modifier, style.style, contentScale, alignment, imageUrl, content)
}
