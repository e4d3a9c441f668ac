package com.welbezo.shared.ui.components.topbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.lerp
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/** The close icon of the top bar's start content. */
internal val Close: ImageVector
    get() = Icons.Filled.Close

/**
 * The title of a top bar, on one line. textStyle wins when given; otherwise the style moves from
 * expandedTextStyle to compressedTextStyle as progress goes from 0 to 1.
 */
@Composable
fun TopBarTitle(
    title: String,
    textStyle: TextStyle? = null,
    expandedTextStyle: TextStyle? = null,
    compressedTextStyle: TextStyle? = null,
    progress: Float = 0f,
    alpha: Float? = null,
) {
    val defaultStyle = MaterialTheme.typography.h6
    val style = textStyle ?: lerp(
        expandedTextStyle ?: defaultStyle,
        compressedTextStyle ?: defaultStyle,
        progress.coerceIn(0f, 1f)
    )
    Text(
        text = title,
        modifier = Modifier.alpha(alpha ?: 1f),
        style = style,
        color = MaterialTheme.colors.onBackground,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/** A top bar title that never collapses. */
@Composable
fun TopBarTitleStatic(title: String) {
    TopBarTitle(title)
}

/** Holds the up (back or close) button of a top bar at its fixed minimum height, even when empty. */
@Composable
fun TopBarUpButtonLayout(content: (@Composable () -> Unit)?) {
    Box(
        modifier = Modifier.defaultMinSize(minHeight = 40.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        content?.invoke()
    }
}

/**
 * A round icon button of the top bar. The start content passes enabled = false by default and the
 * button must still take taps, so enabled only decides whether the circle behind the icon is
 * filled.
 */
@Composable
fun CircleIconButton(
    onClick: () -> Unit,
    contentDescription: String,
    modifier: Modifier = Modifier,
    icon: ImageVector,
    contentColor: Color? = null,
    enabled: Boolean? = null,
) {
    IconButton(
        onClick = onClick,
        modifier = modifier
            .size(40.dp)
            .clip(CircleShape)
            .background(if (enabled == true) MaterialTheme.colors.surface else Color.Transparent),
    ) {
        Icon(
            imageVector = icon,
            contentDescription = contentDescription,
            tint = contentColor ?: MaterialTheme.colors.onBackground,
        )
    }
}
