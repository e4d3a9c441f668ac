/*
 * Renders the file attachments of one chat entry, each in its own column. Each column holds a
 * message bubble with no padding that contains the rendered attachment, and below it the entry's
 * text when there is any. Assets with no file are dropped. Each remaining asset is paired with its
 * MIME type and a content URI built from the current Android context, and the URI is what reaches
 * AttachmentRendering. Because the text sits inside the per-attachment loop, it is drawn once
 * under every attachment.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.ui.internal.common.domain.extensions.getContentUri
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.AttachmentRendering
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.MessageBubble
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.defaultInboundColors
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme

@Composable
fun AttachmentEntry(
    isLocal: Boolean,
    highlight: Boolean,
    attachments: List<FileAsset>,
    text: String?,
) {
    val context = LocalContext.current

    // mapNotNull skips every asset whose file is null. For example, three assets where one has no
    // file produce two columns.
    attachments
        .mapNotNull { asset -> asset.file?.let { asset.mimeType to context.getContentUri(it) } }
        .forEach { attachment ->
            Column {
                // These bounds give a tiny image at least 128 by 64 dp, while a large one is
                // capped at 256 by 256 dp.
                val modifier = Modifier.sizeIn(
                    minWidth = SMIDimens.Size.dp128,
                    minHeight = SMIDimens.Size.dp64,
                    maxWidth = SMIDimens.Size.dp256,
                    maxHeight = SMIDimens.Size.dp256
                )
                // The bubble uses inbound colors whatever isLocal is. isLocal and highlight are
                // still forwarded to it.
                MessageBubble(
                    isLocal = isLocal,
                    colors = defaultInboundColors(),
                    contentPadding = PaddingValues(SMIDimens.zero),
                    highlight = highlight,
                ) {
                    AttachmentRendering(
                        modifier = modifier,
                        attachment = attachment.second,
                    )
                }

                // Null and empty text are skipped, but whitespace-only text is still shown. With
                // two attachments and a caption, the caption appears twice.
                if (text != null && text.isNotEmpty()) {
                    TextEntry(isLocal, highlight, text)
                }
            }
        }
}

// region Previews
@Composable
@ExcludeFromJacocoGeneratedReport
private fun AttachmentOutboundPreview() {
    SMITheme {
        // With an empty attachment list, mapNotNull yields nothing, so this preview draws no
        // bubble and no text.
        AttachmentEntry(
            isLocal = true,
            highlight = false,
            attachments = emptyList(),
            text = null,

            )
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
private fun AttachmentInboundPreview() {
    SMITheme {
        AttachmentEntry(
            isLocal = false,
            highlight = false,
            attachments = emptyList(),
            text = null,

            )
    }
}
// endregion
