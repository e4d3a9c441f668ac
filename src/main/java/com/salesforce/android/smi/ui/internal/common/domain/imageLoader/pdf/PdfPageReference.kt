package com.salesforce.android.smi.ui.internal.common.domain.imageLoader.pdf

import android.net.Uri

/**
 * Defines a single page within a PDF file.
 *
 * @param uri The [Uri] of the PDF file.
 * @param pageNumber The page number to render, with page #0 being the first page, #1 the second, and so on.
 */
data class PdfPageReference(val uri: Uri, val pageNumber: Int)
