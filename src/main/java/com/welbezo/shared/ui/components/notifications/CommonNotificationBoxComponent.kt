/*
 * Draws a notification banner as a rounded, filled surface that holds an icon, a column of
 * optional text blocks and, for dismissable notifications, a close icon.
 * CommonNotificationBoxComponent builds the layout from NotificationBoxViewData and reports taps
 * as a NotificationElements value through one optional onClick callback. When that callback is
 * null, neither the surface nor the HTML text reacts to taps, and the close icon is not drawn.
 * NotificationWithAnimation wraps the box in an expand/shrink visibility animation and splits the
 * element callback into a close callback and an action callback.
 */
package com.welbezo.shared.ui.components.notifications

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.welbezo.shared.commonStyle
import com.welbezo.shared.neutral75
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.notification.NotificationBoxAction
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.ui.components.animations.ExpandInVer
import com.welbezo.shared.ui.components.animations.ShrinkOutVer
import com.welbezo.shared.ui.components.icons.render
import com.welbezo.shared.ui.components.text.CommonHtmlTextComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.text.HtmlTextAlignment
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.ui.extensions.parseColor
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.ic_close
import org.jetbrains.compose.resources.painterResource

/**
 * The title is cut to two lines and ends with an ellipsis when longer, unlike the subtitles, which
 * have no line limit.
 */
@Composable
private fun BannerTitle(title: String) {
    Text(
        text = title,
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colors.onBackground,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = commonStyle(Typography.P2_SemiBold),
    )
}

@Composable
private fun BannerSubtitle(subtitle: String) {
    Text(
        text = subtitle,
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colors.onBackground,
        style = commonStyle(Typography.P3),
    )
}

/**
 * Link taps go to onLinkClicked, and the caller decides the outcome through the returned
 * LinkClickResolution. Taps on the text outside a link go to onContentClick.
 */
@Composable
internal fun BannerHtmlSubtitle(
    subtitle: String,
    htmlTextAlignment: HtmlTextAlignment,
    linkTextColor: Color = MaterialTheme.colors.neutral75,
    onContentClick: () -> Unit,
    onLinkClicked: (LinkClick) -> LinkClickResolution,
) {
    CommonHtmlTextComponent(
        htmlText = subtitle,
        onLinkClick = onLinkClicked,
        alignment = htmlTextAlignment,
        color = MaterialTheme.colors.onBackground,
        linkColor = linkTextColor,
        style = commonStyle(Typography.P3),
        onClick = onContentClick,
    )
}

/**
 * onLinkClicked defaults to returning LinkClickResolution.Default for every link, so links need no
 * handler from the caller. A caller-supplied contentModifier replaces the default padding entirely
 * rather than adding to it.
 */
