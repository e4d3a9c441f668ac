/*
 * Coil mapper that turns a Uri whose resolved MIME type is PDF into a page reference for a
 * PDF-aware fetcher, passing other Uris through unchanged.
 */
package com.salesforce.android.smi.ui.internal.common.domain.imageLoader.pdf

import android.net.Uri
import coil.map.Mapper
import coil.request.Options
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.ui.internal.common.domain.extensions.asPdfPageReference
import com.salesforce.android.smi.ui.internal.common.domain.extensions.mimeTypeOf

internal object PdfMapper : Mapper<Uri, Any> {
    override fun map(data: Uri, options: Options): Any {
        val mimeType = options.context.mimeTypeOf(data)
        return if (mimeType == FileAsset.PdfAsset.PdfMimeType.PDF.value) {
            // Index 0 picks the first page, so a PDF previews as its opening page.
            data.asPdfPageReference(0)
        } else {
            data
        }
    }
}
