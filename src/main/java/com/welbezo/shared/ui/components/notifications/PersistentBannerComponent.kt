/*
 * Renders a notification as a tappable banner row, in a compact and a full variant that both
 * delegate to one private composable. The compact variant takes its colors from the notification,
 * falls back to gray875 and white, shows the message as HTML and shows a chevron only when the
 * notification asks for one. The full variant uses fixed colors, an amber icon and status bar
 * padding, shows the message as plain text and always shows the chevron. A tap anywhere on the row
 * passes the notification to the caller's callback.
 */
package com.welbezo.shared.ui.components.notifications

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonStyle
import com.welbezo.shared.gray875
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.notificationservice.models.Notification
import com.welbezo.shared.notificationservice.models.NotificationBannerMocks
import com.welbezo.shared.notificationservice.models.NotificationIcon
import com.welbezo.shared.ui.components.icons.AlertIcon
import com.welbezo.shared.ui.components.icons.AlertIconTint
import com.welbezo.shared.ui.components.icons.AlertIconType
import com.welbezo.shared.ui.components.icons.Chevron
import com.welbezo.shared.ui.components.icons.render
import com.welbezo.shared.ui.components.text.CommonHtmlTextComponent
import com.welbezo.shared.ui.extensions.colorOf

private val TEST_NOTIFICATION = NotificationBannerMocks.NotificationMock.notification

@Composable
private fun PersistentBannerBaseComponent(
    notification: Notification,
    showCloseButton: Boolean,
    backgroundColor: Color,
    textColor: Color,
    iconTint: AlertIconTint,
    modifier: Alignment.Vertical,
    cornerRadius: Dp,
    isExpanded: Boolean,
    isAnimated: Boolean,
    contentModifier: Modifier = Modifier,
    onDismiss: (Notification) -> Unit,
) {
    // The background is drawn before statusBarsPadding, so the color also fills the status bar
    // inset. The click handler sits before the inner padding, so the padded area responds to taps
    // too. The row is at least 30dp tall, and cornerRadius sets its vertical padding.
    Row (
        verticalAlignment = modifier,
        modifier = contentModifier
            .background(backgroundColor)
            .let { if (showCloseButton) it.statusBarsPadding() else it }
            .heightIn(min = 30.dp)
            .clickable { onDismiss(notification) }
            .padding(horizontal = 16.dp, vertical = cornerRadius)
    ) {
        // A remote icon takes precedence; the local AlertIcon is drawn only when remoteIcon is
        // null.
        notification.remoteIcon
            ?.let {
                it.render()
            }
        if (notification.remoteIcon == null) {
            // This when is used as an expression, so it must cover every NotificationIcon value.
            AlertIcon(
                alertIconType = when (notification.icon) {
                    NotificationIcon.EXCLAMATION -> AlertIconType.Caution
                    NotificationIcon.LOCATION -> AlertIconType.Location
                },
                tint = iconTint,
            )
        }

        if (isExpanded) {
            // The HTML text has its own onClick that calls the same callback as the row, so a tap
            // on the text gives the same result as a tap elsewhere on the banner.
            CommonHtmlTextComponent(
                htmlText = notification.message,
                style = Typography.P2.commonStyle(),
                color = textColor,
                modifier = Modifier.weight(1f).padding(start = 8.dp, end = 16.dp).align(modifier),
                onClick = { onDismiss(notification) }
            )
        } else {
            // The collapsed form shows the message string as it is, without parsing it as HTML.
            Text(
                text = notification.message,
                modifier = Modifier.weight(1f).padding(start = 8.dp, end = 16.dp).align(modifier),
                color = textColor,
                style = Typography.P2.commonStyle(),
            )
        }

        if (isAnimated) {
            // The chevron takes the text color and is always centered vertically, whatever the
            // row's alignment.
            Image(
                Chevron.right,
                contentDescription = "Click",
                modifier = Modifier.align(Alignment.CenterVertically),
                colorFilter = ColorFilter.tint(textColor)
            )
        }
    }
}

@Composable
fun PersistentBannerCompactComponent(
    notification: Notification,
    bannerActions: (Notification) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Falls back to gray875 when the background color is null or colorOf returns null for it.
    val backgroundColor = notification.backgroundColor?.let { colorOf(it) } ?: gray875
    // Compact form: centered content, no status bar padding, 8dp vertical padding and expanded
    // HTML text.
    PersistentBannerBaseComponent(
        notification = notification,
        backgroundColor = backgroundColor,
        textColor = colorOf(notification.textColor) ?: Color.White,
        iconTint = AlertIconTint.Custom(notification.iconColor, notification.backgroundColor),
        modifier = Alignment.CenterVertically,
        showCloseButton = false,
        cornerRadius = 8.dp,
        isExpanded = true,
        contentModifier = modifier,
        onDismiss = bannerActions,
        isAnimated = notification.showChevron
    )
}

/**
 * Persistent notification banner.
 */
@Composable
fun PersistentBannerComponent(
    notification: Notification,
    bannerActions: (Notification) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Full form: top-aligned content, 14dp vertical padding and a status bar inset, with no
    // styling taken from the notification.
    PersistentBannerBaseComponent(
        notification = notification,
        backgroundColor = gray875,
        textColor = Color.White,
        modifier = Alignment.Top,
        iconTint = AlertIconTint.Amber,
        showCloseButton = true,
        cornerRadius = 14.dp,
        isExpanded = false,
        isAnimated = true,
        contentModifier = modifier,
        onDismiss = bannerActions,
    )
}
