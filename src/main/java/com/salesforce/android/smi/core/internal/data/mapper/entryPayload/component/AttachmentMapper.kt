/*
 * Converts message attachments and rich links between database rows and domain assets, in both
 * directions. Writing flattens a FileAsset, a carousel image, or a rich link image plus its link
 * item into a row tagged with the owning entry id. Reading rebuilds the asset, and
 * mapToAttachmentType picks the concrete FileAsset subtype from the stored MIME type alone. Rich
 * link text is not stored in the row, so the caller passes it to mapToRichLink.
 */
package com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseAttachment
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseRichLink
import com.salesforce.android.smi.core.internal.data.mapper.mapList
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset.ImageAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset.ImageAsset.CarouselImage
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset.ImageAsset.ImageMimeType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset.PdfAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset.PdfAsset.PdfMimeType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset.UnknownAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat.RichLinkFormat

internal fun mapToDatabaseAttachmentList(entryId: String, input: List<FileAsset>): List<DatabaseAttachment> =
    input.mapList { item ->
        mapToDatabaseAttachment(entryId, item)
    }

/**
 * The parameter order is reversed from the overload above because both list types erase to List on
 * the JVM, and the two signatures would otherwise clash. The image id also fills the name column,
 * so an image read back through mapToCarouselImage has its id as its name.
 */
internal fun mapToDatabaseAttachmentList(content: List<CarouselImage>, entryId: String): List<DatabaseAttachment> {
    val result = content.map {
        DatabaseAttachment(
            id = it.id,
            name = it.id,
            mimeType = it.mimeType,
            url = it.url,
            parentEntryId = entryId
        )
    }

    return result
}

/**
 * Mapper from DatabaseAttachment to FileAsset object
 */
internal fun mapToAttachment(input: DatabaseAttachment): FileAsset {
    // The subtype depends only on the stored MIME type; every other column is copied unchanged
    // into whichever asset is built.
    return when (mapToAttachmentType(input.mimeType)) {
        AttachmentType.Image -> {
            ImageAsset(
                id = input.id,
                parentEntryId = input.parentEntryId,
                url = input.url,
                name = input.name,
                mimeType = input.mimeType
            )
        }

        AttachmentType.Pdf -> {
            PdfAsset(
                id = input.id,
                parentEntryId = input.parentEntryId,
                url = input.url,
                name = input.name,
                mimeType = input.mimeType
            )
        }

        AttachmentType.Unknown -> {
            UnknownAsset(
                id = input.id,
                parentEntryId = input.parentEntryId,
                url = input.url,
                name = input.name,
                mimeType = input.mimeType
            )
        }
    }
}

internal fun mapToAttachmentType(mimeType: String): AttachmentType {
    return when {
        // Matching is exact string equality against the enum values. A MIME type that differs only
        // in case, or has parameters appended, falls through to Unknown rather than Image or Pdf.
        mimeType == ImageMimeType.PNG.value ||
            mimeType == ImageMimeType.JPEG.value ||
            mimeType == ImageMimeType.GIF.value ||
            mimeType == ImageMimeType.BMP.value ||
            mimeType == ImageMimeType.JPG.value ||
            mimeType == ImageMimeType.TIFF.value -> {
            AttachmentType.Image
        }
        mimeType == PdfMimeType.PDF.value -> {
            AttachmentType.Pdf
        }
        else -> {
            // Any unrecognised type still yields an asset that keeps its original MIME type,
            // instead of failing.
            AttachmentType.Unknown
        }
    }
}

internal fun mapToCarouselImage(input: DatabaseAttachment): ImageAsset.CarouselImage {
    // Builds a carousel image without checking the MIME type, so any attachment row can be read as
    // one.
    return ImageAsset.CarouselImage(
        id = input.id,
        parentEntryId = input.parentEntryId,
        url = input.url,
        name = input.name,
        mimeType = input.mimeType
    )
}

internal fun mapToDatabaseAttachment(entryId: String, input: FileAsset): DatabaseAttachment {
    // The row id reuses the asset id, so two assets with the same id produce rows with the same
    // id.
    return DatabaseAttachment(
        id = input.id,
        name = input.name,
        mimeType = input.mimeType,
        url = input.url,
        parentEntryId = entryId
    )
}

/**
 * Mapper from a rich link image and link item to a DatabaseRichLink object
 */
internal fun mapToDatabaseRichLink(
    entryId: String,
    image: ImageAsset.RichLinkImage,
    linkItem: LinkItem
): DatabaseRichLink {
    // A null image url is stored as an empty string, so mapToRichLink later returns an empty url
    // rather than null. Only the title text of the title item is kept.
    return DatabaseRichLink(
        imageId = image.id,
        title = linkItem.titleItem.title,
        url = linkItem.url,
        assetUrl = image.url ?: "",
        mimeType = image.mimeType,
        description = image.description,
        name = image.name,
        parentEntryId = entryId
    )
}

/**
 * Mapper from DatabaseRichLink to RichLinkFormat object
 */
internal fun mapToRichLink(input: DatabaseRichLink, text: String): RichLinkFormat {
    // The title always comes back as a TitleLinkItem, whatever title item subtype was written. The
    // image columns are copied back from the row as they were stored.
    return RichLinkFormat(
        image = ImageAsset.RichLinkImage(
            id = input.imageId,
            parentEntryId = input.parentEntryId,
            url = input.assetUrl,
            name = input.name,
            mimeType = input.mimeType,
            description = input.description
        ),
        linkItem = LinkItem(
            url = input.url,
            titleItem = TitleItem.TitleLinkItem(input.title)
        ),
        text = text
    )
}