@Composable
fun CommonNotificationBoxComponent(
    viewData: NotificationBoxViewData,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier
        .fillMaxWidth()
        .padding(start = 16.dp, top = 8.dp, end = 12.dp, bottom = 8.dp),
    htmlTextAlignment: HtmlTextAlignment = HtmlTextAlignment.Center,
    linkTextColor: Color = MaterialTheme.colors.neutral75,
    onClick: ((NotificationElements) -> Unit)? = null,
    onLinkClicked: (LinkClick) -> LinkClickResolution = { LinkClickResolution.Default },
) {
    // The border radius goes to the Float overload of RoundedCornerShape, which reads the size in
    // pixels, not dp. The background colour is parsed from the string in the view data, and the
    // zero elevation removes any shadow.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .clickable(enabled = onClick != null) { onClick?.invoke(NotificationElements.CONTENT) },
        shape = RoundedCornerShape(viewData.borderRadius.toFloat()),
        color = Color(parseColor(viewData.backgroundColor)),
        elevation = 0.dp,
    ) {
        Row(
            modifier = contentModifier,
        ) {
            val iconViewData = viewData.icon
            val icon = iconViewData.icon
            // Each missing dimension falls back to 16 on its own axis. For example, a height of 24
            // with no width gives an icon 24 tall and 16 wide, and both values are then used as
            // dp.
            val height = iconViewData.dimensions?.height?.toFloat() ?: 16f
            val width = iconViewData.dimensions?.width?.toFloat() ?: 16f
            IconViewData.Local(icon).render(
                modifier = Modifier
                    .padding(top = 2.dp)
                    .size(width = width.dp, height = height.dp),
                contentDescription = "Notification Box icon",
            )
            Spacer(modifier = Modifier.width(8.dp))
            // A weight of 1 with fill makes the text column take all the width the icon and close
            // icon leave, which pushes the close icon to the trailing edge.
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                modifier = Modifier.weight(1f, true),
            ) {
                // Title, text and HTML description are each optional and are skipped when null.
                // The 4dp spacing therefore appears only between the blocks that are present.
                viewData.title?.let {
                    BannerTitle(
                        title = it,
                    )
                }
                viewData.text?.let {
                    CommonTextItemComponent(
                        data = it,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
                viewData.htmlDescription?.let {
                    // An empty HTML string is skipped as well as null, so it leaves no blank block
                    // or extra spacing.
                    if (it.isNotEmpty()) BannerHtmlSubtitle(
                        subtitle = it,
                        htmlTextAlignment = htmlTextAlignment,
                        linkTextColor = linkTextColor,
                        onContentClick = { onClick?.invoke(NotificationElements.CONTENT) },
                        onLinkClicked = onLinkClicked,
                    )
                }
            }
            // The close icon needs a click handler as well as a dismissable flag or action,
            // because its only purpose is to report CLOSE_ICON.
            if (onClick != null) ActionIcon(viewData, onClick)
        }
    }
}

// Close icon is only shown for dismissable notifications.
@Composable
private fun ActionIcon(
    viewData: NotificationBoxViewData,
    onClick: (NotificationElements) -> Unit
) {
    // Either signal is enough: an action of type Dismissable, or the isDismissible flag, shows the
    // close icon.
    if (viewData.action is NotificationBoxAction.Dismissable || viewData.isDismissible) {
        Spacer(modifier = Modifier.width(16.dp))
        // The icon has its own clickable, so under Compose's pointer handling a tap on it is
        // consumed there. It reports CLOSE_ICON and not the surface's CONTENT.
        Image(
            painter = painterResource(Res.drawable.ic_close),
            contentDescription = "Action Item",
            modifier =
            Modifier
                .size(24.dp)
                .clickable { onClick(NotificationElements.CLOSE_ICON) },
        )
    }
}

/**
 * A modifier passed by the caller replaces the default 16dp horizontal and 40dp vertical padding
 * rather than adding to it.
 */
@Composable
fun NotificationWithAnimation(
    notification: NotificationBoxViewData?,
    visible: Boolean,
    closeIconClicked: () -> Unit,
    notificationClicked: (NotificationBoxAction) -> Unit,
    modifier: Modifier = Modifier.padding(horizontal = 16.dp, vertical = 40.dp),
) {
    // The box animates in only when a notification is present and visible is true. If either
    // condition becomes false, the box animates out.
    AnimatedVisibility(
        visible = notification != null && visible,
        enter = ExpandInVer(200),
        exit = ShrinkOutVer(200),
    ) {
        // If the notification becomes null, this block emits nothing. The exit animation then runs
        // over empty content, and the box appears only while the notification is non-null.
        notification?.let {
            CommonNotificationBoxComponent(
                viewData = it,
                modifier = modifier,
                onClick =
                    { elementClicked ->
                        when (elementClicked) {
                            NotificationElements.CLOSE_ICON -> closeIconClicked()
                            // A content tap forwards the action carried by the current
                            // notification. A close tap passes no action at all.
                            NotificationElements.CONTENT -> notificationClicked(it.action)
                        }
                    },
            )
        }
    }
}
