// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): a file a message
// carries (an image, a PDF, anything else), with the members its callers read.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment

import java.io.File
import java.util.UUID

/** The kind of file an attachment message carries. */
enum class AttachmentType { Image, Pdf, Unknown }

sealed class FileAsset {
    abstract val id: String
    abstract val parentEntryId: String?
    abstract val url: String?
    abstract val name: String
    abstract val mimeType: String

    /** The copy of the file on this device, once it was downloaded (or picked, for one the user sends). */
    var file: File? = null

    open class ImageAsset(
        override val id: String = UUID.randomUUID().toString(),
        override val parentEntryId: String? = null,
        override val url: String? = null,
        override val name: String,
        override val mimeType: String,
    ) : FileAsset() {
        enum class ImageMimeType(val value: String) {
            PNG("image/png"), JPEG("image/jpeg"), GIF("image/gif"), BMP("image/bmp"), JPG("image/jpg"), TIFF("image/tiff")
        }

        /** An image of a carousel's card. */
        class CarouselImage(id: String, parentEntryId: String?, url: String?, name: String, mimeType: String) :
            ImageAsset(id, parentEntryId, url, name, mimeType)

        /** The preview image of a rich link. */
        class RichLinkImage(
            id: String,
            parentEntryId: String?,
            url: String?,
            name: String,
            mimeType: String,
            val description: String?,
        ) : ImageAsset(id, parentEntryId, url, name, mimeType)
    }

    class PdfAsset(
        override val id: String = UUID.randomUUID().toString(),
        override val parentEntryId: String? = null,
        override val url: String? = null,
        override val name: String,
        override val mimeType: String = PdfMimeType.PDF.value,
    ) : FileAsset() {
        enum class PdfMimeType(val value: String) { PDF("application/pdf") }
    }

    class UnknownAsset(
        override val id: String = UUID.randomUUID().toString(),
        override val parentEntryId: String? = null,
        override val url: String? = null,
        override val name: String,
        override val mimeType: String,
    ) : FileAsset()
}
