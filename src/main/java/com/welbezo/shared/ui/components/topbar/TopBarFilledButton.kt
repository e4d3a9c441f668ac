/*
 * Draws a pill-shaped, clickable top bar button as a row with a leading slot, a label and a
 * trailing slot, all centered vertically. The label is either a plain string styled as P2_SemiBold
 * and centered, or, when no string is given, a TextItemViewData rendered by
 * CommonTextItemComponent.
 */
package com.welbezo.shared.ui.components.topbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.style.TextAlign

import com.welbezo.shared.commonStyle
import com.welbezo.shared.topBarAuthButtonGray
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.ui.components.text.CommonTextItemComponent

@Composable
fun TopBarFilledButton(
    modifier: Modifier = Modifier,
    text: String? = null,
    data: TextItemViewData? = null,
    onClick: () -> Unit,
    enabled: Boolean = true,
    containerColor: Color = topBarAuthButtonGray,
    horizontalPadding: Dp = 16.dp,
    verticalPadding: Dp = 8.dp,
    leadingIcon: @Composable RowScope.() -> Unit = {},
    trailingIcon: @Composable RowScope.() -> Unit = {},
) {
    // Modifier order matters here. Clipping first keeps the click ripple and the background inside
    // the circle. Padding last places the padded area inside the clickable, colored surface, so
    // the whole pill responds to taps.
    Row(
        modifier = modifier
            .clip(CircleShape)
            .clickable(enabled = enabled, onClick = { onClick() })
            .background(containerColor)
            .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        leadingIcon()
        // text takes precedence over data. When both are null the row shows only the two icon
        // slots, which default to empty.
        if (text != null) {
            Text(
                text = text,
                style = Typography.P2_SemiBold.commonStyle().copy(textAlign = TextAlign.Center),
            )
        } else data?.let { CommonTextItemComponent(data = it) }
        trailingIcon()
    }
}
