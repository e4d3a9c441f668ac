/*
 * Draws a shimmering skeleton of one chat entry while real messages load. ComposedEntryPlaceholder
 * hands ComposedMessageContainer three slots: a circular avatar, a message bubble placeholder and
 * a footer row of two rounded pills. The isOutboundEntry flag drives every slot, so the bubble
 * side and the footer alignment always agree. All shapes use shimmerBackground with colors from
 * the branding loading palette, so the skeleton follows the active theme.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.salesforce.android.smi.ui.internal.animation.shimmerBackground
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.ComposedMessageContainer
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.MessageBubblePlaceholder
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import kotlin.random.Random

/**
 * Placeholder for an avatar.
 */
@Composable
internal fun AvatarPlaceholder() {
    // The circle is Icon.dp32 square, and the footer's start padding reuses Icon.dp32, so any
    // change to this size should be made in both places.
    Spacer(
        modifier = Modifier
            .size(SMIDimens.Icon.dp32)
            .shimmerBackground(
                color = MaterialTheme.branding.loading.avatar,
                shape = CircleShape
            )
    )
}

/**
 * Shows the inbound variant inside SMITheme, since branding colors and MaterialTheme values come
 * from the theme.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun ComposedEntryContainerPlaceholderLocalPreview() {
    SMITheme {
        Surface {
            ComposedEntryPlaceholder(
                isOutboundEntry = false
            )
        }
    }
}

/**
 * Shows the outbound variant so both alignments can be checked side by side.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun ComposedEntryContainerPlaceholderRemotePreview() {
    SMITheme {
        Surface {
            ComposedEntryPlaceholder(
                isOutboundEntry = true
            )
        }
    }
}

/**
 * A call that omits isOutboundEntry gets a new random side from each Random.nextBoolean() draw.
 * The loading feed passes the flag explicitly, so its layout is fixed. Width and height are passed
 * only to the bubble; the avatar and footer sizes stay constant.
 */
@Composable
internal fun ComposedEntryPlaceholder(
    isOutboundEntry: Boolean = Random.nextBoolean(),
    width: Dp = SMIDimens.Size.dp256,
    height: Dp = SMIDimens.Size.dp48
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp4)
    ) {
        // The footer pills go to End for outbound entries and to Start for inbound ones, matching
        // the side that isLocal gives the bubble.
        ComposedMessageContainer(
            isOutboundEntry = isOutboundEntry,
            avatar = { AvatarPlaceholder() },
            footer = {
                val placeholderModifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = SMIDimens.Padding.dp8 + SMIDimens.Icon.dp32,
                        top = SMIDimens.Padding.dp4
                    )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(
                        SMIDimens.Padding.dp4,
                        if (isOutboundEntry) Alignment.End else Alignment.Start
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = placeholderModifier
                ) {
                    // Two identical pills show where the footer text sits, with Padding.dp4
                    // between them.
                    FooterPlaceholder()
                    FooterPlaceholder()
                }
            },
            content = {
                MessageBubblePlaceholder(
                    isLocal = isOutboundEntry,
                    width = width,
                    height = height
                )
            }
        )
    }
}

/**
 * Draws a Size.dp48 by Size.dp12 pill with Radius.dp16 corners. The corner radius is larger than
 * half the height, so the ends render fully rounded.
 */
@Composable
private fun FooterPlaceholder() {
    Spacer(
        modifier = Modifier
            .size(width = SMIDimens.Size.dp48, height = SMIDimens.Size.dp12)
            .shimmerBackground(
                color = MaterialTheme.branding.loading.textPlaceholder,
                shape = RoundedCornerShape(SMIDimens.Radius.dp16)
            )
    )
}
