/*
 * Renders a chat-feed bubble for a shared link: an optional image preview on top, then an info bar
 * with the link title, the URL's host and a trailing chevron. RichLinkEntry picks the width rule
 * and the bubble settings, then hands the title and URL to the private InfoBar, which lays out the
 * text and the icon. Three previews show local and remote bubbles, with and without an image.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.widthIn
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
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.AttachmentRendering
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.MessageBubble
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.defaultInboundColors
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons
import java.io.File
import java.net.URL

@Composable
fun RichLinkEntry(
    isLocal: Boolean,
    highlight: Boolean,
    title: String,
    url: URL?,
    image: File? = null,
) {
    // With no image, the text rows get a minimum width so the bubble cannot shrink below it for a
    // short title. With an image, the rows fill the width, which the image sets.
    val widthSizeModifier = when (image) {
        null -> Modifier.widthIn(min = SMIDimens.Size.dp128)
        else -> Modifier.fillMaxWidth()
    }

    // Bubble padding is zero so the image can reach the bubble edges; InfoBar adds its own padding
    // around the text instead.
    MessageBubble(
        isLocal = isLocal, colors = defaultInboundColors(), contentPadding = PaddingValues(
            start = SMIDimens.zero,
            top = SMIDimens.zero,
            end = SMIDimens.zero,
            bottom = SMIDimens.zero
        ), highlight = highlight
    ) {
        Column(
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image is drawn only when a file is passed. Its height is clamped between dp64
            // and dp256 while it fills the bubble width.
            if (image != null) {
                AttachmentRendering(
                    modifier = Modifier
                        .fillMaxWidth().sizeIn(
                            minHeight = SMIDimens.Size.dp64,
                            maxHeight = SMIDimens.Size.dp256
                        ),
                    attachment = image,
                    contentDescription = stringResource(R.string.smi_image_accessibility),
                )
            }
            // The width modifier chosen above is applied to each text row inside InfoBar, not to
            // the bar itself.
            InfoBar(modifier = widthSizeModifier, title = title, url = url)
        }
    }
}

/**
 * Overlays a text column and a chevron in one Box; CenterEnd puts the icon at the right edge,
 * vertically centred against the text.
 */
@Composable
private fun InfoBar(
    modifier: Modifier = Modifier,
    title: String,
    url: URL?,
) {
    // Used both as the icon size and in the column's end inset, so the two stay equal if this
    // value changes.
    val iconSizeApplicable = SMIDimens.Icon.dp20

    Box(
        modifier = Modifier.padding(SMIDimens.Padding.dp12),
        contentAlignment = Alignment.CenterEnd
    ) {
        // The end padding is the gap plus the icon size, which reserves room for the overlaid
        // chevron so long titles wrap before reaching it.
        Column(
            modifier = Modifier.padding(end = SMIDimens.Padding.dp8 + iconSizeApplicable),
            verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp4, Alignment.CenterVertically)
        ) {
            Text(
                modifier = modifier,
                text = title,
                color = MaterialTheme.branding.chatFeed.receivedBubbleText,
                style = MaterialTheme.typography.bodyMedium
            )
            if (url != null) {
                Text(
                    modifier = modifier,
                    text = url.host,
                    color = MaterialTheme.branding.chatFeed.receivedBubbleText,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }

        // The chevron has no content description, so accessibility services skip it.
        Icon(
            painter = MaterialTheme.icons.chevronEnd,
            contentDescription = null,
            modifier = Modifier
                .size(iconSizeApplicable),
            tint = MaterialTheme.branding.common.iconBackgroundSecondary
                .tintable(MaterialTheme.icons.chevronEnd),
        )
    }
}

/**
 * Each preview wraps the entry in SMITheme so that the branding, icon and typography lookups used
 * above are provided.
 */
@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = false, backgroundColor = 0xFFFFFFFF)
@Composable
private fun RichLinkEntryOutboundPreview() = SMITheme {
    RichLinkEntry(
        isLocal = true,
        highlight = false,
        title = "What is Headless?",
        url = URL("https://www.nytimes.com/wirecutter/home/maps/wfh/"),
    )
}

@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = false, backgroundColor = 0xFFFFFFFF)
@Composable
private fun RichLinkEntryInboundPreview() = SMITheme {
    RichLinkEntry(
        isLocal = false,
        highlight = false,
        title = "What is Headless?",
        url = URL("https://www.nytimes.com/wirecutter/home/maps/wfh/"),
    )
}

@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = false, backgroundColor = 0xFFFFFFFF)
@Composable
private fun RichLinkEntryOutboundImagePreview() = SMITheme {
    RichLinkEntry(
        isLocal = true,
        highlight = false,
        title = "Headless",
        image = File("https://example.com/file"),
        url = URL("https://www.vendor.example/"),
    )
}
