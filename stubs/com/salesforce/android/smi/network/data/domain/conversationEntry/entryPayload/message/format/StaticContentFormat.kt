// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): the formats of a
// static-content message: text, attachments, a rich link, a web view.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem
import java.net.URL

sealed interface StaticContentFormat : MessageFormat {
    /** Plain text. */
    data class TextFormat(val text: String) : StaticContentFormat

    /** Files, with an optional caption [text]; [attachmentType] is the kind of the first file unless given. */
    data class AttachmentsFormat(
        val text: String?,
        val attachments: List<FileAsset>,
        val attachmentType: AttachmentType = when (attachments.firstOrNull()) {
            is FileAsset.ImageAsset -> AttachmentType.Image
            is FileAsset.PdfAsset -> AttachmentType.Pdf
            else -> AttachmentType.Unknown
        },
    ) : StaticContentFormat

    /** A link shown with its title and preview [image]. */
    data class RichLinkFormat(val image: FileAsset.ImageAsset.RichLinkImage, val linkItem: LinkItem, val text: String?) :
        StaticContentFormat

    /** A page (a survey, ...) opened at [formattedUrl]. */
    data class WebViewFormat(val title: TitleItem, val formattedUrl: URL?) : StaticContentFormat
}
