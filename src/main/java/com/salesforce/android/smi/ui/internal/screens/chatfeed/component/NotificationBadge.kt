package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.AnimatedEllipsis
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.defaultInboundColors
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

/**
 * A composable that shows new message indicators in the chat feed.
 *
 * This displays a visual indicator when the user has scrolled back and there are new messages
 * or someone is typing. It has two states:
 * - Message: Shows when there are new messages
 * - Typing: Shows when someone is typing
 *
 * @param isScrolledBack Whether the user has scrolled back in the chat feed.
 * @param notificationBadgeState Current state (new messages or typing).
 * @param onClick Called when the user taps the notification badge.
 */
@Composable
internal fun NotificationBadge(
    isScrolledBack: Boolean,
    notificationBadgeState: NotificationBadgeState,
    onClick: () -> Unit,
) {
    NotificationBadgeContainer(
        // only need to show content if user has scrolled up
        isVisible = isScrolledBack && notificationBadgeState != NotificationBadgeState.None,
        onClick = onClick,
        content = {
            when (notificationBadgeState) {
                // Any other state, including None, leaves the content empty, though the container
                // is already hidden for None.
                NotificationBadgeState.Typing -> AnimatedEllipsis()
                NotificationBadgeState.Message -> Text(text = stringResource(id = R.string.smi_feed_new_messages))
                else -> Unit
            }
        },
    )
}

@Composable
private fun NotificationBadgeContainer(
    isVisible: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // When hidden, nothing is emitted at all, including the 8 dp padding, so the badge takes no
    // space in the layout.
    if (isVisible) {
        Box(
            modifier = Modifier.padding(SMIDimens.Padding.dp8),
        ) {
            // The same branding color drives the button container, its outline and the chevron
            // tint, so changing it restyles all three together.
            val containerColor = defaultInboundColors(containerColor = MaterialTheme.branding.common.iconBackgroundSecondary)
            // Minimum sizes keep the tap target at least 64 by 48 dp even when the content is only
            // the short typing ellipsis.
            Button(
                modifier = Modifier.sizeIn(minWidth = SMIDimens.Size.dp64, minHeight = SMIDimens.Size.dp48),
                onClick = onClick,
                colors = containerColor.asButtonColors,
                border = BorderStroke(SMIDimens.Stroke.dp1, containerColor.containerOutlineColor),
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8, Alignment.CenterHorizontally),
                ) {
                    // The chevron appears in both states and carries the content description, so
                    // the button still has spoken text in the typing state, where the content is
                    // only an animation.
                    Icon(
                        MaterialTheme.icons.chevronDown,
                        stringResource(R.string.smi_feed_new_messages_button_accessibility),
                        tint = MaterialTheme.branding.common.iconBackgroundSecondary.tintable(MaterialTheme.icons.chevronDown),
                    )
                    content()
                }
            }
        }
    }
}

/**
 * Previews are excluded from the Jacoco coverage report.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun NotificationBadgePreview() {
    SMITheme {
        NotificationBadge(
            isScrolledBack = true,
            notificationBadgeState = NotificationBadgeState.Message,
            onClick = {},
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun NotificationBadgeTypingPreview() {
    SMITheme {
        NotificationBadge(
            isScrolledBack = true,
            notificationBadgeState = NotificationBadgeState.Typing,
            onClick = {},
        )
    }
}
